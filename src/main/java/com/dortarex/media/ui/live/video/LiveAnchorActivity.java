/*
 * Runs the anchor's side of a live video room. initView reads the room id, chat-room id and cover
 * from the intent, loads the stored user record, shows a blurred cover and asks the presenter to
 * join the chat group. A successful join, or error code 10013, starts the video call into the main
 * cloud view with the user's RTC token. Entering the room hides the cover and reveals the top bar
 * and chat list. Back opens a confirmation dialog whose confirm quits the group, leaves the room
 * and finishes, and failures to enter the room or join the group also finish the activity.
 */
package com.dortarex.media.ui.live.video;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import app.activity.ActivityStack;
import app.base.PresenterActivity;
import app.image.ImageLoader;
import app.videocall.contract.VideoCallContract;
import app.videocall.presenter.TRTCVideoCallPresenter;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.view.live.LiveBottomMenuLayoutView;
import com.dortarex.media.view.live.LiveChatListLayoutView;
import com.dortarex.media.view.live.LiveTopLayoutView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.litepal.LitePal;

/**
 * @类名 LiveAnchorActivity
 * @功能描述 主播端
 */

public class LiveAnchorActivity extends PresenterActivity<TRTCVideoCallPresenter> implements VideoCallContract.View2 {
    /**
     * 房间id
     */
    public String roomId = "0";
    /**
     * 聊天室id
     */
    public String chatRoomId = "";
    @BindView(R.id.live_cloud_view_main)
    public TXCloudVideoView mLiveCloudViewMain;
    @BindView(R.id.live_top)
    public LiveTopLayoutView mLiveTop;
    @BindView(R.id.live_chat)
    public LiveChatListLayoutView mLiveChat;
    @BindView(R.id.live_bottom)
    public LiveBottomMenuLayoutView mLiveBottom;
    /**
     * Read once in initView, and onJoinGroupSuccess and the 10013 branch take the RTC token and
     * user id from it, so it must be loaded before a join result arrives.
     */
    public UserInfoDataBean userInfo5;
    public InitBean initInfo;
    public String coverUrl = "";
    public PreferenceHelper roomHelper;

    @BindView(R.id.play_imgs)
    public ImageView mPlayImgs;

    /**
     * 进入直播间成功之后的回调
     */
    @Override
    public void onEnterRoomSuccess() {
        // The blurred cover stays on screen until the call is entered, and only then are the top
        // bar and chat list shown.
        mPlayImgs.setVisibility(View.GONE);
        mLiveTop.setVisibility(View.VISIBLE);
        mLiveChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserAudioChanged(int userId, boolean enable) {

    }

    @Override
    public void onRemoteUserLeft(int userId, int reason) {

    }


    public final void showExitDialog() {
        // Both back-press and outside-touch dismissal are off, so the user must pick a button, and
        // the cancel listener is null, so cancel only closes the dialog.
        new XPopup.Builder(this)
                .autoDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getString(R.string.point_out), getString(R.string.new_exit_room),
                        getString(R.string.cancel), getString(R.string.define),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Leaves the chat group joined in initView before leaving the
                                // video room, then closes the screen.
                                presenter.quitGroup(chatRoomId);
                                presenter.leaveRoom();
                                finish();
                            }
                        }, null, false).show();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the back key on release keeps the default handling from finishing the activity
        // without the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showExitDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void initView() {
        initTransparentStatusBar(false);
        // getStringExtra returns null when an extra is absent, and that null replaces the default
        // values of these fields.
        roomId = getIntent().getStringExtra("room_id");
        chatRoomId = getIntent().getStringExtra("chatroom_id");
        coverUrl = getIntent().getStringExtra("cover");
        userInfo5 = LitePal.findFirst(UserInfoDataBean.class);
        initInfo = LitePal.findFirst(InitBean.class, true);
        roomHelper = new PreferenceHelper(this);
        ImageLoader.loadBlur(this, coverUrl, mPlayImgs);
        // The call is not started here; it waits for the join result in onJoinGroupSuccess or
        // onJoinGroupError.
        presenter.joinGroup(chatRoomId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_live_anchor;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    /**
     * 初始化并加入房间失败
     */
    @Override
    public void onEnterRoomError() {
        // Wrapped in runOnUiThread so that the toast and finish run on the UI thread, whatever
        // thread reports the error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("主播 初始化并加入失败");
                showToast(getResources().getString(R.string.room_error_submission));
                // The group was joined before the call was started, so it is quit here as well.
                presenter.quitGroup(chatRoomId);
                finish();
            }
        });
    }

    /**
     * 加入聊天室成功
     */
    @Override
    public void onJoinGroupSuccess() {
        presenter.startCall(this, userInfo5.getTc_rtc_token(), roomId, String.valueOf(userInfo5.getUserId()), mLiveCloudViewMain);
    }


    @Override
    public void onJoinGroupError(int code, String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 错误码 10013 时照常开始通话
                if (code == 10013) {
                    presenter.startCall(LiveAnchorActivity.this, userInfo5.getTc_rtc_token(), roomId, String.valueOf(userInfo5.getUserId()), mLiveCloudViewMain);
                } else {
                    System.out.println("主播 聊天室加入失败" + code + ":" + desc);
                    //结束我的直播间
                    ActivityStack.getInstance().removeFromList(LiveAnchorActivity.this);
                    finish();
                    // When uri is set, the flags clear the current task and start the splash
                    // screen as the root of a new one.
                    if (uri != null) {
                        Intent intent = new Intent(LiveAnchorActivity.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        });
    }

}
