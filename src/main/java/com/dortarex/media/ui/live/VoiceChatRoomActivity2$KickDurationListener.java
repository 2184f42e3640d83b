/*
 * Turns the row picked in the duration list from VoiceChatRoomActivity2$MicClickListener.onKick
 * into a minute count. It then sends a room punishment with type 1 for the listener's user in the
 * current room.
 */
package com.dortarex.media.ui.live;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class VoiceChatRoomActivity2$KickDurationListener implements OnSelectListener {

    public final VoiceChatRoomActivity2$MicClickListener listener;

    public VoiceChatRoomActivity2$KickDurationListener(VoiceChatRoomActivity2$MicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelect(int position, String text) {
        // The popup closes before the duration is worked out and the request is sent.
        VoiceChatRoomActivity.getBusinessCardPopup(listener.activity).dismiss();

        int minute;
        // Positions follow the labels built in onKick: 0 ("10 Minute") gives 10 and 1 ("2 Hour")
        // gives 120. Any other position, including 2 ("Permanent"), gives 0, the permanent value.
        switch (position) {
            case 0:
                minute = 10;
                break;
            case 1:
                minute = 120;
                break;
            // The room id string is later parsed with Integer.parseInt, which throws
            // NumberFormatException if it is not numeric.
            default:
                //永久
                minute = 0;
                break;
        }

        //使用楼上设置好的当前直播间id
        VoiceChatRoomActivity.getKickPresenter(listener.activity)
                .setKickingPeopleRoomPunish(
                        Integer.parseInt(VoiceChatRoomActivity.getRoomId(listener.activity)),
                        1,
                        listener.userId,
                        minute);
    }
}
