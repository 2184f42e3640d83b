/*
 * Runs the voice room: it joins the audio channel, the server room and the room's IM group, draws
 * the seats, and keeps them matching the server's answers and the group's messages. Requests go
 * out through LiveRoomPresenter and come back through LiveRoomView callbacks whose names often
 * differ from the request; the inline comments name the request each one answers. Room state is
 * held in joinRoomBean and micSlots: applySeat applies a single seat change, showSeats rebuilds
 * all seats. Group messages arrive as EventBus events in onReceiveEvent and onRoomEvent, and
 * helper classes reach the internals through the static accessors at the end.
 */
package com.dortarex.media.ui.live;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.rongcloud.musiccontrolkit.RCMusicControlEngine;
import cn.rongcloud.musiccontrolkit.bean.Music;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.ChangeMicModeBean;
import com.dortarex.media.core.bean.CmdBaoMicBean;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.CmdGiftNoticeBean;
import com.dortarex.media.core.bean.CmdKiksUserBean;
import com.dortarex.media.core.bean.CmdLockAllMicBean;
import com.dortarex.media.core.bean.CmdRoomPunishBean;
import com.dortarex.media.core.bean.CmdWitchMicBitsBean;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.GifRmoteBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.IntoRoomBean;
import com.dortarex.media.core.bean.LeaveRoomBean;
import com.dortarex.media.core.bean.LiveRoomChatBean;
import com.dortarex.media.core.bean.LiveRoomDiceBean;
import com.dortarex.media.core.bean.LiveRoomInviteBean;
import com.dortarex.media.core.bean.LockAllMicBean;
import com.dortarex.media.core.bean.LockMicBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.NewRoomUserCardBean;
import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.core.bean.PkEndBean;
import com.dortarex.media.core.bean.ReportTypeBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomDataBean;
import com.dortarex.media.core.bean.RoomMicListBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.SendGiftBean;
import com.dortarex.media.core.bean.SettingBean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.core.bean.VideoListBean;
import com.dortarex.media.popup.AudienceListBottomPopup;
import com.dortarex.media.popup.BusinessCardPopup;
import com.dortarex.media.popup.GiftBottomPopup;
import com.dortarex.media.popup.InvitationListPopup;
import com.dortarex.media.popup.LiveBottomMorePopup;
import com.dortarex.media.popup.LiveInputBottomPopup;
import com.dortarex.media.popup.LiveSendTreasurePopup;
import com.dortarex.media.popup.LiveSharePopup;
import com.dortarex.media.popup.MicModePopup;
import com.dortarex.media.popup.MovieListPopup;
import com.dortarex.media.popup.NewLiveBottomMorePopup;
import com.dortarex.media.popup.OpenTreasureChestPopup;
import com.dortarex.media.popup.PrivateMessagePopup;
import com.dortarex.media.popup.RemoteBottomPopup;
import com.dortarex.media.popup.RoomBgPopup;
import com.dortarex.media.popup.RoomGiftGivingRecordPopup;
import com.dortarex.media.popup.RoomManagerBottomPopup;
import com.dortarex.media.popup.RoomRechargePopup;
import com.dortarex.media.popup.RoomRevenueChartPopup;
import com.dortarex.media.popup.RoomToolsBottomPopup;
import com.dortarex.media.popup.SignInPopup;
import com.dortarex.media.popup.TaskPopup;
import com.dortarex.media.popup.TeamWarfarePopup;
import com.dortarex.media.popup.VisualEffectSwitchPopup;
import com.dortarex.media.utils.AudioEffectManager;
import com.dortarex.media.utils.AudioPlaybackManager;
import com.dortarex.media.utils.DiceRoller;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.RTCLiveNotificationService;
import com.dortarex.media.utils.S3ImageUploader;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.utils.file.EvaDownloader;
import com.dortarex.media.view.GiftSVGAView;
import com.dortarex.media.view.live.EightMicBitsView;
import com.dortarex.media.view.live.FifteenMicBitsView;
import com.dortarex.media.view.live.FiveMicBitsView;
import com.dortarex.media.view.live.GiftComboView;
import com.dortarex.media.view.live.IQuickClickView;
import com.dortarex.media.view.live.IntoRoomTextView;
import com.dortarex.media.view.live.LiveBottomMenuLayoutView;
import com.dortarex.media.view.live.LiveChatListLayoutView;
import com.dortarex.media.view.live.LiveGiftFloatingScreenView;
import com.dortarex.media.view.live.LiveTopLayoutView;
import com.dortarex.media.view.live.MusicPlaybackView;
import com.dortarex.media.view.live.NineMicBitsView;
import com.dortarex.media.view.live.TwelveMicBitsView;
import com.dortarex.media.view.live.TwoMicBitsView;
import com.dortarex.media.view.live.WatchMovieMicBitsView;
import com.dortarex.media.view.live.leliao.LiveIdentityEffectsLayoutView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.base.PresenterActivity;
import app.image.ImageCropEngine;
import app.image.ImageLoader;
import app.timeout.ChatMessageHelper;
import app.timeout.TimeOutTaskData;

import engine.PictureImageEngine;

import liveroom.LiveRoomContract;

import org.litepal.LitePal;

import presenter.LiveRoomPresenter;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The voice room. Entering runs initTrtc (audio, as audience), joinRoom (server) and then the
 * room's IM group (queryUserState); the seat view for the room's seat count is built in code
 * into microphone_layout. Every seat change the server accepts is applied here and broadcast to
 * the group, so that all members show the same seats. Leaving (exit, close, kick, events
 * 1037/1060) goes through exitRoom; keeping the room moves its task to the back and shows the
 * home sphere (event 1020). VoiceChatRoomActivity2 is this same screen under a second name: its
 * `$` helper classes use the second accessor set at the end of this class.
 */
public class VoiceChatRoomActivity extends PresenterActivity<LiveRoomPresenter> implements LiveRoomContract.LiveRoomView,
        View.OnClickListener, LiveTopLayoutView.OnConListener, LiveBottomMenuLayoutView.OnConListener,
        LiveChatListLayoutView.OnConListener, TwoMicBitsView.OnTwoClickListener, FiveMicBitsView.OnFiveClickListener,
        EightMicBitsView.OnEightClickListener, NineMicBitsView.OnNineClickListener,
        TwelveMicBitsView.OnTwelveClickListener, FifteenMicBitsView.OnFifteenClickListener,
        WatchMovieMicBitsView.OnEightClickListener, GiftBottomPopup.GiftClickListener,
        LiveBottomMorePopup.MorePopupListener, NewLiveBottomMorePopup.OnClickBottomListener,
        RoomToolsBottomPopup.OnToolClickListener, VisualEffectSwitchPopup.VisualEffectListener,
        RoomBgPopup.OnBgSelectListener, TeamWarfarePopup.TeamTimeListener, MicModePopup.OnMicModeClickListener,
        MovieListPopup.OnVideoSelectedListener, InvitationListPopup.InviteListener,
        LiveInputBottomPopup.InputListener, RemoteBottomPopup.OnGifSelectListener,
        RoomManagerBottomPopup.ActionListener, IQuickClickView.OnAnimationListener {

    /** Room roles sent by the server: 1 owner, 2 admin, 3 fan, 4 user. */
    public static final int ROLE_OWNER = 1;
    /**
     * myRole falls back to 4 (user) while the role is unknown.
     */
    public static final int ROLE_ADMIN = 2;

    @BindView(R.id.home_bj)
    public ImageView mHomeBj;
    @BindView(R.id.player)
    public VideoView mPlayer;
    @BindView(R.id.play_imgs)
    public ImageView mPlayImgs;
    @BindView(R.id.live_top)
    public LiveTopLayoutView mLiveTop;
    @BindView(R.id.iv_red_packet)
    public ImageView mIVRedPacket;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    @BindView(R.id.rela_treasure)
    public RelativeLayout mRelaTreasure;
    @BindView(R.id.gift_combo)
    public GiftComboView mGiftCombo;
    @BindView(R.id.image_bx)
    public ImageView mImageBx;
    @BindView(R.id.tv_gift_notice)
    public TextView mTvGiftNotice;
    @BindView(R.id.live_chat)
    public LiveChatListLayoutView mLiveChat;
    @BindView(R.id.live_bottom)
    public LiveBottomMenuLayoutView mLiveBottom;
    @BindView(R.id.into_text)
    public IntoRoomTextView mIntoText;
    @BindView(R.id.gift_svga)
    public GiftSVGAView mGiftSvga;
    @BindView(R.id.mount_svga)
    public GiftSVGAView mMountSvga;
    @BindView(R.id.microphone_layout)
    public RelativeLayout mMicrophoneLayout;
    @BindView(R.id.live_getinto)
    public LiveIdentityEffectsLayoutView mLiveGetinto;
    @BindView(R.id.live_gift_floating)
    public LiveGiftFloatingScreenView mLiveGiftFloating;
    @BindView(R.id.re_mian)
    public RelativeLayout mReMian;
    @BindView(R.id.re_home)
    public RelativeLayout reHome;
    @BindView(R.id.sphere_item)
    public RelativeLayout sphereItem;
    @BindView(R.id.svga_bd)
    public SVGAImageView mSvgaBd;
    @BindView(R.id.svga_pk)
    public SVGAImageView mSvgaPk;
    @BindView(R.id.svga_lucky)
    public SVGAImageView svgaLucky;
    @BindView(R.id.iv_game)
    public ImageView mIvGame;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.rl_movie)
    public RelativeLayout mRlMovie;
    @BindView(R.id.iv_movie)
    public ImageView mIvMove;
    @BindView(R.id.full_screen_view_container)
    public FrameLayout fullscreenViewContainer;
    @BindView(R.id.live_music)
    public MusicPlaybackView mLiveMusic;

    /** The seat view of the room's layout; only the one of the current seat count is set. */
    public TwoMicBitsView mTwoView;
    /**
     * showSeats leaves exactly one of these views set and the others null; every seat* fan-out
     * method below calls only the non-null one.
     */
    public FiveMicBitsView mFiveView;
    public EightMicBitsView mEightView;
    public NineMicBitsView mNineView;
    public TwelveMicBitsView mTwelveView;
    public FifteenMicBitsView mFifteenView;
    public WatchMovieMicBitsView mWatchMovieView;

    /** Numeric room id (server) and the room's IM group id. */
    public int roomId;
    /**
     * First read from the extras, then replaced by the join reply in onTrtcReady; all group
     * messages are sent to it.
     */
    public String groupId;
    /**
     * Null until the first join answer; handlers that read the room check it or run only after
     * entry.
     */
    public NewJoinRoomBean joinRoomBean;
    /** Seat users by mic number; kept apart from joinRoomBean, whose list the seat views edit. */
    public List<NewJoinRoomBean.AnchorsDTO> micSlots = new ArrayList<>();
    public TRTCCloud trtcCloud;
    public EvaDownloader downloader;
    public InitBean initBean;
    /**
     * Makes the one-time entry work in onTrtcReady run once, because joinRoom is sent again on
     * video mode changes and events 1100/1101.
     */
    public boolean entered;
    /**
     * Set by exitRoom; blocks a second exit, makes showError close the screen, and makes
     * onReceiveEvent drop later room events.
     */
    public boolean exiting;
    /**
     * Own seat state as last seen by updateOwnSeatState, which sends the role request only when
     * this changes.
     */
    public boolean onSeat;
    /**
     * Own seat's mute, taken from the seat's isMute in applySeat; onClickMute sends its opposite
     * as the new request.
     */
    public boolean micMuted;
    /**
     * Listening-side mute used while not seated; toggled by onClickMute and onMute.
     */
    public boolean soundMuted;
    /**
     * Set by a type 2 punishment; while true onSend refuses to send.
     */
    public boolean chatMuted;
    /**
     * Flipped when the chat lock request is accepted; while true only managers may send.
     */
    public boolean chatLocked;
    /**
     * Flipped when the hide request is accepted; the menu sends its opposite as the next request.
     */
    public boolean roomHidden;
    /**
     * True while a PK with status 1 runs; seatCoins hands it to the nine-seat view.
     */
    public boolean pkRunning;
    /** Effect switches of VisualEffectSwitchPopup: gift animations, mounts (car), their sounds. */
    public boolean giftEffectOn = true;
    public boolean carEffectOn = true;
    public boolean soundsOn = true;
    /**
     * Seeded by getOnlineAndGift and raised by each gift's total in showGiftNotice.
     */
    public int roomIncome;
    /** Seat of the last lock/unlock or invite request, read when the answer arrives. */
    public int pendingMicNo;
    /**
     * Password of the last setRoomInfo request; onPkEnded shows the lock when it is non-empty.
     */
    public String pendingPassword = "";
    /** "@" target of the chat line being typed. */
    public String atName = "";
    /**
     * One-second timer started once the group is joined; disposed in onDestroy.
     */
    public Disposable entryTimer;
    public final DiceRoller diceRoller = new DiceRoller();
    /**
     * Last opened user card; the accessors hand it to the card's action helpers.
     */
    public BusinessCardPopup cardPopup;
    public GiftBottomPopup giftPopup;
    /**
     * User to preselect in the gift panel; 0 from the bottom bar selects nobody, since seats with
     * user id 0 count as empty.
     */
    public int giftTargetUid;
    /**
     * Null until showGiftTypes; showGiftPopup opens nothing without it.
     */
    public List<GiftTypeBean> giftTypes;
    /**
     * Unopened red packets; openTreasure takes from the front, new ones are added at the end.
     */
    public List<CreateRedPacketBean.DataDTO> redPackets = new ArrayList<>();
    public RoomManagerBottomPopup managerPopup;
    /** Sends the last gift again; run by a tap on the combo button. */
    public Runnable lastGift;
    public LiveBottomMorePopup morePopup;
    /**
     * Cover URL waiting for the setCover answer in showRoomManager.
     */
    public String pendingCover;
    /** Seat moves (IM 25) are applied one at a time. */
    public final ChatMessageHelper moveMicQueue = ChatMessageHelper.getInstance();
    /**
     * Wraps the same queue so helper classes can start and finish its tasks.
     */
    public final MicTaskTimer moveMicTimer = new MicTaskTimer(moveMicQueue);
    /**
     * Counter for task numbers: the first move is "move0", the next "move1".
     */
    public int moveTaskNo;

    /**
     * Times the running task of a seat-move queue: schedule/addTask start its timeout, cancel /
     * removeTask hand it back so that the next move runs.
     */
    public static class MicTaskTimer {
        public final ChatMessageHelper queue;

        public MicTaskTimer(ChatMessageHelper queue) {
            this.queue = queue;
        }

        public void schedule(TimeOutTaskData task) {
            queue.startTask(task);
        }

        /**
         * addTask and removeTask are second names for schedule and cancel and reach the same queue
         * calls.
         */
        public void addTask(TimeOutTaskData task) {
            schedule(task);
        }

        public void cancel(TimeOutTaskData task) {
            queue.finishTask(task);
        }

        public void removeTask(TimeOutTaskData task) {
            cancel(task);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_voice_chat_room;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        initTransparentStatusBar(false);
        // Missing or unusable extras close the screen before any presenter call.
        if (!readExtras()) {
            finish();
            return;
        }
        // May be null; onShare and announceFullVenue both check it.
        initBean = LitePal.findFirst(InitBean.class, true);
        downloader = new EvaDownloader(this);
        // The task id is kept in prefs and reset to 0 by exitRoom.
        prefs.putInt("voice_taskId", getTaskId());
        // Clears the empty-seat picture at entry; applyRoomBg type 2 sets it again.
        prefs.putString("seat", "");
        bindListeners();
        // The audio channel is set up before the server join; the join answer arrives in
        // onTrtcReady, or in onDataEmpty on failure.
        presenter.initTrtc(this, userInfo.getTc_rtc_token(), roomId, String.valueOf(userInfo.getUserId()));
        presenter.joinRoom(roomId);
    }

    /**
     * room_id comes as a String or an int, or inside a MyRoomIdBean under "data" (owners);
     * chatroom_id as a String or a number. The group id is taken from the join reply later.
     */
    public final boolean readExtras() {
        Bundle extras = getIntent().getExtras();
        // No extras: false, so initView finishes.
        if (extras == null) return false;
        Object room = extras.get("room_id");
        Object group = extras.get("chatroom_id");
        // A MyRoomIdBean under "data" overrides both plain extras.
        MyRoomIdBean data = (MyRoomIdBean) extras.getSerializable("data");
        if (data != null) {
            room = data.getRoomId();
            group = data.getChatroomId();
        }
        // Without a room id the screen closes; a non-numeric room id makes Integer.parseInt below
        // throw NumberFormatException.
        if (room == null || TextUtils.isEmpty(String.valueOf(room))) return false;
        roomId = Integer.parseInt(String.valueOf(room));
        // Example: room_id "1234" with no chatroom_id gives groupId "1234".
        groupId = group == null ? String.valueOf(roomId) : String.valueOf(group);
        // Blurred cover from the extras fills the background while the room loads.
        ImageLoader.loadBlur(this, extras.getString("cover"), mPlayImgs);
        return true;
    }

    public final void bindListeners() {
        mLiveTop.onClickListener(this);
        mLiveBottom.onClickListener(this);
        mLiveChat.onClickListener(this);
        mGiftCombo.setOnAnimationListener(this);
        mGiftCombo.setOnClickListener(this);
        mIvGame.setOnClickListener(this);
        mIVRedPacket.setOnClickListener(this);
        mRelaTreasure.setOnClickListener(this);
        mIvMove.setOnClickListener(this);
        mLiveMusic.setOnClickListener(this);
        // The queue hands the next move to the UI thread as a MoveMicTaskRunnable; a timed-out
        // task is finished so the queue can go on.
        moveMicQueue.setTaskQueueListener(new ChatMessageHelper.TaskQueueListener() {
            @Override
            public void exNextTask(TimeOutTaskData task) {
                runOnUiThread(new MoveMicTaskRunnable(VoiceChatRoomActivity.this, task));
            }

            @Override
            public void timeOut(TimeOutTaskData task) {
                moveMicTimer.cancel(task);
            }

            @Override
            public void noTask() {
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back from another screen (e.g. a recharge): the coin balance may have changed.
        presenter.release();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back keeps the room running (onClickReturn) instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onClickReturn();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Stops the entry timer, detaches the queue listener so no move is posted to a destroyed
        // screen, and removes the seat views and their timers.
        if (entryTimer != null) entryTimer.dispose();
        moveMicQueue.setTaskQueueListener(null);
        clearSeats();
        AudioPlaybackManager.getInstance().release();
        if (mPlayer != null) mPlayer.release();
        super.onDestroy();
    }

    // ---- room state -------------------------------------------------------------------------

    public final int myUid() {
        return userInfo.getUserId();
    }

    public final String roomIdText() {
        return String.valueOf(roomId);
    }

    public final int myRole() {
        return joinRoomBean == null || joinRoomBean.getRoom().getRole() == null ? 4 : joinRoomBean.getRoom().getRole();
    }

    public final boolean isManager() {
        // Owner, admin or superadmin flag 1; getIs_superadmin is unboxed here.
        return myRole() == ROLE_OWNER || myRole() == ROLE_ADMIN || userInfo.getIs_superadmin() == 1;
    }

    /** The seat of a user, or null when the user is not on a seat. */
    public final NewJoinRoomBean.AnchorsDTO seatOf(int uid) {
        // Searches micSlots, not joinRoomBean's list; null seats and seats without a user id are
        // skipped.
        for (NewJoinRoomBean.AnchorsDTO seat : micSlots) {
            if (seat != null && seat.getUserId() != null && seat.getUserId() == uid) return seat;
        }
        return null;
    }

    public final boolean isEmpty(NewJoinRoomBean.AnchorsDTO seat) {
        // A null or 0 user id means the seat is free.
        return seat.getUserId() == null || seat.getUserId() == 0;
    }

    public final int mySeat() {
        NewJoinRoomBean.AnchorsDTO seat = seatOf(myUid());
        // -1 when this user is on no seat.
        return seat == null ? -1 : seat.getMicNum();
    }

    /** The seat layout: the seat count, or 0 for the watch-movie layout (8 seats in video mode). */
    public final int layoutMode() {
        NewJoinRoomBean.RoomDTO room = joinRoomBean.getRoom();
        // Example: micNum 8 with isWatchMovie 1 gives 0 (movie layout); micNum 8 otherwise gives
        // 8; a count with no own case such as 10 is drawn by the default eight-seat view in
        // showSeats.
        return room.getMicNum() == 8 && Integer.valueOf(1).equals(room.getIsWatchMovie()) ? 0 : room.getMicNum();
    }

    /** Own seat changed: the TRTC role, the bottom bar and the own mic state follow it. */
    public final void updateOwnSeatState() {
        // The bottom bar is refreshed on every call; the role request goes out only when the
        // seated state actually changed.
        boolean seated = mySeat() >= 0;
        mLiveBottom.showEmoteView(seated);
        mLiveBottom.showIsWheat(seated);
        if (seated == onSeat) return;
        onSeat = seated;
        presenter.requestMicList(seated ? 1 : 0);
    }

    public final void rememberRoom() {
        // The room id in prefs marks the room as open; exitRoom clears it.
        prefs.putString("room_id", roomIdText());
    }

    // ---- entering and leaving ---------------------------------------------------------------

    @Override
    public void onTrtcReady(NewJoinRoomBean bean, TRTCCloud trtc) {
        // Called for each join answer, so the room data is replaced and the seats redrawn each
        // time.
        joinRoomBean = bean;
        trtcCloud = trtc;
        // Ids from the server replace those read from the extras.
        roomId = bean.getRoom().getRoomId();
        groupId = bean.getRoom().getChatRoomId();
        mLiveTop.showUserData(bean);
        mRlMovie.setVisibility(Integer.valueOf(1).equals(bean.getRoom().getIsWatchMovie()) ? View.VISIBLE : View.GONE);
        // The seats are redrawn on every join answer, before the one-time setup.
        showSeats();
        if (entered) return;
        entered = true;
        // Joins the room's IM group; the answer comes in onRoomDisconnected or onMessageReceived.
        presenter.queryUserState(groupId);
        presenter.getOnlineAndGift(roomIdText());
        presenter.getGiftType();
        presenter.getRedPacketList(roomIdText());
        // The music engine reports to the AudioEffectManager bound to this TRTC instance.
        RCMusicControlEngine.getInstance().setListener(AudioEffectManager.getInstance(trtc));
        RTCLiveNotificationService.startService(this);
    }

    @Override
    public void onDataEmpty() {
        // joinRoom failed: the audio room entered in initView is left again.
        showToast(getString(R.string.user_error_submission));
        presenter.refreshRoomInfo();
        finish();
    }

    @Override
    public void onRoomDisconnected() {
        // The room's IM group is joined: other groups are left, then the own entry is announced.
        presenter.loadRoomMembers(groupId);
        rememberRoom();
        // Observable.timer emits once, so RoomPeriodicUpdater runs a single time, one second
        // later, on the main thread.
        entryTimer = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomPeriodicUpdater(this));
    }

    @Override
    public void onMessageReceived(int code, String desc) {
        // Joining the IM group failed; 10013 means this user is a member already.
        if (code == 10013) {
            onRoomDisconnected();
            return;
        }
        showToast(getString(R.string.chat_error_submission) + desc);
        // Any other group error leaves the room.
        exitRoom();
    }

    /** Leaves the room on the server, the group and the audio room; closes when the server answered. */
    public final void exitRoom() {
        // Later calls return at once, so the leave is sent only once per screen.
        if (exiting) return;
        exiting = true;
        // Before the join answer there is nothing to leave on the server, so the screen just
        // closes.
        if (joinRoomBean == null) {
            finish();
            return;
        }
        // The screen stays open until leaveRoom answers: onDataRefreshed or showError then
        // finishes it.
        presenter.leaveRoom(myUid(), roomIdText());
        presenter.sendGiftNotice(groupId, userInfo, myRole());
        presenter.sendPrivateMessage(groupId);
        presenter.refreshRoomInfo();
        RTCLiveNotificationService.stopService(this);
        // Clearing the prefs marks no room as open any more.
        prefs.putString("room_id", "");
        prefs.putInt("voice_taskId", 0);
    }

    @Override
    public void onDataRefreshed() {
        // leaveRoom answered: this user is out of the room.
        finish();
    }

    @Override
    public void showError(String message) {
        showErrorToast(message);
        // A failed leaveRoom still closes the screen.
        if (exiting) finish();
    }

    @Override
    public void onAudienceLimitReached() {
        // closeRoom answered: the room is gone from the lists.
        EventBusUtils.postEvent(new EventMessage<>(1031, roomIdText()));
        exitRoom();
    }

    // ---- seats ------------------------------------------------------------------------------

    /** Builds the seat view of the room's layout from joinRoomBean and points the gift flights at it. */
    public final void showSeats() {
        // A copy, so edits the seat views make to joinRoomBean's list do not change micSlots.
        micSlots = new ArrayList<>(joinRoomBean.getAnchors());
        // The old seat view's timers are stopped and it is removed before the new one is built.
        clearSeats();
        // Parts of the seat view that AudioPlaybackManager uses as gift flight targets; null where
        // the layout has none.
        RelativeLayout host = null;
        RelativeLayout guest = null;
        RecyclerView list = null;
        View seatView;
        int mode = layoutMode();
        // Example: mode 12 builds the twelve-seat view, whose two top seats become host and guest
        // and whose list holds the rest.
        switch (mode) {
            case 2:
                seatView = mTwoView = new TwoMicBitsView(this);
                mTwoView.setOnTwoClickListener(this);
                host = mTwoView.getReLeft();
                guest = mTwoView.getReRight();
                break;
            case 5:
                seatView = mFiveView = new FiveMicBitsView(this);
                mFiveView.setOnFiveClickListener(this);
                host = mFiveView.getLinMain();
                list = mFiveView.getRecyList();
                break;
            case 9:
                seatView = mNineView = new NineMicBitsView(this);
                mNineView.setOnNineClickListener(this);
                host = mNineView.getLinMain();
                list = mNineView.getRecyList();
                break;
            case 12:
                seatView = mTwelveView = new TwelveMicBitsView(this);
                mTwelveView.setOnTwelveClickListener(this);
                host = mTwelveView.getmReOne();
                guest = mTwelveView.getmReTwo();
                list = mTwelveView.getRecyList();
                break;
            case 15:
                seatView = mFifteenView = new FifteenMicBitsView(this);
                mFifteenView.setOnFifteenClickListener(this);
                list = mFifteenView.getRecyList();
                break;
            case 0:
                seatView = mWatchMovieView = new WatchMovieMicBitsView(this);
                mWatchMovieView.setOnEightClickListener(this);
                list = mWatchMovieView.getRecyList();
                break;
            // Covers 8 seats and any count without its own layout.
            default:
                seatView = mEightView = new EightMicBitsView(this);
                mEightView.setOnEightClickListener(this);
                list = mEightView.getRecyList();
                break;
        }
        mMicrophoneLayout.addView(seatView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Data is set after the view is added to the layout.
        seatSetData();
        // Released and set up again so gift flights point at the new view; the movie layout counts
        // as 8 seats.
        AudioPlaybackManager.getInstance().release();
        AudioPlaybackManager.getInstance().init(this, mReMian, host, guest, list, mode == 0 ? 8 : mode);
        // The own state is derived from the new micSlots.
        updateOwnSeatState();
    }

    public final void seatSetData() {
        if (mTwoView != null) mTwoView.setData(joinRoomBean);
        if (mFiveView != null) mFiveView.setData(joinRoomBean);
        if (mEightView != null) mEightView.setData(joinRoomBean);
        if (mTwelveView != null) mTwelveView.setData(joinRoomBean);
        if (mFifteenView != null) mFifteenView.setData(joinRoomBean);
        if (mWatchMovieView != null) mWatchMovieView.setData(joinRoomBean);
        if (mNineView != null) {
            mNineView.setData(joinRoomBean);
            // Only the nine-seat view has a PK mode; it is shown whenever the room has a PK
            // record.
            StartPkBean.PkDTO pk = joinRoomBean.getRoom().getPk();
            mNineView.setPkModeView(pk != null, myRole(), pk);
            // Status 1 is the only one counted as running.
            pkRunning = pk != null && Integer.valueOf(1).equals(pk.getPkStatus());
            if (pkRunning) mNineView.setStartPk(pk);
        }
    }

    public final void clearSeats() {
        // Timers are stopped before the references are dropped.
        if (mTwoView != null) mTwoView.stopTimer();
        if (mFiveView != null) mFiveView.stopTimer();
        if (mEightView != null) mEightView.stopTimer();
        if (mNineView != null) mNineView.stopTimer();
        if (mTwelveView != null) mTwelveView.stopTimer();
        if (mFifteenView != null) mFifteenView.stopTimer();
        if (mWatchMovieView != null) mWatchMovieView.stopTimer();
        mTwoView = null;
        mFiveView = null;
        mEightView = null;
        mNineView = null;
        mTwelveView = null;
        mFifteenView = null;
        mWatchMovieView = null;
        if (mMicrophoneLayout != null) mMicrophoneLayout.removeAllViews();
    }

    /**
     * One seat changed: a user took it (micInfo userId set), left it (userId 0) or only its state
     * changed (same user). The seat list and the seat view follow; the own state is updated.
     */
    public final void applySeat(RoomUpMicBean bean) {
        NewJoinRoomBean.AnchorsDTO seat = bean.getMicInfo();
        // The mic number is used as the index in micSlots; a number beyond the list leaves
        // micSlots and old unchanged but still refreshes the views.
        int mic = seat.getMicNum();
        NewJoinRoomBean.AnchorsDTO old = mic < micSlots.size() ? micSlots.get(mic) : null;
        if (mic < micSlots.size()) micSlots.set(mic, seat);
        // Example: seat 3 held user 7 and the new seat 3 has user 7 with mute set, so it is the
        // same-user case; user 0 is the empty case; user 9 is the join case.
        if (isEmpty(seat)) {
            presenter.refreshMicViews(joinRoomBean, bean, mTwoView, mFiveView, mEightView, mNineView, mTwelveView, mFifteenView, mWatchMovieView);
        } else if (old != null && seat.getUserId().equals(old.getUserId())) {
            presenter.refreshMicViewsOnUp(joinRoomBean, bean, mTwoView, mFiveView, mEightView, mNineView, mTwelveView, mFifteenView, mWatchMovieView);
        } else {
            presenter.refreshMicViewsOnJoin(joinRoomBean, bean, mTwoView, mFiveView, mEightView, mNineView, mTwelveView, mFifteenView, mWatchMovieView);
        }
        // Only the own seat carries the mute into micMuted and the microphone.
        if (seat.getUserId() != null && seat.getUserId() == myUid()) syncOwnMute(Integer.valueOf(1).equals(seat.getIsMute()));
        // Runs for every seat change, since any change may move this user.
        updateOwnSeatState();
    }

    public final RoomUpMicBean wrap(NewJoinRoomBean.AnchorsDTO seat) {
        RoomUpMicBean bean = new RoomUpMicBean();
        // The mic number is copied from the seat so the wrapped bean works as a seat answer.
        bean.setMicNo(seat.getMicNum());
        bean.setMicInfo(seat);
        return bean;
    }

    /** Own seat change accepted by the server: shown here and sent to the group (IM 54). */
    public final void applyOwnSeatChange(RoomUpMicBean bean) {
        applySeat(bean);
        // Applied locally first, then sent so every member shows the same seat.
        presenter.sendMicMessage(groupId, bean);
    }

    public final void syncOwnMute(boolean muted) {
        micMuted = muted;
        presenter.setMicrophoneEnabled(muted);
        // Variant 1 of the bottom bar's mute icon; the listening mute uses variant 2.
        mLiveBottom.showIsMute(muted, 1);
    }

    /** Re-reads the seats from the server (after a mode change, a leave, a lost connection). */
    public final void reloadSeats() {
        // The answer arrives in showMicList, which rebuilds all seats.
        presenter.setMicRecording(roomId, 0, 0);
    }

    public final void takeSeat(NewJoinRoomBean.AnchorsDTO seat) {
        // A locked seat stops everyone but managers; a seated user moves from the own seat, others
        // take the seat (answer onMicRemoved or onLiveStarted).
        if (Integer.valueOf(1).equals(seat.getIsLock()) && !isManager()) {
            showToast(getString(R.string.room_seat_locked));
        } else if (onSeat) {
            presenter.setMoveMic(mySeat(), myUid(), roomId, seat.getMicNum());
        } else {
            presenter.kickUser(seat.getMicNum(), myUid(), roomIdText());
        }
    }

    public final void leaveSeat() {
        // Answer in onMicAdded.
        presenter.changeMicOrder(mySeat(), myUid(), roomId);
    }

    /** Managers get a menu on an empty seat: take it, lock or unlock it, invite to it, lock all. */
    public final void showSeatMenu(NewJoinRoomBean.AnchorsDTO seat) {
        boolean locked = Integer.valueOf(1).equals(seat.getIsLock());
        String[] items = {getString(R.string.room_take_seat),
                getString(locked ? R.string.room_unlock_seat : R.string.room_lock_seat),
                getString(R.string.invite_mic), getString(R.string.room_lock_all), getString(R.string.room_unlock_all)};
        // Kept for the lock and unlock answers and for an invite chosen in this menu.
        pendingMicNo = seat.getMicNum();
        new XPopup.Builder(this).asCenterList(getString(R.string.select_action), items, (position, text) -> {
            // Positions 0 take, 1 lock or unlock, 2 invite, 3 lock all, 4 unlock all.
            switch (position) {
                case 0:
                    takeSeat(seat);
                    break;
                case 1:
                    if (locked) presenter.setRoomUnlockMic(roomId, seat.getMicNum());
                    else presenter.setRoomLockMic(roomId, seat.getMicNum());
                    break;
                case 2:
                    // The chosen user returns through onInvite, which uses pendingMicNo.
                    new XPopup.Builder(this).isDestroyOnDismiss(true)
                            .asCustom(new InvitationListPopup(this, roomIdText(), this)).show();
                    break;
                case 3:
                    presenter.setRoomLockAllMic(roomId);
                    break;
                default:
                    presenter.setRoomUnlockAllMic(roomId);
                    break;
            }
        }).show();
    }

    @Override
    public void onClickItem(NewJoinRoomBean.AnchorsDTO seat) {
        if (seat == null || joinRoomBean == null) return;
        // Occupied seat opens its user's card; an empty one opens the manager menu or is taken.
        if (!isEmpty(seat)) {
            openUserCard(seat.getUserId());
        } else if (isManager()) {
            showSeatMenu(seat);
        } else {
            takeSeat(seat);
        }
    }

    @Override
    public void onClickTop(NewJoinRoomBean.AnchorsDTO seat) {
        onClickItem(seat);
    }

    @Override
    public void senGifEmoteMgs(int micNum) {
        // The own emote on this seat has ended: the other members clear it too.
        presenter.sendChatState(groupId, micNum, "", false);
    }

    @Override
    public void onClickPk() {
        presenter.startPk(roomIdText());
    }

    @Override
    public void onClickPKClose() {
        presenter.closePk(roomIdText());
    }

    @Override
    public void onInvite(int uid) {
        // The seat kept by showSeatMenu goes to the group with the invited user.
        presenter.sendBlockMessage(groupId, userInfo, uid, pendingMicNo, 1);
    }

    public final void seatGif(int mic, String gif, boolean dice) {
        if (mTwoView != null) mTwoView.setGifView(mic, gif, dice);
        if (mFiveView != null) mFiveView.setGifView(mic, gif, dice);
        if (mEightView != null) mEightView.setGifView(mic, gif, dice);
        if (mNineView != null) mNineView.setGifView(mic, gif, dice);
        if (mTwelveView != null) mTwelveView.setGifView(mic, gif, dice);
        if (mFifteenView != null) mFifteenView.setGifView(mic, gif, dice);
        if (mWatchMovieView != null) mWatchMovieView.setGifView(mic, gif, dice);
    }

    public final void seatImGif(CmdGifRmoteBean bean) {
        if (mTwoView != null) mTwoView.setImGifView(bean);
        if (mFiveView != null) mFiveView.setImGifView(bean);
        if (mEightView != null) mEightView.setImGifView(bean);
        if (mNineView != null) mNineView.setImGifView(bean);
        if (mTwelveView != null) mTwelveView.setImGifView(bean);
        if (mFifteenView != null) mFifteenView.setImGifView(bean);
        if (mWatchMovieView != null) mWatchMovieView.setImGifView(bean);
    }

    public final void seatLock(int mic, boolean lock) {
        int value = lock ? 1 : 0;
        // Lock passes 1 to setLockWheat, unlock passes 0 to setUnlock.
        if (mTwoView != null) if (lock) mTwoView.setLockWheat(mic, value); else mTwoView.setUnlock(mic, value);
        if (mFiveView != null) if (lock) mFiveView.setLockWheat(mic, value); else mFiveView.setUnlock(mic, value);
        if (mEightView != null) if (lock) mEightView.setLockWheat(mic, value); else mEightView.setUnlock(mic, value);
        if (mNineView != null) if (lock) mNineView.setLockWheat(mic, value); else mNineView.setUnlock(mic, value);
        if (mTwelveView != null) if (lock) mTwelveView.setLockWheat(mic, value); else mTwelveView.setUnlock(mic, value);
        if (mFifteenView != null) if (lock) mFifteenView.setLockWheat(mic, value); else mFifteenView.setUnlock(mic, value);
        if (mWatchMovieView != null) if (lock) mWatchMovieView.setLockWheat(mic, value); else mWatchMovieView.setUnlock(mic, value);
    }

    public final void seatLockAll(LockAllMicBean bean) {
        // The two-seat view takes no list of seats.
        if (mTwoView != null) mTwoView.setOneClickLockMic();
        if (mFiveView != null) mFiveView.setOneClickLockMic(bean);
        if (mEightView != null) mEightView.setOneClickLockMic(bean);
        if (mNineView != null) mNineView.setOneClickLockMic(bean);
        if (mTwelveView != null) mTwelveView.setOneClickLockMic(bean);
        if (mFifteenView != null) mFifteenView.setOneClickLockMic(bean);
        if (mWatchMovieView != null) mWatchMovieView.setOneClickLockMic(bean);
    }

    public final void seatUnlockAll() {
        if (mTwoView != null) mTwoView.setOneClickUnlock();
        if (mFiveView != null) mFiveView.setOneClickUnlock();
        if (mEightView != null) mEightView.setOneClickUnlock();
        if (mNineView != null) mNineView.setOneClickUnlock();
        if (mTwelveView != null) mTwelveView.setOneClickUnlock();
        if (mFifteenView != null) mFifteenView.setOneClickUnlock();
        if (mWatchMovieView != null) mWatchMovieView.setOneClickUnlock();
    }

    public final void seatCoins(List<StartPkBean.MicAmountList> amounts) {
        if (amounts == null) return;
        if (mTwoView != null) mTwoView.setRefreshGoldCoins(amounts);
        if (mFiveView != null) mFiveView.setRefreshGoldCoins(amounts);
        if (mEightView != null) mEightView.setRefreshGoldCoins(amounts);
        // The nine-seat view also gets whether a PK runs.
        if (mNineView != null) mNineView.setRefreshGoldCoins(amounts, pkRunning);
        if (mTwelveView != null) mTwelveView.setRefreshGoldCoins(amounts);
        if (mFifteenView != null) mFifteenView.setRefreshGoldCoins(amounts);
        if (mWatchMovieView != null) mWatchMovieView.setRefreshGoldCoins(amounts);
    }

    public final void seatBackground() {
        // The views read the picture from the "seat" pref.
        if (mTwoView != null) mTwoView.setSeatBackground();
        if (mFiveView != null) mFiveView.setSeatBackground();
        if (mEightView != null) mEightView.setSeatBackground();
        if (mNineView != null) mNineView.setSeatBackground();
        if (mTwelveView != null) mTwelveView.setSeatBackground();
        if (mFifteenView != null) mFifteenView.setSeatBackground();
        if (mWatchMovieView != null) mWatchMovieView.setSeatBackground();
    }

    /** Seat moves (own answer or IM 25) run through the move queue and MoveMicTaskRunnable. */
    public final void queueMove(MoveMicBean bean) {
        TimeOutTaskData task = new TimeOutTaskData();
        task.taskNo = "move" + moveTaskNo++;
        // 5000 ms; a task not finished by then is finished through timeOut so the next move can
        // run.
        task.timeOut = 5000L;
        task.mMoveMicBean = bean;
        // Queued moves run in the order they were added.
        moveMicQueue.addTask(task);
    }

    // ---- presenter answers: seats -----------------------------------------------------------

    @Override
    public void onMicRemoved(RoomUpMicBean bean) {
        // upMic (kickUser) accepted: this user is on the seat.
        applyOwnSeatChange(bean);
    }

    @Override
    public void onLiveStarted() {
        // upMic failed (its message is shown): the user stays where they were.
        updateOwnSeatState();
    }

    @Override
    public void onMicAdded(RoomUpMicBean bean) {
        // downMic (changeMicOrder) accepted: this user left the seat.
        applyOwnSeatChange(bean);
    }

    @Override
    public void onMicRequestHandled(RoomUpMicBean bean) {
        // downMic of sendMicStatus / sendGiftToUser accepted (the latter takes the new seat next).
        applyOwnSeatChange(bean);
    }

    @Override
    public void onUpMicResult(int micSite, int uid, RoomUpMicBean bean) {
        // A manager pulled uid off the seat (grabRedPacket): the room and the user are told (IM 21).
        applySeat(bean);
        presenter.sendHugDownMicMessage(groupId, uid, bean);
    }

    @Override
    public void onMicMoved(MoveMicBean bean, int fromMic) {
        // moveMic accepted: everybody (and this screen) moves the two seats.
        presenter.moveMicTo(groupId, bean);
        // Sent to the group and queued here, so this screen moves the seats through the same queue
        // as everyone else.
        queueMove(bean);
    }

    @Override
    public void onGiftSent() {
        // moveMic answered 2002: the server took this user off the seat instead.
        reloadSeats();
    }

    @Override
    public void onAnchorUpdated(NewJoinRoomBean.AnchorsDTO seat, int mic, int uid, int mute) {
        // A manager (un)muted a seat (sendMicInvite): shown and sent; the seat user mutes from IM 54.
        applyOwnSeatChange(wrap(seat));
    }

    @Override
    public void showAnchorInfo(NewJoinRoomBean.AnchorsDTO seat) {
        // Own seat (un)muted (setMute).
        applyOwnSeatChange(wrap(seat));
    }

    @Override
    public void showAnchorMicInfo(RoomUpMicBean bean) {
        // getAnchorInfo: the current state of one seat.
        applySeat(bean);
    }

    @Override
    public void showMicList(RoomMicListBean data, int type, int total) {
        // getRoomMicList (setMicRecording): all seats anew.
        joinRoomBean.setAnchors(data.getList());
        showSeats();
    }

    @Override
    public void onMicLockedResult(LockMicBean bean) {
        // The answer does not carry the seat; the one kept by showSeatMenu is used.
        seatLock(pendingMicNo, true);
        presenter.sendLockMicMessage(groupId, pendingMicNo);
    }

    @Override
    public void onMicUnlocked(LockMicBean bean) {
        seatLock(pendingMicNo, false);
        presenter.sendRoomNotice(groupId, pendingMicNo);
    }

    @Override
    public void onAllMicLocked(LockAllMicBean bean) {
        seatLockAll(bean);
        presenter.sendLockAllMicMessage(groupId, bean);
    }

    @Override
    public void onVideoModeOpened() {
        // setRoomUnlockAllMic accepted.
        seatUnlockAll();
        presenter.sendUnlockAllMicMessage(groupId);
    }

    @Override
    public void onMicModeChanged(ChangeMicModeBean bean, int micNum) {
        // changeMicMode accepted (the group got IM 45): the room gets its new seat layout.
        joinRoomBean.getRoom().setMicNum(micNum);
        reloadSeats();
    }

    @Override
    public void onKickingPeoplePunished(CmdKiksUserBean bean) {
        // roomPunish (kick) accepted: the user is told to leave, the seat is freed (IM 20).
        presenter.inviteUpMic(groupId, bean.getUid(), bean.getData() == null ? null : wrap(bean.getData()));
        // The kicked user's seat is freed locally too.
        if (bean.getData() != null) applySeat(wrap(bean.getData()));
    }

    @Override
    public void onRoomPunished(int mic, int type, int mute) {
        showToast(getString(type == 1 ? R.string.pull_black_successfully : R.string.prohibit_chat));
    }

    @Override
    public void updateMicCount(int mic, int type, int mute) {
        showToast(getString(R.string.Lift_a_ban));
    }

    @Override
    public void onMicStateChanged(int type) {
        // No presenter request ends here; seat states arrive through the seat answers above.
    }

    // ---- presenter answers: audio -----------------------------------------------------------

    @Override
    public void onEnterRoomSuccess() {
        System.out.println("TXLog: voice room entered " + roomId);
    }

    @Override
    public void onEnterRoomFailed() {
        showToast(getString(R.string.room_audio_failed));
    }

    @Override
    public void onRoleSwitched(int role, int previous) {
        // TRTC took the new role; a speaker keeps the own mute state.
        if (role == 2) syncOwnMute(micMuted);
    }

    @Override
    public void onSwitchRoleFailed(int code, int sameCode) {
        showToast(getString(R.string.room_switch_role_failed));
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes, int total) {
        // Each view lights the seats whose users are speaking.
        if (mTwoView != null) mTwoView.onAudioVolumeIndication(volumes);
        if (mFiveView != null) mFiveView.onAudioVolumeIndication(volumes);
        if (mEightView != null) mEightView.onAudioVolumeIndication(volumes);
        if (mNineView != null) mNineView.onAudioVolumeIndication(volumes);
        if (mTwelveView != null) mTwelveView.onAudioVolumeIndication(volumes);
        if (mFifteenView != null) mFifteenView.onAudioVolumeIndication(volumes);
        if (mWatchMovieView != null) mWatchMovieView.onAudioVolumeIndication(volumes);
    }

    @Override
    public void onUserAudioMuted(int uid, boolean muted) {
        System.out.println("TXLog: user " + uid + (muted ? " muted" : " speaks"));
    }

    @Override
    public void onRemoteUserLeave(int uid, int reason) {
        // Seats follow the server and the IM seat messages, not the audio room.
        System.out.println("TXLog: user " + uid + " left the audio room (" + reason + ")");
    }

    @Override
    public void onConnectionLost() {
        showToast(getString(R.string.room_connection_lost));
    }

    @Override
    public void onConnectionRecovery() {
        showToast(getString(R.string.room_connection_recovered));
        // Seats may have changed while the connection was lost.
        reloadSeats();
    }

    // ---- top bar ----------------------------------------------------------------------------

    @Override
    public void onClickOnlineUserList() {
        new XPopup.Builder(this).hasShadowBg(false).isViewMode(true).isDestroyOnDismiss(true)
                .asCustom(new AudienceListBottomPopup(this, roomIdText())).show();
    }

    @Override
    public void onClickAudienceList(int uid) {
        openUserCard(uid);
    }

    @Override
    public void onClickAnchor(int uid) {
        openUserCard(uid);
    }

    @Override
    public void onClickRoomDetail() {
        if (joinRoomBean == null) return;
        // Kept so the cover upload answers can update this panel.
        managerPopup = new RoomManagerBottomPopup(this, groupId, roomIdText(), joinRoomBean.getRoom(), myRole());
        managerPopup.setActionListener(this);
        new XPopup.Builder(this).isViewMode(true).isDestroyOnDismiss(true).asCustom(managerPopup).show();
    }

    @Override
    public void onClickIncome() {
        new XPopup.Builder(this).isViewMode(true).isDestroyOnDismiss(true)
                .asCustom(new RoomRevenueChartPopup(this, roomIdText())).show();
    }

    @Override
    public void onClickRecord() {
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new RoomGiftGivingRecordPopup(this, roomIdText())).show();
    }

    @Override
    public void onClickRoomMenu() {
        // isAttention 1 means the room is followed.
        boolean collected = joinRoomBean != null && Integer.valueOf(1).equals(joinRoomBean.getRoom().getIsAttention());
        morePopup = new LiveBottomMorePopup(this, collected, soundMuted, giftEffectOn, this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(morePopup).show();
    }

    public final void refreshMorePopup() {
        if (morePopup == null || joinRoomBean == null) return;
        // Updates a menu that may still be open; does nothing without one.
        morePopup.updateState(Integer.valueOf(1).equals(joinRoomBean.getRoom().getIsAttention()), soundMuted, giftEffectOn);
    }

    @Override
    public void onClickReturn() {
        // Keep the room: its task goes to the back, the home screen shows the room sphere.
        if (joinRoomBean != null) EventBusUtils.postEvent(new EventMessage<>(1020, joinRoomBean));
        moveTaskToBack(true);
    }

    @Override
    public void onClickQuit() {
        // The owner closes the room (answer onAudienceLimitReached, which also exits); others only
        // leave.
        if (myRole() == ROLE_OWNER) {
            presenter.closeRoom(roomIdText());
        } else {
            exitRoom();
        }
    }

    @Override
    public void onAction() {
        // The cover of the room panel was tapped: owners and admins pick a new cover.
        if (isManager()) pickCover();
    }

    public final void pickCover() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setCropEngine(new ImageCropEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isGif(false)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Exactly one picture is selected: the cropped file, else a content URI
                        // resolved to a file path, else the raw path.
                        LocalMedia media = result.get(0);
                        String path = media.isCut() ? media.getCutPath()
                                : media.getPath().contains("content://")
                                ? UiUtils.getPathFromUri(VoiceChatRoomActivity.this, Uri.parse(media.getPath())) : media.getPath();
                        showLoading(getString(R.string.uploading));
                        // The answer arrives in showAvatarPopup, or in onStsTokenLoaded when the
                        // upload goes through storage first.
                        presenter.showManagerPanel(path, managerPopup);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void showAvatarPopup(AvatarBean bean, RoomManagerBottomPopup popup) {
        // The picked cover is uploaded: it becomes the room's cover.
        pendingCover = bean.getSrc();
        presenter.showRoomManager(roomIdText(), pendingCover, popup);
    }

    @Override
    public void onStsTokenLoaded(StsBean sts, String path) {
        // STS route of the cover upload: the file goes to storage, its URL becomes the cover.
        S3ImageUploader.getInstance().uploadImage(this, myUid(), sts, path, 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String url, int flag) {
                runOnUiThread(() -> {
                    pendingCover = url;
                    presenter.showRoomManager(roomIdText(), url, managerPopup);
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> showError(error));
            }
        });
    }

    @Override
    public void showRoomManager(RoomManagerBottomPopup popup) {
        // setCover accepted.
        dismissLoading();
        // The new cover goes into the room data, the panel (when one is given) and the top bar.
        joinRoomBean.getRoom().setCover(pendingCover);
        if (popup != null) popup.setRoomCover(pendingCover);
        mLiveTop.setRoomCover(pendingCover);
    }

    @Override
    public void showOnlineAndGift(OnlineAndGiftBean data) {
        mLiveTop.setLineAndGift(data.getUserCount(), data.getGiftTop());
        joinRoomBean.setUserCount(data.getUserCount());
        // A null income counts as 0.
        roomIncome = data.getIncome() == null ? 0 : data.getIncome();
        mLiveTop.setTvIncome(roomIncome);
    }

    // ---- bottom bar -------------------------------------------------------------------------

    @Override
    public void onClickCheat() {
        openChatInput("");
    }

    public final void openChatInput(String nickname) {
        // Kept until onSend, which sends it as the target and then clears it.
        atName = nickname;
        // Example: nickname "Ann" opens the input with "@Ann"; an empty name opens it empty.
        String prefix = TextUtils.isEmpty(nickname) ? "" : "@" + nickname;
        new XPopup.Builder(this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                .asCustom(new LiveInputBottomPopup(this, prefix, this)).show();
    }

    @Override
    public void onSend(String content) {
        // A chat ban wins over the chat lock; the lock stops only non-managers.
        if (chatMuted) {
            showToast(getString(R.string.room_chat_muted));
        } else if (chatLocked && !isManager()) {
            showToast(getString(R.string.room_chat_locked));
        } else {
            presenter.sendUserMessage(groupId, userInfo, atName, myRole(), content.trim());
        }
        // Cleared in every case, so the next line has no target unless the card sets one.
        atName = "";
    }

    @Override
    public void onClickWheat() {
        // The same button takes or leaves a seat.
        if (onSeat) {
            leaveSeat();
            return;
        }
        // Takes the first free, unlocked seat in micSlots order; example: seat 0 held, seat 1
        // locked, seat 2 free means seat 2.
        for (NewJoinRoomBean.AnchorsDTO seat : micSlots) {
            if (isEmpty(seat) && !Integer.valueOf(1).equals(seat.getIsLock())) {
                takeSeat(seat);
                return;
            }
        }
        showToast(getString(R.string.room_no_free_seat));
    }

    @Override
    public void onClickMute() {
        if (onSeat) {
            // Seated: the server mute toggles (answer showAnchorInfo); not seated: only the local
            // listening mute toggles.
            presenter.setMute(mySeat(), roomIdText(), micMuted ? 0 : 1);
        } else {
            soundMuted = !soundMuted;
            presenter.setSoundEnabled(soundMuted);
            mLiveBottom.showIsMute(soundMuted, 2);
        }
    }

    @Override
    public void onClickNew() {
        new XPopup.Builder(this).isViewMode(true).isDestroyOnDismiss(true)
                .asCustom(new PrivateMessagePopup(this)).show();
    }

    @Override
    public void onClickGd() {
        boolean video = joinRoomBean != null && Integer.valueOf(1).equals(joinRoomBean.getRoom().getIsWatchMovie());
        // The menu gets 1 for managers, 0 for others.
        NewLiveBottomMorePopup popup = new NewLiveBottomMorePopup(this, isManager() ? 1 : 0, onSeat, video);
        popup.setOnClickBottomListener(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    @Override
    public void onClickLw() {
        openGift(0);
    }

    @Override
    public void onClickEmote() {
        if (!onSeat) {
            showToast(getString(R.string.room_take_seat_first));
            return;
        }
        new XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true)
                .asCustom(new RemoteBottomPopup(this, this)).show();
    }

    @Override
    public void onGifSelect(GifRmoteBean emoji, int tab) {
        // Ignored once the user has left the seat.
        if (!onSeat) return;
        boolean dice = emoji.isDice();
        // A dice emote sends the rolled number as its text instead of a gif id.
        String gif = dice ? String.valueOf(diceRoller.roll()) : emoji.getGifId();
        // Shown on the own seat, then sent so other members show it; a dice roll also adds a chat
        // line.
        seatGif(mySeat(), gif, dice);
        presenter.sendChatState(groupId, mySeat(), gif, dice);
        if (dice) presenter.showUserCard(groupId, mLiveChat, userInfo, gif);
    }

    @Override
    public void onClickUserData(int uid) {
        // User id 0 opens no card.
        if (uid != 0) openUserCard(uid);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_game) {
            RoomToolsBottomPopup popup = new RoomToolsBottomPopup(this, joinRoomBean);
            popup.setOnClickBottomToolsListener(this);
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
        } else if (id == R.id.iv_red_packet) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(new LiveSendTreasurePopup(this, roomIdText(), userInfo)).show();
        } else if (id == R.id.rela_treasure) {
            openTreasure();
        } else if (id == R.id.iv_movie) {
            if (isManager()) new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(new MovieListPopup(this, roomIdText(), this)).show();
        } else if (id == R.id.live_music) {
            chooseMusic();
        } else if (id == R.id.gift_combo && lastGift != null) {
            lastGift.run();
        }
    }

    // ---- menus ------------------------------------------------------------------------------

    @Override
    public void onCollect(boolean collected) {
        // Following the room is joining its fan club.
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomIdText());
        // A followed room is left (leaveFans), an unfollowed one joined (joinFans).
        new HttpClient().request("https://api.voiceroom.example/api/lkRoom/" + (collected ? "leaveFans" : "joinFans"),
                params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        runOnUiThread(() -> {
                            // The follow flag is flipped only after the server answered.
                            joinRoomBean.getRoom().setIsAttention(collected ? 0 : 1);
                            refreshMorePopup();
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        runOnUiThread(() -> showToast(getString(R.string.request_error)));
                    }
                });
    }

    @Override
    public void onMute(boolean muted) {
        // The popup's flag is inverted into soundMuted before it is applied.
        soundMuted = !muted;
        presenter.setSoundEnabled(soundMuted);
        mLiveBottom.showIsMute(soundMuted, 2);
        refreshMorePopup();
    }

    @Override
    public void onEffect(boolean effectOn) {
        // The popup's flag is inverted; the mount switch follows the gift switch.
        giftEffectOn = !effectOn;
        carEffectOn = giftEffectOn;
        refreshMorePopup();
    }

    @Override
    public void onReport() {
        presenter.getReportType();
    }

    @Override
    public void showReportTypes(List<ReportTypeBean> types) {
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) names[i] = types.get(i).getName();
        new XPopup.Builder(this).asCenterList(getString(R.string.room_report_title), names,
                (position, text) -> presenter.reportRoom(roomIdText(), text)).show();
    }

    @Override
    public void onShare() {
        SettingBean setting = initBean == null ? null : initBean.getSetting();
        // Without settings no share panel opens.
        if (setting == null) return;
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new LiveSharePopup(this, setting.getQrcode(), setting.getShare_info())).show();
    }

    @Override
    public void onExit() {
        onClickQuit();
    }

    @Override
    public void onClickItem(String name) {
        // NewLiveBottomMorePopup items, by their (localised) names.
        if (name.equals(getString(R.string.locked_room))) {
            askRoomPassword();
        } else if (name.equals(getString(R.string.clear_chat_records))) {
            mLiveChat.setClearChatList();
            presenter.showWelcomeMessage(mLiveChat, userInfo.getNickname());
        } else if (name.equals(getString(R.string.lock_screen))) {
            // Sends the opposite of the current state; chatLocked flips in onUnfollowSuccess.
            presenter.setLockChatroomMessage(roomIdText(), chatLocked ? "0" : "1");
        } else if (name.equals(getString(R.string.theme))) {
            onClickRoomDetail();
        } else if (name.equals(getString(R.string.hide))) {
            // Sends the opposite of the current state; roomHidden flips in
            // onBackgroundMusicStopped.
            presenter.setHidden(roomIdText(), roomHidden ? "0" : "1");
        } else if (name.equals(getString(R.string.music))) {
            chooseMusic();
        } else if (name.equals(getString(R.string.mic_mode))) {
            MicModePopup popup = new MicModePopup(this, roomIdText());
            popup.setOnClickMicModeListener(this);
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
        } else if (name.equals(getString(R.string.group_warfare))) {
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(new TeamWarfarePopup(this, this)).show();
        } else if (name.equals(getString(R.string.room_hick))) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(new RoomBgPopup(this, myUid(), this)).show();
        } else if (name.equals(getString(R.string.video_room))) {
            presenter.openVideoMode(roomIdText());
        } else if (name.equals(getString(R.string.close_video))) {
            presenter.closeVideoMode(roomIdText());
        }
    }

    public final void askRoomPassword() {
        new XPopup.Builder(this).asInputConfirm(getString(R.string.new_room_password), getString(R.string.room_password_hint),
                "", getString(R.string.input_room_password), text -> {
                    // Null becomes empty and spaces are trimmed; an empty password leaves the lock
                    // icon off in onPkEnded.
                    pendingPassword = text == null ? "" : text.trim();
                    presenter.setRoomInfo(roomIdText(), pendingPassword);
                }, null, R.layout._xpopup_manager_impl_confirm).show();
    }

    @Override
    public void onPkEnded() {
        // setRoomInfo (password) accepted.
        mLiveTop.setLock(!TextUtils.isEmpty(pendingPassword));
    }

    @Override
    public void onUnfollowSuccess() {
        // lockChatroomMessage accepted.
        chatLocked = !chatLocked;
        presenter.addSystemMessage(mLiveChat, userInfo.getNickname(), chatLocked ? 1 : 0);
    }

    @Override
    public void onBackgroundMusicStopped() {
        // setHidden accepted.
        roomHidden = !roomHidden;
    }

    @Override
    public void onMicModeClick(int micNum) {
        // Answered by onMicModeChanged.
        presenter.sendCustomCommand(roomIdText(), groupId, micNum);
    }

    @Override
    public void onConfirm(int time, int team) {
        // The PK length goes to the server as text.
        presenter.readyPk(roomIdText(), String.valueOf(time), team);
    }

    @Override
    public void onSelect(int bgId, String title, String url, int type) {
        presenter.sendPkInvite(roomIdText(), String.valueOf(bgId), title, url, type);
    }

    @Override
    public void onGiftAnimated(String url, String title, int type) {
        // setRoomBg accepted: shown here, sent to the group (IM 28).
        applyRoomBg(url, type);
        presenter.sendSystemNotice(groupId, url, title, type);
    }

    /** Type 2 is the empty-seat picture, anything else the room background (.svga is animated). */
    public final void applyRoomBg(String url, int type) {
        // Example: a URL ending in "svga" plays as an animation over the background; any other URL
        // clears that animation and loads as a still picture.
        if (type == 2) {
            prefs.putString("seat", url);
            seatBackground();
        } else if (url != null && url.endsWith("svga")) {
            ImageLoader.loadSvga(this, url, mSvgaBd);
        } else {
            mSvgaBd.setImageDrawable(null);
            ImageLoader.load2(this, url, mHomeBj);
        }
    }

    @Override
    public void onToolClick(String name) {
        if (name.equals(getString(R.string.red_envelope))) {
            // Same action as tapping the red-packet icon.
            onClick(mIVRedPacket);
        } else if (name.equals(getString(R.string.task))) {
            presenter.getSignTask();
        } else if (name.equals(getString(R.string.share))) {
            onShare();
        } else if (name.equals(getString(R.string.visual_effect_switch))) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(new VisualEffectSwitchPopup(this, giftEffectOn, carEffectOn, soundsOn, this)).show();
        }
    }

    @Override
    public void showSignTask(SignTaskbean bean) {
        // isShow 1 opens the sign-in panel, otherwise the task panel.
        BasePopupView popup = Integer.valueOf(1).equals(bean.getIsShow()) ? new SignInPopup(this, bean) : new TaskPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    @Override
    public void onGiftChanged(boolean enable) {
        giftEffectOn = enable;
    }

    @Override
    public void onCarChanged(boolean enable) {
        carEffectOn = enable;
    }

    @Override
    public void onSoundsChanged(boolean enable) {
        soundsOn = enable;
        // Both animation views follow the sounds switch.
        mGiftSvga.setAnimationSounds(enable);
        mMountSvga.setAnimationSounds(enable);
    }

    // ---- PK ---------------------------------------------------------------------------------

    @Override
    public void onPkReady() {
        // readyPk accepted; the server starts the PK mode for the room (IM 46).
    }

    @Override
    public void onPkScoreUpdated(StartPkBean.PkDTO pk) {
        // startPk accepted.
        pkRunning = true;
        if (mNineView != null) mNineView.setStartPk(pk);
    }

    @Override
    public void onRoomFollowed() {
        // closePk accepted.
        pkRunning = false;
        if (mNineView != null) mNineView.setPkModeView(false, myRole(), null);
    }

    // ---- video ------------------------------------------------------------------------------

    @Override
    public void onOpenVideoModeSuccess() {
        // Joining again gives the room data of the video layout and redraws the seats.
        presenter.joinRoom(roomId);
    }

    @Override
    public void onVideoModeClosed() {
        // The player is released before joining again without the video layout.
        mPlayer.release();
        presenter.joinRoom(roomId);
    }

    @Override
    public void onVideoSelected(String videoId) {
        presenter.attachVideoPlayer(mPlayer, videoId);
    }

    @Override
    public void onReconnecting() {
        // The video plays.
        mRlMovie.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFollowSuccess() {
        // The video could not be played.
        showToast(getString(R.string.room_video_failed));
    }

    @Override
    public void showVideoList(List<VideoListBean> list, boolean hasMore) {
        // MovieListPopup loads and pages its own list; this screen plays the one picked there.
    }

    @Override
    public void showRoomBgList(List<RoomBgListBean> list) {
        // RoomBgPopup loads the backgrounds in its own pages.
    }

    // ---- music ------------------------------------------------------------------------------

    /** Speakers pick a song of the room's music list; it is mixed into their stream and named to all. */
    public final void chooseMusic() {
        if (!onSeat) {
            showToast(getString(R.string.room_take_seat_first));
            return;
        }
        AudioEffectManager effects = AudioEffectManager.getInstance(trtcCloud);
        effects.onSearchMusic("", songs -> runOnUiThread(() -> {
            String[] names = new String[songs.size()];
            for (int i = 0; i < names.length; i++) names[i] = songs.get(i).getMusicName();
            new XPopup.Builder(this).asCenterList(getString(R.string.music_list), names,
                    (position, text) -> effects.onDownloadMusic(songs.get(position), music -> {
                        // Called before the song is played or only queued: the room is told of a song that plays.
                        if (RCMusicControlEngine.getInstance().getMusicList().isEmpty()) showMusic(music);
                    })).show();
        }));
    }

    public final void showMusic(Music music) {
        mLiveMusic.setVisibility(View.VISIBLE);
        mLiveMusic.setData(music.getMusicName());
        presenter.playBackgroundMusic(groupId, music);
    }

    // ---- chat, entries, users ---------------------------------------------------------------

    @Override
    public void onChatMessage(LiveRoomChatBean chat) {
        presenter.appendChatMessage(mLiveChat, chat);
    }

    @Override
    public void showEnterRoom(IntoRoomBean bean) {
        // The own entry was announced (IM 2); the own mount is played by RoomPeriodicUpdater.
        presenter.addEnterRoomMessage(mLiveChat, bean);
        showEntryBanner(bean);
    }

    public final void showEntryBanner(IntoRoomBean bean) {
        mIntoText.setData(bean.getUserName());
        if (!TextUtils.isEmpty(bean.getEntranceSvga())) {
            mLiveGetinto.setData(bean.getUserName(), bean.getAvatar(), bean.getEntranceSvga());
        }
    }

    /** Another user's mount: an .mp4 is downloaded first (EntryGiftDownloadCallback). */
    public final void playMount(IntoRoomBean bean) {
        String link = bean.getJctx();
        // Nothing plays with the mount switch off or with an empty link or one shorter than 3
        // characters.
        if (!carEffectOn || TextUtils.isEmpty(link) || link.length() < 3) return;
        GiftListBean mount = new GiftListBean();
        // An mp4 mount is played after its download; any other link plays at once with the user's
        // name and the join text.
        if (link.endsWith("mp4")) {
            mount.setSwftype(2);
            try {
                downloader.download(new URL(link), new EntryGiftDownloadCallback(this, mount, bean), null);
            } catch (MalformedURLException e) {
                // A malformed link is only printed and plays nothing.
                System.out.println("文件下载地址失败" + link);
            }
        } else {
            mount.setSwftype(1);
            mount.setSwflink(link);
            mMountSvga.playAnimator(mount, bean.getUserName() + getString(R.string.user_join_room));
        }
    }

    /** The user card; its actions go to BusinessCardActionHandler. */
    public final void openUserCard(int uid) {
        NewJoinRoomBean.AnchorsDTO seat = seatOf(uid);
        // Only a seated user can carry a mic ban.
        boolean micBanned = seat != null && Integer.valueOf(1).equals(seat.getIsMute());
        // Manager actions on the card are offered only for a seated user.
        cardPopup = new BusinessCardPopup(this, cardRole(), groupId, roomIdText(), uid, micBanned, seat != null && isManager());
        // -1 as seat when the user is not seated.
        cardPopup.setOnMicClickListener(new BusinessCardActionHandler(this, uid, seat == null ? -1 : seat.getMicNum()));
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(cardPopup).show();
    }

    /** The card's roles: 1 user, 2 admin, 3 owner, 4 super admin. */
    public final int cardRole() {
        // The superadmin flag wins; example: an owner gets 3, an admin 2, everyone else 1.
        if (userInfo.getIs_superadmin() == 1) return 4;
        return myRole() == ROLE_OWNER ? 3 : myRole() == ROLE_ADMIN ? 2 : 1;
    }

    @Override
    public void onBlacklistUpdated() {
        // followUser accepted.
        dismissLoading();
        if (cardPopup != null) cardPopup.setFollow(1);
    }

    @Override
    public void onLiveEnded() {
        // unFollowUser accepted.
        dismissLoading();
        if (cardPopup != null) cardPopup.setFollow(0);
    }

    /** IM 26 notices: 3 made userId an admin, 4 took it back. */
    public final void applyNotice(MsgNoticeTypesBean notice) {
        // Only notices for this user apply; type 3 makes them an admin, type 4 makes them a plain
        // user.
        if (notice.getUserId() == null || notice.getUserId() != myUid() || joinRoomBean == null) return;
        if (Integer.valueOf(3).equals(notice.getType())) joinRoomBean.getRoom().setRole(ROLE_ADMIN);
        if (Integer.valueOf(4).equals(notice.getType())) joinRoomBean.getRoom().setRole(4);
    }

    @Override
    public void onMicOpened(int type) {
        // The own IM 26 notice was sent; the group does not echo it.
        MsgNoticeTypesBean notice = new MsgNoticeTypesBean();
        notice.setType(type);
        notice.setUserId(myUid());
        applyNotice(notice);
    }

    // ---- gifts ------------------------------------------------------------------------------

    /** Refreshes the coin balance first (queryRoomBg → onUserMuted), then opens the gift panel. */
    public final void openGift(int uid) {
        giftTargetUid = uid;
        // Answer in onUserMuted with type 1, which opens the panel.
        presenter.queryRoomBg(1);
    }

    @Override
    public void onUserMuted(int type, UserInfoDataBean user) {
        // The fresh user data replaces userInfo, with the new coin balance.
        userInfo = user;
        if (type == 1) showGiftPopup();
    }

    @Override
    public void showUserInfo(UserInfoDataBean user) {
        userInfo = user;
        if (giftPopup != null) giftPopup.setDiamonds(user.getCoin());
    }

    public final void showGiftPopup() {
        // No gift types loaded: no panel.
        if (giftTypes == null || giftTypes.isEmpty()) return;
        giftPopup = new GiftBottomPopup(this, giftTypes, userInfo.getCoin());
        giftPopup.setOnGiftClickListener(this);
        new XPopup.Builder(this).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Receivers are read when the panel shows, and the first type's gifts are loaded.
                giftPopup.setAnchorsList(giftReceivers());
                presenter.getGiftList(giftTypes.get(0).getId());
            }
        }).asCustom(giftPopup).show();
    }

    /** The users on seats, without this user; the card's user (giftTargetUid) comes selected. */
    public final List<NewJoinRoomBean.AnchorsDTO> giftReceivers() {
        List<NewJoinRoomBean.AnchorsDTO> users = new ArrayList<>();
        for (NewJoinRoomBean.AnchorsDTO seat : micSlots) {
            // Empty seats and this user are skipped; the select flag is written into the seat
            // objects of micSlots themselves.
            if (isEmpty(seat) || seat.getUserId() == myUid()) continue;
            seat.setSelect(seat.getUserId() == giftTargetUid);
            users.add(seat);
        }
        return users;
    }

    @Override
    public void showGiftTypes(List<GiftTypeBean> types) {
        giftTypes = types;
    }

    @Override
    public void showGifts(List<GiftListBean> gifts) {
        if (giftPopup != null) giftPopup.setGiftData(gifts);
    }

    @Override
    public void onTabSelected(int index) {
        // The tab index is used as an index into giftTypes.
        presenter.getGiftList(giftTypes.get(index).getId());
    }

    @Override
    public void onRecharge() {
        giftPopup.dismiss();
        new XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true)
                .asCustom(new RoomRechargePopup(this)).show();
    }

    @Override
    public void onSendGift(GiftListBean gift, String uids, String nicknames, String count, int usersNum,
                           List<NewJoinRoomBean.AnchorsDTO> users) {
        // Example: 10 coins each, count 3, 2 receivers need 60 coins; with fewer coins nothing is
        // sent.
        if (userInfo.getCoin() < gift.getNeedcoin() * Integer.parseInt(count) * usersNum) {
            showToast(getString(R.string.please_recharge));
            return;
        }
        // The combo button repeats exactly this gift, count and set of receivers.
        lastGift = () -> onSendGift(gift, uids, nicknames, count, usersNum, users);
        presenter.sendBatchGift(roomId, myUid(), count, uids, nicknames, gift, usersNum, users);
    }

    @Override
    public void onPkMatched(StartPkBean result, String count, String uids, String nicknames, GiftListBean gift,
                           int usersNum, List<NewJoinRoomBean.AnchorsDTO> users) {
        // sendGift accepted: coins are taken, the gift is shown here and to the group (IM 18).
        int num = Integer.parseInt(count);
        // Same total as the check in onSendGift.
        int value = gift.getNeedcoin() * num * usersNum;
        // The coins are taken locally and the user data saved, before the next balance refresh.
        userInfo.setCoin(userInfo.getCoin() - value);
        userInfo.save();
        if (giftPopup != null) giftPopup.setDiamonds(userInfo.getCoin());
        CmdGiftNoticeBean notice = ownGiftNotice(gift, num, nicknames, users, value,
                result == null ? null : result.getMicAmountList());
        presenter.sendGift(groupId, gift, num, myUid(), userInfo.getNickname(), userInfo.getAvatar(),
                userInfo.getAvatar_frame(), userInfo.getAnchor_level_icon(), userInfo.getLevel_icon(), nicknames,
                users, value, notice.getVipLevel(), userInfo, notice.getMicAmountList());
        // The own gift is shown through the same path as gifts received from the group.
        showGiftNotice(notice);
        announceFullVenue(gift, num, value, uids, nicknames, users);
        mGiftCombo.setVisibility(View.VISIBLE);
        // The combo countdown starts; onAnimation hides the button when it ends.
        mGiftCombo.startCountTime();
    }

    public final CmdGiftNoticeBean ownGiftNotice(GiftListBean gift, int num, String nicknames,
                                                 List<NewJoinRoomBean.AnchorsDTO> users, int value,
                                                 List<StartPkBean.MicAmountList> amounts) {
        CmdGiftNoticeBean notice = new CmdGiftNoticeBean();
        notice.setUserInfo(userInfo);
        notice.setGiftModel(gift);
        notice.setGiftNum(num);
        notice.setFromUserId(myUid());
        notice.setFromUserName(userInfo.getNickname());
        notice.setAvatar(userInfo.getAvatar());
        notice.setFromAvatar(userInfo.getAvatar_frame());
        notice.setToUserName(nicknames);
        notice.setAnchorsList(users);
        notice.setLevelIconUrl(userInfo.getLevel_icon());
        notice.setAnchorLevelIcon(userInfo.getAnchor_level_icon());
        // A missing VIP level counts as 0.
        notice.setVipLevel(userInfo.getVip_level() == null ? 0 : userInfo.getVip_level());
        notice.setTotalIncomes(value);
        notice.setMicAmountList(amounts);
        return notice;
    }

    /** A gift (own or IM 18): chat line, floating banner, seat totals, income and animations. */
    public final void showGiftNotice(CmdGiftNoticeBean n) {
        GiftListBean gift = n.getGiftModel();
        // Example chat text: a gift named Rose sent 5 times reads "Rose x5".
        presenter.addChatMessage(mLiveChat, n.getFromUserId(), n.getAnchorLevelIcon(), n.getLevelIconUrl(),
                n.getFromUserName(), n.getAvatar(), n.getFromAvatar(), n.getToUserName(),
                gift.getGiftname() + " x" + n.getGiftNum(), n.getVipLevel() == null ? 0 : n.getVipLevel(), n.getUserInfo());
        SendGiftBean banner = new SendGiftBean();
        banner.setAvatar(n.getAvatar());
        banner.setUserName(n.getFromUserName());
        banner.setTheUserId(n.getFromUserId());
        banner.setGiftImg(gift.getGifticon());
        banner.setGiftName(gift.getGiftname());
        banner.setTheGiftId(gift.getId());
        banner.setTheSendGiftSize(n.getGiftNum());
        // The banner stays 3000 ms.
        banner.setTheGiftStay(3000);
        banner.setAnchorsList(n.getAnchorsList());
        mLiveGiftFloating.addBean(banner);
        seatCoins(n.getMicAmountList());
        // A missing total adds 0.
        roomIncome += n.getTotalIncomes() == null ? 0 : n.getTotalIncomes();
        mLiveTop.setTvIncome(roomIncome);
        // With gift effects off only the chat line, banner, seat totals and income are shown.
        if (!giftEffectOn) return;
        if (n.getAnchorsList() != null) AudioPlaybackManager.getInstance().startAnimations(n.getAvatar(), n.getAnchorsList(), n.getGiftNum());
        // Types 2 and 3 are downloaded first (answer showGiftList); type 1 plays at once; other
        // types play no animation.
        if (gift.getSwftype() == 2 || gift.getSwftype() == 3) {
            presenter.showGiftPanel(this, gift);
        } else if (gift.getSwftype() == 1) {
            mGiftSvga.playAnimator(gift, "");
        }
    }

    @Override
    public void showGiftList(GiftListBean gift) {
        // The gift's mp4 or VAP file is downloaded (showGiftPanel).
        mGiftSvga.playAnimator(gift, "");
    }

    /** Gifts worth the full-broadcast prices go to every room (IM 52 on the common group). */
    public final void announceFullVenue(GiftListBean gift, int num, int value, String uids, String nicknames,
                                        List<NewJoinRoomBean.AnchorsDTO> users) {
        SettingBean setting = initBean == null ? null : initBean.getSetting();
        // Nothing is announced without settings or without receivers.
        if (setting == null || users.isEmpty()) return;
        // Example: gold 5000 and purple 1000 give type 1 for a value of 3000, type 2 for 6000, and
        // no announcement for 500.
        int type = value >= price(setting.getFullbroadcast_gold_price()) ? 2
                : value >= price(setting.getFullbroadcast_purple_price()) ? 1 : 0;
        if (type == 0) return;
        // Sent to the common chat group named in the init data, with the first receiver's avatar.
        presenter.sendRoomSettingsUpdate(initBean.getComm_chat_room(), myUid(), userInfo.getNickname(),
                gift.getGiftname(), String.valueOf(num), nicknames, uids, userInfo.getAvatar(),
                users.get(0).getAvatar(), gift.getGifticon(), String.valueOf(value), type);
    }

    public final int price(String text) {
        // An empty or non-numeric price becomes Integer.MAX_VALUE, so that level can never be
        // reached.
        return TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text) ? Integer.MAX_VALUE : Integer.parseInt(text);
    }

    @Override
    public void onAnimation(boolean running) {
        // The combo countdown ended: the button goes away until the next gift.
        if (!running) mGiftCombo.setVisibility(View.GONE);
    }

    // ---- red packets ------------------------------------------------------------------------

    @Override
    public void showRedPackets(List<CreateRedPacketBean.DataDTO> packets) {
        // Copied, so removing opened packets does not change the list that was passed in.
        redPackets = packets == null ? new ArrayList<>() : new ArrayList<>(packets);
        showTreasure();
    }

    public final void showTreasure() {
        // The chest shows only with packets waiting, with their count.
        mRelaTreasure.setVisibility(redPackets.isEmpty() ? View.GONE : View.VISIBLE);
        mTvNum.setText(String.valueOf(redPackets.size()));
    }

    public final void openTreasure() {
        if (redPackets.isEmpty()) return;
        // The front packet is removed before its popup opens, and the count updates at once.
        CreateRedPacketBean.DataDTO packet = redPackets.remove(0);
        showTreasure();
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new OpenTreasureChestPopup(this, roomIdText(), String.valueOf(packet.getId()))).show();
    }

    // ---- events -----------------------------------------------------------------------------

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base class sees the event first.
        super.onReceiveEvent(event);
        // These two are handled even before the join answer or during an exit.
        if (event.getCode() == 1037 || event.getCode() == 1060) {
            // The home sphere was closed, or another room is being opened.
            exitRoom();
            return;
        }
        // All other events are dropped before the room data exists or once leaving has begun.
        if (joinRoomBean == null || exiting) return;
        Object data = event.getData();
        switch (event.getCode()) {
            case 1002:
                onUserEntered((IntoRoomBean) data);
                break;
            case 1004:
            case 1065:
                // Events 1004 and 1065 carry a seat bean ready to apply.
                applySeat((RoomUpMicBean) data);
                break;
            case 1076:
                // Event 1076 carries a bare seat, wrapped first.
                applySeat(wrap((NewJoinRoomBean.AnchorsDTO) data));
                break;
            case 1005:
                onUserLeft((LeaveRoomBean) data);
                break;
            case 1006:
                onSeatsLocked((CmdLockAllMicBean) data);
                break;
            case 1007:
                onSeatsUnlocked((CmdLockAllMicBean) data);
                break;
            case 1023:
                presenter.appendChatMessage(mLiveChat, (LiveRoomChatBean) data);
                break;
            case 1024:
                showGiftNotice((CmdGiftNoticeBean) data);
                break;
            case 1025:
                onPunished((CmdRoomPunishBean) data);
                break;
            case 1026:
                seatImGif((CmdGifRmoteBean) data);
                break;
            case 1027:
                onKicked((CmdKiksUserBean) data);
                break;
            case 1028:
                onPulledOff((CmdBaoMicBean) data);
                break;
            case 1032:
                // Moves from the group run through the same queue as own moves.
                queueMove((MoveMicBean) data);
                break;
            case 1033:
                applyNotice((MsgNoticeTypesBean) data);
                break;
            case 1036:
                applyRoomBg(((RoomBgListBean) data).getBackground(), ((RoomBgListBean) data).getType());
                break;
            case 1019:
                // Event 1019 replaces the user's own mount link.
                userInfo.setJctx((String) data);
                break;
            default:
                // Codes not listed here go to onRoomEvent.
                onRoomEvent(event.getCode(), data);
                break;
        }
    }

    /** The second half of the room's events: PK, mode changes, room data, invites and media. */
    public final void onRoomEvent(int code, Object data) {
        switch (code) {
            case 1042:
                // The PK ends and the nine-seat view shows its result.
                pkRunning = false;
                if (mNineView != null) mNineView.setPkEnd((PkEndBean) data);
                break;
            case 1044:
                if (mNineView != null) mNineView.UpPkData((StartPkBean.PkDTO) data);
                break;
            case 1045:
                // Handled like the startPk answer.
                onPkScoreUpdated((StartPkBean.PkDTO) data);
                break;
            case 1050:
                if (mNineView != null) mNineView.setPkModeView(true, myRole(), (StartPkBean.PkDTO) data);
                break;
            case 1051:
                // Handled like the closePk answer.
                onRoomFollowed();
                break;
            case 1047:
                // Handled like the changeMicMode answer: the new count is set and the seats read
                // again.
                onMicModeChanged(((CmdWitchMicBitsBean) data).getChangeMicMode(), ((CmdWitchMicBitsBean) data).getMicNum());
                break;
            case 1054:
                onRoomData((RoomDataBean) data);
                break;
            case 1057:
                onInvited((LiveRoomInviteBean) data);
                break;
            case 1062:
                // An own packet is sent to the group, its coins are taken locally and saved, and
                // it joins the queue.
                presenter.sendRedPacket(groupId, (CreateRedPacketBean.DataDTO) data);
                userInfo.setCoin(userInfo.getCoin() - ((CreateRedPacketBean.DataDTO) data).getCoin());
                userInfo.save();
                redPackets.add((CreateRedPacketBean.DataDTO) data);
                showTreasure();
                break;
            case 1063:
                // A packet from another user only joins the queue.
                redPackets.add((CreateRedPacketBean.DataDTO) data);
                showTreasure();
                break;
            case 1070:
            case 1073:
                // Both codes carry a user id whose card opens.
                openUserCard((Integer) data);
                break;
            case 1074:
                presenter.showDiceResult(mLiveChat, (LiveRoomDiceBean) data);
                break;
            case 1075:
                // The count is shown at once, then the full numbers are read again.
                mLiveTop.setLineAndGift((String) data);
                joinRoomBean.setUserCount((String) data);
                presenter.getOnlineAndGift(roomIdText());
                break;
            case 1079:
                mLiveMusic.setVisibility(View.VISIBLE);
                mLiveMusic.setData(((Music) data).getMusicName());
                break;
            case 1100:
                // Handled like onVideoModeClosed.
                mPlayer.release();
                presenter.joinRoom(roomId);
                break;
            case 1101:
                // Handled like onOpenVideoModeSuccess.
                presenter.joinRoom(roomId);
                break;
            case 1102:
                onVideoSelected(((VideoListBean) data).getVideoId());
                break;
            default:
                break;
        }
    }

    public final void onUserEntered(IntoRoomBean bean) {
        presenter.addEnterRoomMessage(mLiveChat, bean);
        showEntryBanner(bean);
        playMount(bean);
    }

    public final void onUserLeft(LeaveRoomBean bean) {
        // A user who leaves from a seat frees it on the server: the seats are read again.
        if (bean.getUserId() != null && seatOf(bean.getUserId()) != null) reloadSeats();
    }

    public final void onSeatsLocked(CmdLockAllMicBean bean) {
        // A single seat locks on its own; any other list (or none) goes to the lock-all path.
        if (bean.getMicNums() != null && bean.getMicNums().size() == 1) {
            seatLock(bean.getMicNums().get(0), true);
            return;
        }
        LockAllMicBean all = new LockAllMicBean();
        all.setMicNo(bean.getMicNums());
        seatLockAll(all);
    }

    public final void onSeatsUnlocked(CmdLockAllMicBean bean) {
        // No list unlocks every seat; a list unlocks each listed seat.
        if (bean == null || bean.getMicNums() == null) {
            seatUnlockAll();
            return;
        }
        for (Integer mic : bean.getMicNums()) seatLock(mic, false);
    }

    /** IM 10-16 punishments: 1 blocks (and removes) the user, 2 mutes the user's chat. */
    public final void onPunished(CmdRoomPunishBean bean) {
        // Only punishments aimed at this user apply here.
        if (bean.getUid() == null || bean.getUid() != myUid()) return;
        if (Integer.valueOf(1).equals(bean.getType())) {
            showToast(getString(R.string.room_blocked));
            exitRoom();
        } else if (Integer.valueOf(2).equals(bean.getType())) {
            // isWhether 1 bans chat, anything else lifts the ban.
            chatMuted = Integer.valueOf(1).equals(bean.getIsWhether());
        }
    }

    public final void onKicked(CmdKiksUserBean bean) {
        // Being kicked leaves the room; a kick of another user only frees that user's seat.
        if (bean.getUid() != null && bean.getUid() == myUid()) {
            showToast(getString(R.string.room_kicked_out));
            exitRoom();
        } else if (bean.getData() != null) {
            applySeat(wrap(bean.getData()));
        }
    }

    public final void onPulledOff(CmdBaoMicBean bean) {
        if (bean.getData() != null) applySeat(bean.getData());
    }

    public final void onRoomData(RoomDataBean bean) {
        // Only the name and notice change; the top bar is redrawn from the room data.
        joinRoomBean.getRoom().setRoomName(bean.getName());
        joinRoomBean.getRoom().setNotice(bean.getNotice());
        mLiveTop.showUserData(joinRoomBean);
    }

    /** IM 51: a manager invites this user to a seat. */
    public final void onInvited(LiveRoomInviteBean bean) {
        // Ignored when meant for someone else or when this user already sits; accepting takes the
        // offered seat.
        if (bean.getUserID() == null || bean.getUserID() != myUid() || onSeat) return;
        new XPopup.Builder(this).asConfirm(getString(R.string.system_prompt),
                getString(R.string.room_invited_to_seat, bean.getUserName()),
                () -> presenter.kickUser(bean.getMicNum(), myUid(), roomIdText())).show();
    }

    // ---- accessors used by the helper classes -----------------------------------------------

    public static NewJoinRoomBean getJoinRoomBean(VoiceChatRoomActivity a) {
        // Static accessors give the helper classes the activity's state without further methods on
        // it.
        return a.joinRoomBean;
    }

    /** The numeric room id as text: the helpers send it as the server's room_id. */
    public static String getChatRoomId(VoiceChatRoomActivity a) {
        return a.roomIdText();
    }

    public static LiveRoomPresenter getRoomPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getAdminPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getFollowPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getUnfollowPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getHoldMicPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getBanPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getUnbanPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getKickPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getMicMovePresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static EvaDownloader getDownloader(VoiceChatRoomActivity a) {
        return a.downloader;
    }

    /** The mount switch (car effects of VisualEffectSwitchPopup / the more menu). */
    public static boolean isGiftEnabled(VoiceChatRoomActivity a) {
        return a.carEffectOn;
    }

    /** The open user card: it is dismissed when one of its actions was confirmed. */
    public static BusinessCardPopup getLoadingDialog(VoiceChatRoomActivity a) {
        return a.cardPopup;
    }

    /** The loaded data of the open user card, null until the card has loaded. */
    public static NewRoomUserCardBean.DataDTO getCardInfo(VoiceChatRoomActivity a) {
        return a.cardPopup == null ? null : a.cardPopup.cardData;
    }

    /** Opens the gift panel with the card's user selected. */
    public static void showCardFor(VoiceChatRoomActivity a, int uid) {
        a.openGift(uid);
    }

    /** The card's "@TA": the chat input opens addressed to the user. */
    public static void startPrivateChat(VoiceChatRoomActivity a, String nickname) {
        a.openChatInput(nickname);
    }

    public static MicTaskTimer getTaskScheduler(VoiceChatRoomActivity a) {
        return a.moveMicTimer;
    }

    public static List<NewJoinRoomBean.AnchorsDTO> getMicSlotManager(VoiceChatRoomActivity a) {
        return a.micSlots;
    }

    // The same accessors under the names the VoiceChatRoomActivity2$ classes use.

    public static String getRoomId(VoiceChatRoomActivity a) {
        return getChatRoomId(a);
    }

    public static LiveRoomPresenter getHeartPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getMicPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getBanMicPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static LiveRoomPresenter getUnbanMicPresenter(VoiceChatRoomActivity a) {
        return a.presenter;
    }

    public static BusinessCardPopup getBusinessCardPopup(VoiceChatRoomActivity a) {
        return getLoadingDialog(a);
    }

    public static MicTaskTimer getTimeOutManager(VoiceChatRoomActivity a) {
        return getTaskScheduler(a);
    }

    public static List<NewJoinRoomBean.AnchorsDTO> getAnchorList(VoiceChatRoomActivity a) {
        return getMicSlotManager(a);
    }

    public static boolean isCameraOpen(VoiceChatRoomActivity a) {
        return isGiftEnabled(a);
    }

    public static NewRoomUserCardBean.DataDTO getUserActionHandler(VoiceChatRoomActivity a) {
        return getCardInfo(a);
    }

    public static void handleUserAction(VoiceChatRoomActivity a, int uid) {
        showCardFor(a, uid);
    }

    public static void loadMovie(VoiceChatRoomActivity a, String nickname) {
        startPrivateChat(a, nickname);
    }
}
