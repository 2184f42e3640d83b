/*
 * Main-thread step after the current user's mount file downloads. It sets the gift's cache
 * directory from the result and plays it on the mount view, labelled with the current user's
 * nickname plus the join text. It reaches the activity through the callback's updater.
 */
package com.dortarex.media.ui.live;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.EvaVideoEntity;

/**
 * 座驾资源下载成功后，在主线程播放座驾动画。
 */
public class GiftAnimationRunnable implements Runnable {

    public final GiftDownloadCallback callback;
    public final EvaVideoEntity entity;

    public GiftAnimationRunnable(GiftDownloadCallback callback, EvaVideoEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void run() {
        callback.giftBean.setCacheDir(entity.getMCacheDir());
        // Skipped when the mount view is null; the cache directory has already been set on the
        // gift.
        if (callback.updater.activity.mMountSvga != null) {
            callback.updater.activity.mMountSvga
                    .playAnimator(callback.giftBean, VoiceChatRoomActivity.getUserInfo(
                            callback.updater.activity).getNickname() +
                            callback.updater.activity.getString(R.string.user_join_room));
        }
    }
}
