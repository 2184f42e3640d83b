/*
 * Carries out the ban or unban a user confirmed in the dialog from
 * VoiceChatRoomActivity2$MicClickListener.onMicStateChange. The request goes for the given mic
 * slot in the current room, and the business-card popup is closed afterwards.
 */
package com.dortarex.media.ui.live;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class VoiceChatRoomActivity2$BanMicConfirmListener implements OnConfirmListener {
    public final VoiceChatRoomActivity2$MicClickListener listener;
    public final boolean isMicBanned;
    public final int micIndex;


    public VoiceChatRoomActivity2$BanMicConfirmListener(VoiceChatRoomActivity2$MicClickListener listener
            , boolean isMicBanned,
                                                 int micIndex) {
        this.listener = listener;
        this.isMicBanned = isMicBanned;
        this.micIndex = micIndex;
    }

    @Override
    public void onConfirm() {
        // isMicBanned true means the slot is already banned, so confirming lifts the ban. For
        // example, banned slot 3 sends sendMicInvite(3, roomId, userId, 0) through the unban
        // presenter, while an open slot sends the same call with 1 through the ban presenter.
        if (isMicBanned) {
            VoiceChatRoomActivity.getUnbanMicPresenter(listener.activity)
                    .sendMicInvite(micIndex,
                            VoiceChatRoomActivity.getRoomId(listener.activity),
                            listener.userId, 0);
        } else {
            VoiceChatRoomActivity.getBanMicPresenter(listener.activity)
                    .sendMicInvite(micIndex,
                            VoiceChatRoomActivity.getRoomId(listener.activity),
                            listener.userId, 1);
        }
        // Runs after either branch, once the request has been handed to its presenter.
        VoiceChatRoomActivity.getBusinessCardPopup(listener.activity).dismiss();
    }
}
