/*
 * Sends form POST and query GET requests through one shared OkHttpClient, streams downloads to
 * disk, and cancels calls by tag. Every method sends its url through resolveUrl first but tags the
 * request with the url as passed, so cancel must be given that original url. get and post build on
 * newRequest, which adds the client headers and the token from preferences. enqueue reads the body
 * on OkHttp's thread and posts the text or the error to the main thread. download builds its own
 * request without those headers and writes to a temporary .part file before renaming it.
 */
package com.dortarex.media.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortarex.media.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Form requests to absolute API urls, outside Retrofit (popups and room views). The answer's body
 * (or the error) is handed to the callback on the main thread. Requests carry the same client
 * headers and token as the app's API calls. When the system property "app.api.base" is set (e.g.
 * "http://127.0.0.1:8080/"), it replaces the scheme, host and port of every url.
 */
public class HttpClient implements NetworkClient {

    public static final String BASE_PROPERTY = "app.api.base";

    /**
     * Every callback runs through this handler, so callers may touch views directly.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static OkHttpClient client;

    /**
     * Built on first use and shared by every HttpClient instance, so there is one dispatcher,
     * which cancel searches.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** The url with its scheme://host[:port]/ replaced by the "app.api.base" setting, if set. */
    public static String resolveUrl(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        // With no override set, or with a url that does not parse, the url is returned as it is.
        if (TextUtils.isEmpty(base) || parsed == null) {
            return url;
        }
        // encodedPath always starts with "/", which is dropped so the base's slash is not doubled;
        // any fragment is not carried over. A base without a trailing slash gets one, then for
        // example "api/Medal/wearMedal?a=1" is appended.
        String rest = parsed.encodedPath().substring(1);
        if (parsed.encodedQuery() != null) {
            rest += "?" + parsed.encodedQuery();
        }
        return (base.endsWith("/") ? base : base + "/") + rest;
    }

    /** POST form request (the common case). */
    public void request(String url, Map<String, Object> params, RequestCallback callback) {
        // Same as sendRequest and post: all three send a form POST.
        post(url, params, callback);
    }

    public void sendRequest(String url, Map<String, Object> params, RequestCallback callback) {
        post(url, params, callback);
    }

    @Override
    public void get(@NonNull String url, @NonNull Map<String, Object> parameters, @NonNull RequestCallback callback) {
        HttpUrl.Builder builder = HttpUrl.get(resolveUrl(url)).newBuilder();
        if (parameters != null) {
            for (Map.Entry<String, Object> e : parameters.entrySet()) {
                // String.valueOf turns a null value into the text "null" instead of skipping it;
                // post's form fields behave the same way.
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The original url, not the resolved one, becomes the tag.
        enqueue(newRequest(builder.build().toString(), url).get().build(), callback);
    }

    @Override
    public void post(@NonNull String url, @NonNull Map<String, Object> body, @NonNull RequestCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (body != null) {
            for (Map.Entry<String, Object> e : body.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        enqueue(newRequest(resolveUrl(url), url).post(form.build()).build(), callback);
    }

    @Override
    public void download(@NonNull String url, @NonNull String destPath, @NonNull String fileName, @NonNull DownloadListener listener) {
        // onStart is posted before the request is even queued.
        MAIN.post(listener::onStart);
        Request request = new Request.Builder().url(resolveUrl(url)).tag(url).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body reaches onError through the catch
                        // below.
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    File dir = new File(destPath);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + destPath);
                    }
                    File target = new File(dir, fileName);
                    File partial = new File(dir, fileName + ".part");
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is reported, only completion.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Percent of bytes received: 4096 of 16384 posts 25.0. One post is
                                // made for each chunk read, and a chunk holds up to 8192 bytes.
                                float progress = done * 100f / total;
                                long bytes = done;
                                MAIN.post(() -> listener.onProgress(progress, bytes));
                            }
                        }
                    }
                    // The old file is removed only after the new one is fully written, so an
                    // interrupted download never leaves a half-written file under the final name.
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!partial.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    MAIN.post(() -> listener.onComplete(target));
                } catch (IOException e) {
                    MAIN.post(() -> listener.onError(e));
                }
            }
        });
    }

    @Override
    public void cancel(@NonNull String tag) {
        // Queued and running calls are checked separately, and a matching call in either list is
        // cancelled. OkHttp then reports each cancelled call to onFailure.
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static Request.Builder newRequest(String url, String tag) {
        // Read on every request, so a new token or language applies from the next call. A missing
        // token sends an empty Authorization header, and a missing language sends "en-xa".
        PreferenceHelper prefs = new PreferenceHelper(MyApplication.getAppContext());
        String token = prefs.getString("token");
        String language = prefs.getString("language_select_sys");
        return new Request.Builder()
                .url(url)
                .tag(tag)
                .header("Client-Type", "android")
                .header("think-lang", language != null ? language : "en-xa")
                .header("Authorization", token != null ? token : "");
    }

    private static void enqueue(Request request, RequestCallback callback) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body on the OkHttp thread; only the finished text
                    // is posted to the main thread.
                    String text = body.string();
                    MAIN.post(() -> callback.onSuccess(text));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(e));
                }
            }
        });
    }
}
