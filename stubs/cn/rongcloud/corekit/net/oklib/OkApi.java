/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.net.oklib.OkApi): a GET download with
 * OkHttp on its own threads; the response goes to the FileIOCallBack there. Failures are logged. */
package cn.rongcloud.corekit.net.oklib;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import cn.rongcloud.corekit.net.oklib.api.callback.FileIOCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkApi {

    private static final String TAG = "OkApi";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkApi() {
    }

    /** Downloads url (with params as query parameters, may be null) into the callback's file. */
    public static void download(String url, Map<String, Object> params, final FileIOCallBack callback) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            Log.e(TAG, "download: bad url " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    callback.onParse(r);
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + url, e);
                }
            }
        });
    }
}
