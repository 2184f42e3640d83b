/*
 * Counterpart of the entrance runnable for the tick-driven mp4 effect. It puts the downloaded
 * cache directory on the bean, then plays it on the mount animation view, labelled with the
 * current user's nickname instead of a room-entry name.
 */
package com.dortarex.media.ui.live;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.EvaVideoEntity;

public class VoiceChatRoomActivity2$PlayJoinGiftRunnable implements Runnable {
    public final VoiceChatRoomActivity2$JoinGiftDownloadCallback callback;
    public final EvaVideoEntity evaVideoEntities;

    public VoiceChatRoomActivity2$PlayJoinGiftRunnable(VoiceChatRoomActivity2$JoinGiftDownloadCallback callback, EvaVideoEntity evaVideoEntities) {
        this.callback = callback;
        this.evaVideoEntities = evaVideoEntities;
    }

    @Override
    public void run() {
        callback.bean.setCacheDir(evaVideoEntities.getMCacheDir());
        // Playback is skipped if mMountSvga has been cleared, as it is after unbind; setCacheDir
        // above still runs.
        if (callback.consumer.activity.mMountSvga != null) {
            callback.consumer.activity.mMountSvga.playAnimator(callback.bean, VoiceChatRoomActivity.getUserInfo(callback.consumer.activity).getNickname() + callback.consumer.activity.getString(R.string.user_join_room));
        }
    }
}
