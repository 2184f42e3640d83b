/*
 * Handles the menu actions of a user's card popup in the voice room. Each callback opens a private
 * chat, calls a follow or unfollow presenter, shows the card again, or opens an XPopup dialog. The
 * dialogs use HoldMicConfirmListener, PunishChoiceListener or MicBanConfirmListener, and each
 * listener gets this handler so it can read activity, userId and micNo when the user confirms or
 * picks.
 */
package com.dortarex.media.ui.live;

import presenter.LiveRoomPresenter;

import com.dortarex.media.R;
import com.dortarex.media.popup.BusinessCardPopup;

import com.lxj.xpopup.XPopup;

/**
 * 名片操作分发器（实现名片底部菜单的回调）。
 */
public class BusinessCardActionHandler implements BusinessCardPopup.OnMicClickListener {

    /**
     * Room screen whose presenters, dialogs and strings every action uses; the listeners built
     * here read it back through this field.
     */
    public final VoiceChatRoomActivity activity;
    /**
     * Target user of the card, passed to the follow, unfollow, kick and mic requests; onTalkTo
     * ignores it and uses its own string argument.
     */
    public final int userId;
    /**
     * Mic slot for the grab-mic request sent by HoldMicConfirmListener; onMicStateChange passes
     * its own micNo parameter instead.
     */
    public final int micNo;

    public BusinessCardActionHandler(VoiceChatRoomActivity activity, int userId, int micNo) {
        this.activity = activity;
        this.userId = userId;
        this.micNo = micNo;
    }

    /** 私聊 */
    @Override
    public void onTalkTo(String userId) {
        VoiceChatRoomActivity.startPrivateChat(activity, userId);
    }

    /** 抢麦 */
    @Override
    public void onAddFriend() {
        new XPopup.Builder(activity)
                .asConfirm(activity.getString(R.string.system_prompt),
                        activity.getString(R.string.hold_on_mic),
                        new HoldMicConfirmListener(this))
                .show();
    }

    /** 踢人弹窗（10分钟/2小时/永久） */
    @Override
    public void onKick() {
        new XPopup.Builder(activity)
                .asCenterList(activity.getString(R.string.select_action),
                        new String[]{"10 Minute", "2 Hour", "Permanent"},
                        new PunishChoiceListener(this))
                .show();
    }

    /** 关注/取消关注 */
    @Override
    public void onPunishChange(int status) {
        activity.showLoading(activity.getString(R.string.loading));
        // A status of 1 takes the unfollow path; any other value, including 0, follows the user.
        if (status == 1) {
            ((LiveRoomPresenter) VoiceChatRoomActivity.getUnfollowPresenter(activity)).unFollowUser(userId);
        } else {
            ((LiveRoomPresenter) VoiceChatRoomActivity.getFollowPresenter(activity)).followUser(userId);
        }
    }

    /**
     * Left empty, so this menu action does nothing.
     */
    @Override
    public void onMuteMic() {
    }

    /** 禁麦/解除禁麦 */
    @Override
    public void onMicStateChange(boolean isSpeaking, int micNo) {
        // The message text and the listener both switch on isSpeaking, so the confirm step sends
        // the request that matches the prompt, for the slot given here.
        new XPopup.Builder(activity)
                .asConfirm(activity.getString(R.string.system_prompt),
                        activity.getString(isSpeaking ? R.string.remove_ban_mic : R.string.ban_mic),
                        new MicBanConfirmListener(this, isSpeaking, micNo))
                .show();
    }

    @Override
    public void onMuteVoice() {
        // Without card info the method returns and no card is shown.
        if (VoiceChatRoomActivity.getCardInfo(activity) == null) return;
        VoiceChatRoomActivity.showCardFor(activity, userId);
    }

    @Override
    public void onAdminChange(int status) {
    }
}
