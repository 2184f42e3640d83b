/*
 * Uploads a local image file to an S3 bucket with temporary session credentials and reports
 * progress, result and failure through a callback, using a lazily created shared instance.
 * uploadImage builds a new client and TransferUtility on each call, stores both in shared fields,
 * composes the object key and starts the transfer. getPresignedUrl signs a URL for an object with
 * whichever client the latest upload created.
 */
package com.dortarex.media.utils;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.dortarex.media.core.bean.StsBean;

import com.amazonaws.regions.Region;
import com.amazonaws.auth.BasicSessionCredentials;

import java.io.File;
import java.util.Date;

public class S3ImageUploader {
    public AmazonS3Client s3Client;
    public TransferUtility transferUtility;

    public static S3ImageUploader instance;

    public static S3ImageUploader getInstance() {
        if (instance == null) {
            synchronized (S3ImageUploader.class) {
                if (instance == null) {
                    instance = new S3ImageUploader();
                }
            }
        }
        return instance;
    }

    /**
     * s3Client is only assigned in uploadImage, so that must have run first; cover is the object
     * key.
     */
    public String getPresignedUrl(String cover, String bucket) {
        GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(bucket, cover);
        return s3Client.generatePresignedUrl(request).toString();
    }

    /**
     * imageUrl is a local file path, i is written into the key, and flag picks the key layout and
     * is passed back to onSuccess.
     */
    public void uploadImage(Context context, int i, StsBean res, String imageUrl, int flag, UploadCallback callback) {
        BasicSessionCredentials credentials = new BasicSessionCredentials(
                res.getAccessKeyId(),
                res.getSecretAccessKey(),
                res.getSessionToken()
        );
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setSocketTimeout(10000);
        configuration.setConnectionTimeout(10000);
        // The region is fixed, but setEndpoint then points the client at the endpoint from the STS
        // response.
        s3Client = new AmazonS3Client(credentials, Region.getRegion(Regions.US_EAST_1), configuration);
        s3Client.setEndpoint(res.getEndpoint());

        transferUtility = TransferUtility.builder()
                .s3Client(s3Client).context(context).build();

        String objectKey = "";
        // Only flag 0 builds a key. Filepath user, i 2 and /sdcard/a.jpg give
        // user/img/<date>/2_<millis>.jpg; the extension is whatever follows the last dot, so a
        // path with no dot uses the whole path.
        switch (flag) {
            case 0:
                objectKey = res.getFilepath() + "/img/" + UiUtils.formatDate(new Date()) + "/" + i + "_" + System.currentTimeMillis() + "." + imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                break;
        }
        System.out.println("上传图片地址：" + objectKey);

        String finalObjectKey = objectKey;
        transferUtility.upload(res.getBucket(), objectKey, new File(imageUrl)).setTransferListener(new TransferListener() {
            // Shared by the FAILED state and onError, so only the first of them calls onFailure;
            // CANCELED reports without this guard.
            private boolean failureReported;

            @Override
            public void onStateChanged(int id, TransferState state) {
                if (callback != null) {
                    if (state == TransferState.COMPLETED) {
                        // The CDN prefix is joined directly to the key, with no separator added.
                        callback.onSuccess(res.getCdn() + finalObjectKey, flag);
                    } else if (state == TransferState.FAILED && !failureReported) {
                        failureReported = true;
                        callback.onFailure("Upload Fail Please Wait Again");
                    } else if (state == TransferState.CANCELED) {
                        callback.onFailure("Upload Fail Please Wait Again Canceled");

                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // 512 of 2048 bytes gives 25. With bytesTotal 0 the float result is NaN or
                // infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                float progress = (float) (bytesCurrent * 1.0f / bytesTotal * 100);
                if (callback != null) {
                    callback.onProgress((int) progress);
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                if (callback != null && !failureReported) {
                    failureReported = true;
                    callback.onFailure("Upload Fail Please Wait Again" + ex.getMessage());
                }
            }
        });
    }

    public interface UploadCallback {
        void onProgress(int progress);

        void onSuccess(String url, int flag);

        void onFailure(String error);
    }

}
