/*
 * Confirm action of the grab-mic dialog. It dismisses the activity's loading dialog, then calls
 * the hold-mic presenter's grabRedPacket with the handler's micNo and userId, the room id and a
 * trailing 0.
 */
package com.dortarex.media.ui.live;

import presenter.LiveRoomPresenter;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/** 抢麦：发送抢麦请求。 */
public class HoldMicConfirmListener implements OnConfirmListener {

    public final BusinessCardActionHandler handler;

    public HoldMicConfirmListener(BusinessCardActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm() {
        VoiceChatRoomActivity.getLoadingDialog(handler.activity).dismiss();
        ((LiveRoomPresenter) VoiceChatRoomActivity.getHoldMicPresenter(handler.activity))
                .grabRedPacket(handler.micNo, handler.userId,
                        VoiceChatRoomActivity.getChatRoomId(handler.activity), 0);
    }
}
