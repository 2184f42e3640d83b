/*
 * Wraps one HttpClient in a process-wide instance and turns its download events into a simpler
 * callback: a whole-number percent while bytes arrive, then the saved file's absolute path. The
 * callback is read when download is called, so setDownloadCallback must come first.
 */
package com.dortarex.media.utils;

import android.util.Log;

import java.io.File;

/**
 * Downloads a file into a directory and reports progress (percent) and the saved file's path on
 * the main thread, to the callback set last.
 */
public class DownloadManager {

    public interface DownloadCallback {
        void onCompleted(String fileAbsolutePath);

        void onProgress(int progress);
    }

    private static DownloadManager instance;

    private final HttpClient httpClient = new HttpClient();
    private DownloadCallback downloadCallback;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setDownloadCallback(DownloadCallback callback) {
        this.downloadCallback = callback;
    }

    public void download(String url, String dir, String fileName) {
        // Captured now, so replacing the callback later does not redirect a download that is
        // already running.
        DownloadCallback callback = downloadCallback;
        httpClient.download(url, dir, fileName, new NetworkClient.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long downloadedBytes) {
                if (callback != null) {
                    // Truncates the float percent: 42.9 is reported as 42.
                    callback.onProgress((int) progress);
                }
            }

            @Override
            public void onComplete(File file) {
                if (callback != null) {
                    callback.onCompleted(file.getAbsolutePath());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures are only logged; the callback gets no call for them.
                Log.e("DownloadManager", "download failed: " + url, t);
            }
        });
    }
}
