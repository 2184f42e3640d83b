/*
 * Download callback that RoomPeriodicUpdater uses for MP4 mounts; success hands the cached entity
 * to GiftAnimationRunnable on the UI thread, and failure only logs.
 */
package com.dortarex.media.ui.live;

import androidx.annotation.NonNull;

import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.utils.file.EvaDownloader;

/**
 * 座驾资源下载回调，成功后在 UI 线程显示座驾动画。
 */
public class GiftDownloadCallback implements EvaDownloader.DownloadCallback {

    /**
     * Used only to reach the activity, through updater.activity, for posting and playing.
     */
    public final RoomPeriodicUpdater updater;
    /**
     * Gift already marked as type 2 by the updater; the runnable adds its cache directory.
     */
    public final GiftListBean giftBean;

    public GiftDownloadCallback(RoomPeriodicUpdater updater, GiftListBean giftBean) {
        this.updater = updater;
        this.giftBean = giftBean;
    }

    @Override
    public void onSuccess(@NonNull EvaVideoEntity entity) {
        System.out.println("文件下载地址" + entity.getMCacheDir());
        updater.activity.runOnUiThread(new GiftAnimationRunnable(this, entity));
    }

    @Override
    public void onError() {
        // No retry or fallback; the mount simply does not play.
        System.out.println("文件下载地址失败");
    }
}
