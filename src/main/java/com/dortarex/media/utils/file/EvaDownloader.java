package com.dortarex.media.utils.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;

import java.io.File;
import java.net.URL;

/**
 * Downloads an effect video (gift, mount, avatar frame, badge) into the app's cache and reports
 * the local file as an EvaVideoEntity on the main thread. A file already in the cache is reported
 * without downloading it again.
 */
public class EvaDownloader {

    public interface DownloadCallback {
        void onSuccess(@NonNull EvaVideoEntity entity);

        void onError();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final File cacheDir;
    private final HttpClient httpClient = new HttpClient();

    public EvaDownloader(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "eva");
    }

    /** extra: unused by the callers (always null). */
    public void download(URL url, DownloadCallback callback, Object extra) {
        String address = url.toString();
        String path = url.getPath();
        // The url's hash keeps same-named files of different urls apart.
        String fileName = Integer.toHexString(address.hashCode()) + "_" + path.substring(path.lastIndexOf('/') + 1);
        File cached = new File(cacheDir, fileName);
        if (cached.exists()) {
            MAIN.post(() -> callback.onSuccess(entity(cached)));
            return;
        }
        httpClient.download(address, cacheDir.getAbsolutePath(), fileName, new NetworkClient.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long downloadedBytes) {
            }

            @Override
            public void onComplete(File file) {
                callback.onSuccess(entity(file));
            }

            @Override
            public void onError(Throwable t) {
                Log.e("EvaDownloader", "download failed: " + address, t);
                callback.onError();
            }
        });
    }

    private static EvaVideoEntity entity(File file) {
        EvaVideoEntity entity = new EvaVideoEntity();
        entity.setMCacheDir(file);
        return entity;
    }
}
