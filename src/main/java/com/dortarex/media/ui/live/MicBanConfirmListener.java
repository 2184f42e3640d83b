/*
 * Confirm action of the mic ban dialog. It picks a presenter and a final flag from isSpeaking,
 * calls sendMicInvite for the given slot, room and user, then dismisses the loading dialog.
 */
package com.dortarex.media.ui.live;

import presenter.LiveRoomPresenter;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MicBanConfirmListener implements OnConfirmListener {

    public final BusinessCardActionHandler handler;
    /**
     * Set by the caller; true sends flag 0 through the ban presenter, and false sends flag 1
     * through the unban presenter.
     */
    public final boolean isSpeaking;
    public final int micNo;

    public MicBanConfirmListener(BusinessCardActionHandler handler, boolean isSpeaking, int micNo) {
        this.handler = handler;
        this.isSpeaking = isSpeaking;
        this.micNo = micNo;
    }

    @Override
    public void onConfirm() {
        if (isSpeaking) {
            ((LiveRoomPresenter) VoiceChatRoomActivity.getBanPresenter(handler.activity))
                    .sendMicInvite(micNo, VoiceChatRoomActivity.getChatRoomId(handler.activity), handler.userId, 0);
        } else {
            ((LiveRoomPresenter) VoiceChatRoomActivity.getUnbanPresenter(handler.activity))
                    .sendMicInvite(micNo, VoiceChatRoomActivity.getChatRoomId(handler.activity), handler.userId, 1);
        }
        // Dismissed after the request call returns, on both branches.
        VoiceChatRoomActivity.getLoadingDialog(handler.activity).dismiss();
    }
}
