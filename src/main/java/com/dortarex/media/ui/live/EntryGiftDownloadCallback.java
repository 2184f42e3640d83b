/*
 * Receives the downloader's result for another user's entry effect. On success it posts
 * EntryGiftAnimationRunnable, which carries this callback so the runnable can reach the activity,
 * the gift and the entering user. On failure it only prints a message.
 */
package com.dortarex.media.ui.live;

import androidx.annotation.NonNull;

import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.utils.file.EvaDownloader;

/** 进场礼物资源下载回调。 */
public class EntryGiftDownloadCallback implements EvaDownloader.DownloadCallback {

    public final VoiceChatRoomActivity activity;
    public final GiftListBean giftBean;
    public final IntoRoomBean enterBean;

    public EntryGiftDownloadCallback(VoiceChatRoomActivity activity,
            GiftListBean giftBean, IntoRoomBean enterBean) {
        this.activity = activity;
        this.giftBean = giftBean;
        this.enterBean = enterBean;
    }

    @Override
    public void onSuccess(@NonNull EvaVideoEntity entity) {
        System.out.println("文件下载地址" + entity.getMCacheDir());
        // runOnUiThread runs the runnable at once if already on the UI thread and queues it
        // otherwise, so the view work never happens on a worker thread.
        activity.runOnUiThread(new EntryGiftAnimationRunnable(this, entity));
    }

    @Override
    public void onError() {
        // A failed download only logs; no effect plays.
        System.out.println("文件下载地址失败");
    }
}
