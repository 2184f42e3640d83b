/*
 * Declares the network contract. GET and POST hand back the response body as a string or an error
 * through RequestCallback. download reports start, progress, completion with the file, or an error
 * through DownloadListener. cancel takes a tag string.
 */
package com.dortarex.media.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

public interface NetworkClient {

    /**
     * GET请求
     */
    void get(@NonNull String url, @NonNull Map<String, Object> parameters, @NonNull RequestCallback callback);

    /**
     * POST请求
     */
    void post(@NonNull String url, @NonNull Map<String, Object> body, @NonNull RequestCallback callback);

    /**
     * 下载文件
     */
    void download(@NonNull String url, @NonNull String destPath,@NonNull String fileName, @NonNull DownloadListener listener);

    interface RequestCallback {
        void onSuccess(String body);
        void onError(Throwable error);
    }
    /**
     * 取消请求方法
     */
    void cancel(@NonNull String tag);


    interface DownloadListener {
        void onStart();

        void onProgress(float progress, long downloadedBytes);

        void onComplete(File file);

        void onError(Throwable t);
    }
}
