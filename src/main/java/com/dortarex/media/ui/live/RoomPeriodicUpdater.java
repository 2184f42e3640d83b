/*
 * An RxJava Consumer of Long ticks that works only for users whose is_superadmin value is 0. For
 * them it sends a heartbeat with the room id and user count, plays the current user's mount effect
 * when one is set and gifts are enabled, and sends an admin notice request. MP4 mounts are
 * downloaded first and then played through GiftDownloadCallback and GiftAnimationRunnable; other
 * types play straight from the link. Each tick that completes ends by hiding mPlayImgs.
 */
package com.dortarex.media.ui.live;

import android.text.TextUtils;
import android.view.View;

import presenter.LiveRoomPresenter;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftListBean;

import io.reactivex.functions.Consumer;

import java.net.URL;

/**
 * 房间任务：上报心跳、播放当前用户的进场座驾动画、发送管理员通告，并隐藏 mPlayImgs。
 */
public class RoomPeriodicUpdater implements Consumer<Long> {

    public final VoiceChatRoomActivity activity;

    public RoomPeriodicUpdater(VoiceChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Any nonzero is_superadmin skips the heartbeat, the mount effect and the notice, but
        // mPlayImgs is still hidden at the end.
        if (VoiceChatRoomActivity.getUserInfo(activity).getIs_superadmin() == 0) {
            // 发送心跳
            ((LiveRoomPresenter) VoiceChatRoomActivity.getRoomPresenter(activity))
                    .sendHeart(VoiceChatRoomActivity.getJoinRoomBean(activity).getRoom().getChatRoomId(),
                            VoiceChatRoomActivity.getJoinRoomBean(activity).getUserCount());

            // 播放当前用户进场的座驾动画
            if (!TextUtils.isEmpty(VoiceChatRoomActivity.getUserInfo(activity).getJctx())
                    && VoiceChatRoomActivity.isGiftEnabled(activity)) {
                // The type comes from the last three characters: "car.mp4" gives "mp4" and is
                // downloaded, while "car.svga" gives "vga" and is played from the link. A value
                // shorter than three characters makes substring throw.
                String string = VoiceChatRoomActivity.getUserInfo(activity).getJctx()
                        .substring(VoiceChatRoomActivity.getUserInfo(activity).getJctx().length() - 3);
                GiftListBean giftListBean = new GiftListBean();
                if (string.equals("mp4")) {
                    // MP4 座驾：下载到缓存再播放
                    giftListBean.setSwftype(2);
                    // new URL throws MalformedURLException for an unparsable link. The exception
                    // leaves accept through its throws clause, so the admin notice and the hiding
                    // of mPlayImgs are skipped.
                    VoiceChatRoomActivity.getDownloader(activity).download(
                            new URL(VoiceChatRoomActivity.getUserInfo(activity).getJctx()),
                            new GiftDownloadCallback(this, giftListBean), null);
                } else {
                    // 其他座驾：直接按链接播放
                    giftListBean.setSwftype(1);
                    giftListBean.setSwflink(VoiceChatRoomActivity.getUserInfo(activity).getJctx());
                    // With a null mount view the non-MP4 effect is not played.
                    if (activity.mMountSvga != null) {
                        activity.mMountSvga.playAnimator(giftListBean,
                                VoiceChatRoomActivity.getUserInfo(activity).getNickname() +
                                        activity.getString(R.string.user_join_room));
                    }
                }
            }

            // 查询是否有 admin 通告
            ((LiveRoomPresenter) VoiceChatRoomActivity.getAdminPresenter(activity))
                    .sendAdminNotice(VoiceChatRoomActivity.getJoinRoomBean(activity).getRoom().getChatRoomId(),
                            VoiceChatRoomActivity.getUserInfo(activity),
                            VoiceChatRoomActivity.getJoinRoomBean(activity).getRoom().getRole());
        }
        // Runs on every tick that gets this far, whatever the user's admin value.
        activity.mPlayImgs.setVisibility(View.GONE);
    }
}
