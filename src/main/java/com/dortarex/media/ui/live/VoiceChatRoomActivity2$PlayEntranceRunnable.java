/*
 * Runs on the UI thread after an entrance download succeeds. It copies the cache directory onto
 * the gift bean, then plays the bean on the mount animation view with the entering user's name
 * followed by the join-room text.
 */
package com.dortarex.media.ui.live;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.EvaVideoEntity;

public class VoiceChatRoomActivity2$PlayEntranceRunnable implements Runnable {
    public final VoiceChatRoomActivity2$EntranceDownloadCallback callback;
    public final EvaVideoEntity evaVideoEntities;

    public VoiceChatRoomActivity2$PlayEntranceRunnable(VoiceChatRoomActivity2$EntranceDownloadCallback callback, EvaVideoEntity evaVideoEntities) {
        this.callback = callback;
        this.evaVideoEntities = evaVideoEntities;
    }

    @Override
    public void run() {
        callback.bean.setCacheDir(evaVideoEntities.getMCacheDir());
        // The binding's unbind sets mMountSvga to null, so this check skips playback once bindings
        // are cleared. The bean still gets its cache directory.
        if (callback.activity.mMountSvga != null) {
            callback.activity.mMountSvga.playAnimator(callback.bean, callback.intoRoom.getUserName() + callback.activity.getString(R.string.user_join_room));
        }
    }
}
