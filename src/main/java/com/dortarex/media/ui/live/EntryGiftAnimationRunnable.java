/*
 * Runs on the main thread after another user's entry effect has downloaded: points the gift at the
 * cached file and plays it on the mount view, labelled with the entering user's name and the join
 * text.
 */
package com.dortarex.media.ui.live;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.EvaVideoEntity;

/** 进场礼物资源下载成功后，在主线程触发进场动画。 */
public class EntryGiftAnimationRunnable implements Runnable {

    public final EntryGiftDownloadCallback callback;
    public final EvaVideoEntity entity;

    public EntryGiftAnimationRunnable(EntryGiftDownloadCallback callback, EvaVideoEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void run() {
        // The cache path is set before playAnimator so the player reads the downloaded file; if
        // the mount view is null, nothing plays.
        callback.giftBean.setCacheDir(entity.getMCacheDir());
        if (callback.activity.mMountSvga != null) {
            callback.activity.mMountSvga.playAnimator(callback.giftBean,
                    callback.enterBean.getUserName() +
                    callback.activity.getString(R.string.user_join_room));
        }
    }
}
