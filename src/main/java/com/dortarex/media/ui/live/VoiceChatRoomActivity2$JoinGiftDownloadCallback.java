/*
 * Download callback that VoiceChatRoomActivity2$RoomTickConsumer uses for an mp4 effect with
 * swftype 2. On success it logs the cached location and posts
 * VoiceChatRoomActivity2$PlayJoinGiftRunnable to the UI thread. On failure it only logs.
 */
package com.dortarex.media.ui.live;

import androidx.annotation.NonNull;

import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.utils.file.EvaDownloader;

public class VoiceChatRoomActivity2$JoinGiftDownloadCallback implements EvaDownloader.DownloadCallback {
    public final VoiceChatRoomActivity2$RoomTickConsumer consumer;
    public final GiftListBean bean;

    public VoiceChatRoomActivity2$JoinGiftDownloadCallback(VoiceChatRoomActivity2$RoomTickConsumer consumer, GiftListBean bean) {
        this.consumer = consumer;
        this.bean = bean;
    }

    @Override
    public void onSuccess(@NonNull EvaVideoEntity evaVideoEntities) {
        System.out.println("文件下载地址" + evaVideoEntities.getMCacheDir());
        // The consumer's activity supplies the UI thread here, and later the view and user info
        // the runnable reads.
        consumer.activity.runOnUiThread(new VoiceChatRoomActivity2$PlayJoinGiftRunnable(this, evaVideoEntities));
    }

    @Override
    public void onError() {
        System.out.println("文件下载地址失败");
    }
}
