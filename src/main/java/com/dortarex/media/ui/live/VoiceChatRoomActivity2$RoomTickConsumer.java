/*
 * Handles each tick of a Long stream for the room activity and ignores the tick value. When the
 * user's superadmin flag is 0, it sends a heartbeat with the chat room id and user count. It then
 * plays the user's entrance effect if a link is set and isCameraOpen returns true, and sends an
 * admin notice with the user info and room role. For every user it finally hides mPlayImgs.
 */
package com.dortarex.media.ui.live;

import android.text.TextUtils;
import android.view.View;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftListBean;

import io.reactivex.functions.Consumer;

import java.net.URL;

public class VoiceChatRoomActivity2$RoomTickConsumer implements Consumer<Long> {
    public final VoiceChatRoomActivity activity;

    public VoiceChatRoomActivity2$RoomTickConsumer(VoiceChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Any non-zero superadmin value skips the heartbeat, effect and notice, but not the hide
        // step at the end.
        if (VoiceChatRoomActivity.getUserInfo(activity).getIs_superadmin() == 0) {
            VoiceChatRoomActivity.getHeartPresenter(activity).sendHeart(
                    VoiceChatRoomActivity.getJoinRoomBean(activity).getRoom().getChatRoomId(),
                    VoiceChatRoomActivity.getJoinRoomBean(activity).getUserCount());
            if (!TextUtils.isEmpty(VoiceChatRoomActivity.getUserInfo(activity).getJctx())) {
                if (VoiceChatRoomActivity.isCameraOpen(activity)) {
                    // The last three characters of the link choose the path. A link ending in
                    // "mp4" is downloaded first; anything else, for example one ending in "svga",
                    // plays straight from its link. A link shorter than three characters makes
                    // substring throw.
                    String name = VoiceChatRoomActivity.getUserInfo(activity).getJctx().substring(VoiceChatRoomActivity.getUserInfo(activity).getJctx().length() - 3);
                    GiftListBean bean = new GiftListBean();
                    if (name.equals("mp4")) {
                        bean.setSwftype(2);
                        // The mp4 path gets swftype 2 and plays later through
                        // VoiceChatRoomActivity2$JoinGiftDownloadCallback. new URL throws
                        // MalformedURLException on a bad link, and that escapes accept, which
                        // declares throws Exception.
                        VoiceChatRoomActivity.getDownloader(activity).download(new URL(VoiceChatRoomActivity.getUserInfo(activity).getJctx()),
                                new VoiceChatRoomActivity2$JoinGiftDownloadCallback(this,bean), null);
                    } else {
                        bean.setSwftype(1);
                        bean.setSwflink(VoiceChatRoomActivity.getUserInfo(activity).getJctx());
                        // The non-mp4 path plays at once with swftype 1 and no download, unless
                        // mMountSvga has been cleared.
                        if (activity.mMountSvga != null) {
                            activity.mMountSvga.playAnimator(bean, VoiceChatRoomActivity.getUserInfo(activity).getNickname() + activity.getString(R.string.user_join_room));
                        }
                    }
                }

            }
            VoiceChatRoomActivity.getAdminPresenter(activity).sendAdminNotice(VoiceChatRoomActivity.getJoinRoomBean(activity).getRoom().getChatRoomId(), VoiceChatRoomActivity.getUserInfo(activity), VoiceChatRoomActivity.getJoinRoomBean(activity).getRoom().getRole());
        }
        activity.mPlayImgs.setVisibility(View.GONE);
    }
}
