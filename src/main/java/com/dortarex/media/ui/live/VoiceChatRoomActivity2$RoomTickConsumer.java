package com.dortarex.media.ui.live;

import android.text.TextUtils;
import android.view.View;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftListBean;

import io.reactivex.functions.Consumer;

import java.net.URL;

/**
 * Handles each tick of a Long stream. The tick value itself is unused.
 */
public class VoiceChatRoomActivity2$RoomTickConsumer implements Consumer<Long> {
    public final VoiceChatRoomActivity2 activity;

    public VoiceChatRoomActivity2$RoomTickConsumer(VoiceChatRoomActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // A super admin (is_superadmin not 0) sends no heartbeat, plays no entrance effect and
        // sends no admin notice. mPlayImgs is hidden for every user.
        if (VoiceChatRoomActivity2.getUserInfo(activity).getIs_superadmin() == 0) {
            VoiceChatRoomActivity2.getHeartPresenter(activity).sendHeart(
                    VoiceChatRoomActivity2.getJoinRoomBean(activity).getRoom().getChatRoomId(),
                    VoiceChatRoomActivity2.getJoinRoomBean(activity).getUserCount());
            if (!TextUtils.isEmpty(VoiceChatRoomActivity2.getUserInfo(activity).getJctx())) {
                if (VoiceChatRoomActivity2.isCameraOpen(activity)) {
                    // The last three characters of jctx are taken as its type, so ".../a.mp4"
                    // gives "mp4". A jctx shorter than three characters makes substring throw.
                    String name = VoiceChatRoomActivity2.getUserInfo(activity).getJctx().substring(VoiceChatRoomActivity2.getUserInfo(activity).getJctx().length() - 3);
                    GiftListBean bean = new GiftListBean();
                    // The comparison is case-sensitive. An "mp4" is downloaded first and played
                    // when done as type 2. Anything else plays straight from the link as type 1.
                    if (name.equals("mp4")) {
                        bean.setSwftype(2);
                        // new URL throws MalformedURLException for a bad link, which escapes
                        // through accept's throws clause.
                        VoiceChatRoomActivity2.getDownloader(activity).download(new URL(VoiceChatRoomActivity2.getUserInfo(activity).getJctx()),
                                new VoiceChatRoomActivity2$JoinGiftDownloadCallback(this,bean), null);
                    } else {
                        bean.setSwftype(1);
                        bean.setSwflink(VoiceChatRoomActivity2.getUserInfo(activity).getJctx());
                        if (activity.mMountSvga != null) {
                            activity.mMountSvga.playAnimator(bean, VoiceChatRoomActivity2.getUserInfo(activity).getNickname() + activity.getString(R.string.user_join_room));
                        }
                    }
                }

            }
            VoiceChatRoomActivity2.getAdminPresenter(activity).sendAdminNotice(VoiceChatRoomActivity2.getJoinRoomBean(activity).getRoom().getChatRoomId(), VoiceChatRoomActivity2.getUserInfo(activity), VoiceChatRoomActivity2.getJoinRoomBean(activity).getRoom().getRole());
        }
        activity.mPlayImgs.setVisibility(View.GONE);
    }
}
