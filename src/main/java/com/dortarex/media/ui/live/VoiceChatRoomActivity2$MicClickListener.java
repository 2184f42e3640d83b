/*
 * Receives the actions picked in a BusinessCardPopup for one user on one mic slot and routes each
 * to the room activity. Talk content goes to loadMovie and mute goes to the user-action handler.
 * Hold-on-mic, kick and ban/unban each open an XPopup dialog, and its listener class sends the
 * actual request. Follow state goes to the follow or unfollow presenter, and onMuteVoice and
 * onAdminChange are empty. Those dialog listeners read this object's final activity, userId and
 * micNo back.
 */
package com.dortarex.media.ui.live;

import com.lxj.xpopup.XPopup;
import com.dortarex.media.R;
import com.dortarex.media.popup.BusinessCardPopup;

public class VoiceChatRoomActivity2$MicClickListener implements BusinessCardPopup.OnMicClickListener {

    /**
     * 当前直播间activity
     */
    public final VoiceChatRoomActivity activity;

    /**
     * 当前麦位绑定的用户id
     */
    public final int userId;

    /**
     * 当前用户所在的麦位号
     */
    public final int micNo;

    public VoiceChatRoomActivity2$MicClickListener(VoiceChatRoomActivity activity, int userId, int micNo) {
        this.activity = activity;
        this.userId = userId;
        this.micNo = micNo;
    }

    @Override
    public void onTalkTo(String content) {
        VoiceChatRoomActivity.loadMovie(activity, content);
    }


    @Override
    public void onMuteMic() {
        // If the activity has no user-action handler, the mute request is dropped without
        // feedback.
        if (VoiceChatRoomActivity.getUserActionHandler(activity) == null) {
            return;
        }
        VoiceChatRoomActivity.handleUserAction(activity, userId);
    }

    @Override
    public void onMuteVoice() {

    }

    /**
     * 拉到麦位
     */
    @Override
    public void onAddFriend() {
        // Sends nothing by itself: the request goes out only after the user confirms, through
        // VoiceChatRoomActivity2$HoldMicConfirmListener.
        new XPopup.Builder(activity)
                .asConfirm(activity.getString(R.string.system_prompt),
                        activity.getString(R.string.hold_on_mic),
                        new VoiceChatRoomActivity2$HoldMicConfirmListener(this))
                .show();
    }

    /**
     * 踢出
     */
    @Override
    public void onKick() {
        // The three labels are fixed here, and their order is what KickDurationListener maps by
        // position to 10, 120 and 0 minutes.
        new XPopup.Builder(activity)
                .asCenterList(activity.getString(R.string.select_action),
                        new String[]{"10 Minute","2 Hour","Permanent"},
                        new VoiceChatRoomActivity2$KickDurationListener(this))
                .show();
    }

    /**
     * 关注用户
     *
     * @param state 在BusinessCardPopup通知点击才拿过来的
     *              1，表示取消关注
     *              其他数值表示关注
     */
    @Override
    public void onPunishChange(int state) {

        // Loading is shown before either request. A state of 1 unfollows userId, and any other
        // value, such as 0, follows.
        activity.showLoading(activity.getString(R.string.loading));
        if (state == 1) {
            VoiceChatRoomActivity.getUnfollowPresenter(activity).unFollowUser(userId);
        } else {
            VoiceChatRoomActivity.getFollowPresenter(activity).followUser(userId);
        }
    }

    @Override
    public void onAdminChange(int state) {

    }

    /**
     * @param status  该麦位是否处于禁麦状态
     *                true处于禁麦状态，取消禁麦
     * @param micIndex 麦位
     */
    @Override
    public void onMicStateChange(boolean status, int micIndex) {

        // status picks both the prompt text and the action: true shows remove_ban_mic and leads to
        // an unban, false shows ban_mic and leads to a ban.
        new XPopup.Builder(activity)
                .asConfirm(activity.getString(R.string.system_prompt),
                        activity.getString(status ? R.string.remove_ban_mic : R.string.ban_mic),
                        new VoiceChatRoomActivity2$BanMicConfirmListener(this,status,micIndex))
                .show();

    }

}
