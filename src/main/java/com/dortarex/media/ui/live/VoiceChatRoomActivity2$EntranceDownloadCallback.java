/*
 * Receives the result of an EvaDownloader download for a room-entrance effect. On success it logs
 * the cached location and posts VoiceChatRoomActivity2$PlayEntranceRunnable, which plays the
 * effect labelled with the entering user's name from intoRoom. On error it only logs.
 */
package com.dortarex.media.ui.live;

import androidx.annotation.NonNull;

import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.utils.file.EvaDownloader;

public class VoiceChatRoomActivity2$EntranceDownloadCallback implements EvaDownloader.DownloadCallback {
    public final VoiceChatRoomActivity activity;
    public final GiftListBean bean;
    public final IntoRoomBean intoRoom;

    public VoiceChatRoomActivity2$EntranceDownloadCallback(VoiceChatRoomActivity activity, GiftListBean bean, IntoRoomBean intoRoom) {
        this.activity = activity;
        this.bean = bean;
        this.intoRoom = intoRoom;
    }

    @Override
    public void onSuccess(@NonNull EvaVideoEntity evaVideoEntities) {
        System.out.println("文件下载地址" + evaVideoEntities.getMCacheDir());
        // Playback touches views, so it is posted with runOnUiThread instead of running on the
        // callback's thread.
        activity.runOnUiThread(new VoiceChatRoomActivity2$PlayEntranceRunnable(this,evaVideoEntities));
    }

    @Override
    public void onError() {
        // Failure is only logged; nothing plays and the download is not retried.
        System.out.println("文件下载地址失败");
    }
}
