/*
 * Handles confirmation of the hold-on-mic dialog opened by
 * VoiceChatRoomActivity2$MicClickListener.onAddFriend. It closes the business-card popup, then
 * calls the mic presenter's grabRedPacket with the listener's mic number, user id, current room id
 * and 0.
 */
package com.dortarex.media.ui.live;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class VoiceChatRoomActivity2$HoldMicConfirmListener implements OnConfirmListener {
    public final VoiceChatRoomActivity2$MicClickListener listener;

    public VoiceChatRoomActivity2$HoldMicConfirmListener(VoiceChatRoomActivity2$MicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        VoiceChatRoomActivity.getBusinessCardPopup(listener.activity).dismiss();
        VoiceChatRoomActivity.getMicPresenter(listener.activity).grabRedPacket(listener.micNo,
                listener.userId,
                VoiceChatRoomActivity.getRoomId(listener.activity), 0);
    }
}
