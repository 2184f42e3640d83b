/*
 * Receives the kick duration picked from the three-item list and sends a punish request for the
 * handler's user in the current room.
 */
package com.dortarex.media.ui.live;

import presenter.LiveRoomPresenter;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** 踢人步骤：选择时长（10分钟/2小时/永久）。 */
public class PunishChoiceListener implements OnSelectListener {

    public final BusinessCardActionHandler handler;

    public PunishChoiceListener(BusinessCardActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSelect(int position, String text) {
        // Dismisses the loading dialog first; the room id is later parsed with Integer.parseInt,
        // which throws NumberFormatException if it is not a plain integer.
        VoiceChatRoomActivity.getLoadingDialog(handler.activity).dismiss();
        int duration;
        // Maps list position to minutes: 0 ("10 Minute") gives 10, 1 ("2 Hour") gives 2×60 = 120,
        // and 2 ("Permanent") or any other position gives 0.
        switch (position) {
            case 0: duration = 10; break;
            case 1: duration = 120; break;
            default: duration = 0; break;
        }
        ((LiveRoomPresenter) VoiceChatRoomActivity.getKickPresenter(handler.activity))
                .setKickingPeopleRoomPunish(Integer.parseInt(VoiceChatRoomActivity.getChatRoomId(handler.activity)),
                        1, handler.userId, duration);
    }
}
