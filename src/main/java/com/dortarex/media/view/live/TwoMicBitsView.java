/*
 * Renders a two-seat live-room mic panel, with seat 0 on the left and seat 1 on the right, from
 * the anchors list of a NewJoinRoomBean. setData and setItemData repaint both seats from that
 * bean. The other public methods change one field of the bean (lock, mute, gift count) and update
 * the matching views. TRTC volume reports start or stop each seat's speaking animation through
 * showWave. A gift image shown by setGifView is cleared after 2000 ms by a per-seat RxJava timer,
 * which then notifies the listener. setBlank drops the bean and cancels the timers and the delayed
 * move-mic step. Most methods read mJoinRoomBean without a null check, so setData must run first.
 * The listener must also be set before any avatar click or gift timer can fire.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.view.WaveViews;
import com.tencent.trtc.TRTCCloudDef;
import com.yy.yyeva.view.EvaAnimViewV3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image.ImageLoader;

import org.litepal.LitePal;

/**
 * Each seat has its own copy of every view field: the plain name is seat 0 (left) and the name
 * ending in Right is seat 1. Every method branches on the seat index to pick one copy or the
 * other.
 */
public class TwoMicBitsView extends RelativeLayout {

    /**
     * waveView shows a wave-prop image loaded from getWaveProp, in place of the WaveViews
     * animation. svgaView shows an avatar frame whose URL does not end in "mp4". ivIdentity shows
     * the role or fan icon from LevelIconUtils.
     */
    private ImageView waveView, waveViewRight, svgaView, svgaViewRight, ivIdentity, ivIdentityRight;
    /**
     * The room state every method reads and edits in place. It is null before setData and after
     * setBlank; only onAudioVolumeIndication and setSeatBackground check for that.
     */
    private NewJoinRoomBean mJoinRoomBean;
    /**
     * Loaded once in iniView and never refreshed. onAudioVolumeIndication compares its userId with
     * seat 0 to decide where the local user's volume goes.
     */
    private UserInfoDataBean mUser;
    private Context mContext;
    /**
     * Its "seat" entry is read on every showSeat call, so an updated seat image is picked up on
     * the next repaint of an empty seat.
     */
    private PreferenceHelper sp;
    /**
     * Used without a null check by the avatar click handlers and by the gift timers in setGifView,
     * so it must be set through setOnTwoClickListener before either can run.
     */
    private OnTwoClickListener listener;
    /**
     * tvObtain shows a seat's on-mic gift count after NumberFormatUtils.format. It is INVISIBLE,
     * not GONE, on an empty seat, so the layout keeps its space.
     */
    private TextView tvNickname, tvNicknameRight, tvObtain, tvObtainRight;
    private ImageView imageAvatar, imageAvatarRight;
    /**
     * Mute indicator: VISIBLE when the anchor's isMute is nonzero and INVISIBLE when it is 0.
     */
    private ImageView imageWheat, imageWheatRight;
    /**
     * Animated speaking indicator, used only when the seat's anchor has an empty wave prop; see
     * showWave.
     */
    private WaveViews imageSpeak, imageSpeakRight;
    /**
     * Shows a gift or dice image taken from a raw resource. setGifView clears it after its timer;
     * setImGifView and the empty-seat branches clear it directly.
     */
    private ImageView imageGif, imageGifRight;
    /**
     * Holds the left seat's gift timer, and disposableRight holds the right seat's. A new one is
     * assigned only after that seat's old one has been cancelled.
     */
    private Disposable disposable;
    private Disposable disposableRight;

    //头像框动画
    public EvaAnimViewV3 evaHeader, evaHeaderRight;

    /**
     * Inflates live_two_layout_view into this layout and resolves every child view. Both
     * constructors call it only after setting mContext, which the inflater uses. It also reads the
     * preference helper and the stored user, which later methods rely on.
     */
    private void iniView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_two_layout_view, this);
        sp = new PreferenceHelper(getContext());
        // Read a single time here, so a user saved later is not seen by this view until it is
        // built again.
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        reLeft = findViewById(R.id.re_left);
        reRight = findViewById(R.id.re_right);
        imageSpeak = findViewById(R.id.image_speak);
        waveView = findViewById(R.id.image_speak_props);
        imageAvatar = findViewById(R.id.image_avatar);
        svgaView = findViewById(R.id.svga_view);
        imageWheat = findViewById(R.id.image_wheat);
        imageGif = findViewById(R.id.image_gif);
        tvNickname = findViewById(R.id.tv_nickname);

        //右   麦位
        imageSpeakRight = findViewById(R.id.image_speak_right);
        waveViewRight = findViewById(R.id.image_speak_props_right);
        imageAvatarRight = findViewById(R.id.image_avatar_right);
        svgaViewRight = findViewById(R.id.svga_view_right);
        imageWheatRight = findViewById(R.id.image_wheat_right);
        imageGifRight = findViewById(R.id.image_gif_right);
        tvNicknameRight = findViewById(R.id.tv_nickname_right);

        evaHeader = findViewById(R.id.eva_header);
        evaHeaderRight = findViewById(R.id.eva_header_right);

        //身份图标
        ivIdentity = findViewById(R.id.iv_identity);
        ivIdentityRight = findViewById(R.id.iv_identity_right);

        tvObtain = findViewById(R.id.tv_obtain);
        tvObtainRight = findViewById(R.id.tv_obtain_right);

        //点击头像
        imageAvatar.setOnClickListener(v -> {
            if (ToastUtils.isLogin()) {
                if (mJoinRoomBean != null) {
                    listener.onClickItem(mJoinRoomBean.getAnchors().get(0));
                }
            }
        });
        imageAvatarRight.setOnClickListener(v -> {
            if (ToastUtils.isLogin()) {
                if (mJoinRoomBean != null) {
                    listener.onClickItem(mJoinRoomBean.getAnchors().get(1));
                }
            }
        });
    }

    /**
     * 展示麦位
     */
    private void showSeat(int id) {

        // Paints an empty-seat image: id 0 is the left seat, 1 the right, 2 both, and any other id
        // changes nothing. An empty "seat" preference gives the built-in live_empty image;
        // otherwise the preference value is loaded through ImageLoader.load2.
        switch (id) {
            case 0:
                if (TextUtils.isEmpty(sp.get("seat"))) {
                    imageAvatar.setImageResource(R.mipmap.live_empty);
                } else {
                    ImageLoader.load2(getContext(), sp.get("seat"), imageAvatar);
                }
                break;

            case 1:
                if (TextUtils.isEmpty(sp.get("seat"))) {
                    imageAvatarRight.setImageResource(R.mipmap.live_empty);
                } else {
                    ImageLoader.load2(getContext(), sp.get("seat"), imageAvatarRight);
                }
                break;

            // Paints both seats with the same image, chosen by the same empty-preference test as
            // the single-seat cases.
            case 2:
                //空麦位
                if (TextUtils.isEmpty(sp.get("seat"))) {
                    imageAvatar.setImageResource(R.mipmap.live_empty);

                    imageAvatarRight.setImageResource(R.mipmap.live_empty);
                } else {
                    ImageLoader.load2(getContext(), sp.get("seat"), imageAvatar);
                    ImageLoader.load2(getContext(), sp.get("seat"), imageAvatarRight);
                }
                break;
        }
    }

    /**
     * Constructor for code; mContext must be assigned before iniView because iniView inflates with
     * it.
     */
    public TwoMicBitsView(Context context) {
        super(context);
        this.mContext = context;
        iniView();
    }

    /**
     * Constructor used when the view is inflated from XML; it sets up the view in the same order
     * as the code-only one.
     */
    public TwoMicBitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        iniView();
    }

    /**
     * 显示动画
     */
    private void showWave(NewJoinRoomBean.AnchorsDTO item, WaveViews imageSpeak, ImageView waveView, boolean show) {
        if (item == null) {
            return;
        }
        if (!item.getWaveProp().isEmpty()) {
            waveView.setVisibility(show ? VISIBLE : GONE);
        } else {
            waveView.setVisibility(GONE);

            if (show) {
                imageSpeak.start();
            } else {
                imageSpeak.stop();
            }
        }
    }

    /**
     * Maps each TRTC volume entry to a seat and records the volume with setIsSpeak. A volume above
     * 0 starts that seat's feedback and 0 stops it. Does nothing before setData or after setBlank.
     */
    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
        if (mJoinRoomBean == null) {
            return;
        }
        for (TRTCCloudDef.TRTCVolumeInfo item : userVolumes) {
            // An entry with an empty userId counts as the local user. It goes to seat 0 when seat
            // 0 holds mUser's id and to seat 1 otherwise. Example: {userId:"", volume:30} with
            // seat 0 held by the local user stores 30 on seat 0 and starts its wave.
            if (TextUtils.isEmpty(item.userId)) {
                if (item.volume > 0) {
                    if (mJoinRoomBean.getAnchors().get(0).getUserId().equals(mUser.getUserId())) {
                        //如果是自己
                        mJoinRoomBean.getAnchors().get(0).setIsSpeak(item.volume);
                        showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, true);
                    } else {
                        mJoinRoomBean.getAnchors().get(1).setIsSpeak(item.volume);
                        showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, true);
                    }
                } else {
                    if (mJoinRoomBean.getAnchors().get(0).getUserId().equals(mUser.getUserId())) {
                        //如果是自己
                        mJoinRoomBean.getAnchors().get(0).setIsSpeak(item.volume);
                        showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
                    } else {
                        mJoinRoomBean.getAnchors().get(1).setIsSpeak(item.volume);
                        showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                    }
                }
                // The empty-userId entry is fully handled above, so the id parsing below must be
                // skipped for it.
                continue;
            }
            // For a non-empty userId, a match with seat 0 updates the left seat and every other id
            // updates the right seat. A non-numeric userId makes Integer.parseInt throw
            // NumberFormatException, and nothing here catches it.
            if (item.volume > 0) {
                if (mJoinRoomBean.getAnchors().get(0).getUserId().equals(Integer.parseInt(item.userId))) {
                    mJoinRoomBean.getAnchors().get(0).setIsSpeak(item.volume);
                    showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, true);
                } else {
                    mJoinRoomBean.getAnchors().get(1).setIsSpeak(item.volume);
                    showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, true);
                }
            } else {
                if (mJoinRoomBean.getAnchors().get(0).getUserId().equals(Integer.parseInt(item.userId))) {
                    mJoinRoomBean.getAnchors().get(0).setIsSpeak(item.volume);
                    showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
                } else {
                    mJoinRoomBean.getAnchors().get(1).setIsSpeak(item.volume);
                    showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                }
            }
        }
    }

    /**
     * Outer containers of the left and right seats, exposed through the getters below for callers
     * that need the seat views themselves.
     */
    private RelativeLayout reLeft, reRight;


    public RelativeLayout getReLeft() {
        return reLeft;
    }

    public RelativeLayout getReRight() {
        return reRight;
    }

    /**
     * Resets the view's room state: drops the bean and cancels both gift timers. It also removes a
     * pending second step of setJumpingWheat, so that step cannot run later against a null bean.
     */
    public void setBlank() {
        mJoinRoomBean = null;
        stopTimer();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Repaints both seats from a new room bean and keeps it for every later call. The bean must be
     * non-null and its anchors list needs at least two entries. A seat with userId != 0 is shown
     * as occupied. An empty seat shows either the seat image (isLock 0) or the lock image, with
     * "1" or "2" as its name.
     */
    public void setData(NewJoinRoomBean mJoinRoomBean) {
        this.mJoinRoomBean = mJoinRoomBean;

        //左麦位  详情
        if (mJoinRoomBean.getAnchors().get(0).getUserId() != 0) {
            // With a wave prop, the prop image is loaded into waveView, but its visibility is left
            // for showWave to set when volume arrives. Without one, the WaveViews indicator is
            // made visible instead.
            if (!mJoinRoomBean.getAnchors().get(0).getWaveProp().isEmpty()) {
                ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(0).getWaveProp(), waveView);
                imageSpeak.setVisibility(GONE);
            } else {
                imageSpeak.setVisibility(VISIBLE);
                waveView.setVisibility(GONE);
            }
            ImageLoader.loadCircle(getContext(), imageAvatar, mJoinRoomBean.getAnchors().get(0).getAvatar());
            tvNickname.setText(mJoinRoomBean.getAnchors().get(0).getNickname());

            //贡献值
            tvObtain.setVisibility(VISIBLE);
            tvObtain.setText(NumberFormatUtils.format(mJoinRoomBean.getAnchors().get(0).getInGiftCountOnMic()));
            // Role 4 gets the level-3 icon only when isFans is 1. Otherwise the identity view
            // is hidden.
            if (mJoinRoomBean.getAnchors().get(0).getRole() != 4) {
                ivIdentity.setImageResource(LevelIconUtils.getLevelIconRes(mJoinRoomBean.getAnchors().get(0).getRole()));
                ivIdentity.setVisibility(VISIBLE);
            } else {
                if (mJoinRoomBean.getAnchors().get(0).getIsFans() == 1) {
                    ivIdentity.setImageResource(LevelIconUtils.getLevelIconRes(3));
                    ivIdentity.setVisibility(VISIBLE);
                } else {
                    ivIdentity.setVisibility(GONE);
                }
            }
            //麦克风
            if (mJoinRoomBean.getAnchors().get(0).getIsMute() == 0) {
                imageWheat.setVisibility(INVISIBLE);
            } else {
                imageWheat.setVisibility(VISIBLE);
            }

            // Picks the frame player from the URL's last three characters: "mp4" plays as an EVA
            // animation, anything else loads as an image. Example: "frame.mp4" gives substring
            // "mp4", so the EVA path runs. A non-empty value shorter than three characters makes
            // substring throw StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(0).getAvatarFrame())) {
                if (mJoinRoomBean.getAnchors().get(0).getAvatarFrame().substring(mJoinRoomBean.getAnchors().get(0).getAvatarFrame().length() - 3).equals("mp4")) {
                    svgaView.setVisibility(GONE);
                    evaHeader.setVisibility(VISIBLE);
                    // Clears the static frame image, so a frame from the seat's previous state is
                    // not left behind the EVA view.
                    svgaView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, mJoinRoomBean.getAnchors().get(0).getAvatarFrame());
                } else {
                    // A running EVA animation is stopped before its view is hidden, so it does not
                    // keep playing out of sight.
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                    svgaView.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(0).getAvatarFrame(), svgaView);
                }
            } else {
                // An empty frame URL hides both frame views and stops any animation still running
                // from an earlier frame.
                svgaView.setVisibility(GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            }
        } else {
            // Empty left seat: clears the identity icon, gift image and speaking feedback, then
            // sets the mute icon from isMute.
            ivIdentity.setVisibility(GONE);
            tvObtain.setVisibility(INVISIBLE);
            imageGif.setImageResource(0);
            showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
            if (mJoinRoomBean.getAnchors().get(0).getIsMute() == 0 && mJoinRoomBean.getAnchors().get(0).getIsMute() == 0) {
                imageWheat.setVisibility(INVISIBLE);
            } else {
                imageWheat.setVisibility(VISIBLE);
            }
            // isLock 0 shows the seat image through showSeat; a locked seat shows live_lock. Both
            // branches clear the frame views and show "1" as the name.
            if (mJoinRoomBean.getAnchors().get(0).getIsLock() == 0) {
                showSeat(0);
                showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
                tvNickname.setText("1");
                svgaView.setVisibility(GONE);

                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            } else {
                imageAvatar.setImageResource(R.mipmap.live_lock);
                showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
                svgaView.setVisibility(GONE);
                tvNickname.setText("1");

                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            }
        }


        //右麦位  详情
        if (mJoinRoomBean.getAnchors().get(1).getUserId() != 0) {
            if (!mJoinRoomBean.getAnchors().get(1).getWaveProp().isEmpty()) {
                ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(1).getWaveProp(), waveViewRight);
                imageSpeakRight.setVisibility(GONE);
            } else {
                imageSpeakRight.setVisibility(VISIBLE);
                waveViewRight.setVisibility(GONE);
            }

            ImageLoader.loadCircle(getContext(), imageAvatarRight, mJoinRoomBean.getAnchors().get(1).getAvatar());
            tvNicknameRight.setText(mJoinRoomBean.getAnchors().get(1).getNickname());


            tvObtainRight.setVisibility(VISIBLE);
            tvObtainRight.setText(NumberFormatUtils.format(mJoinRoomBean.getAnchors().get(1).getInGiftCountOnMic()));

            //麦克风
            if (mJoinRoomBean.getAnchors().get(1).getIsMute() == 0 && mJoinRoomBean.getAnchors().get(1).getIsMute() == 0) {
                imageWheatRight.setVisibility(INVISIBLE);
            } else {
                imageWheatRight.setVisibility(VISIBLE);
            }

            // Only a role-4 anchor with isFans 1 changes ivIdentityRight here. Other role-4
            // anchors leave it as it was.
            if (mJoinRoomBean.getAnchors().get(1).getRole() != 4) {
                ivIdentityRight.setImageResource(LevelIconUtils.getLevelIconRes(mJoinRoomBean.getAnchors().get(1).getRole()));
                ivIdentityRight.setVisibility(VISIBLE);
            } else {
                if (mJoinRoomBean.getAnchors().get(1).getIsFans() == 1) {
                    ivIdentityRight.setImageResource(LevelIconUtils.getLevelIconRes(3));
                    ivIdentityRight.setVisibility(VISIBLE);
                }
            }


            if (!TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(1).getAvatarFrame())) {
                if (mJoinRoomBean.getAnchors().get(1).getAvatarFrame().substring(mJoinRoomBean.getAnchors().get(1).getAvatarFrame().length() - 3).equals("mp4")) {
                    svgaViewRight.setVisibility(GONE);
                    evaHeaderRight.setVisibility(VISIBLE);
                    svgaViewRight.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeaderRight, mJoinRoomBean.getAnchors().get(1).getAvatarFrame());
                } else {
                    if (evaHeaderRight.isRunning()) {
                        evaHeaderRight.stopPlay();
                    }
                    evaHeaderRight.setVisibility(GONE);
                    svgaViewRight.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(1).getAvatarFrame(), svgaViewRight);
                }
            } else {
                svgaViewRight.setVisibility(GONE);

                if (evaHeaderRight.isRunning()) {
                    evaHeaderRight.stopPlay();
                }
                evaHeaderRight.setVisibility(GONE);
            }
        } else {
            // Empty right seat. Unlike the left branch, the EVA frame is stopped and hidden before
            // the lock check, so it happens for both the locked and unlocked case.
            ivIdentityRight.setVisibility(GONE);
            tvObtainRight.setVisibility(INVISIBLE);
            imageGifRight.setImageResource(0);
            showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);

            if (mJoinRoomBean.getAnchors().get(1).getIsMute() == 0) {
                imageWheatRight.setVisibility(INVISIBLE);
            } else {
                imageWheatRight.setVisibility(VISIBLE);
            }
            if (evaHeaderRight.isRunning()) {
                evaHeaderRight.stopPlay();
            }
            evaHeaderRight.setVisibility(GONE);
            // isLock 0 shows the seat image and a locked seat shows live_lock; both use "2" as the
            // name.
            if (mJoinRoomBean.getAnchors().get(1).getIsLock() == 0) {
                showSeat(1);
                showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                tvNicknameRight.setText("2");
                svgaViewRight.setVisibility(GONE);

            } else {
                imageAvatarRight.setImageResource(R.mipmap.live_lock);
                showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                svgaViewRight.setVisibility(GONE);
                tvNicknameRight.setText("2");
            }
        }
    }

    /**
     * 单麦   礼物详情 cmd
     */
    public void setGifView(int mMicNo, String gifName, boolean isDice) {
        // The seat's earlier timer is cancelled before the nickname check. So on an early return
        // the earlier image stays, and that earlier senGifEmoteMgs call never happens.
        Disposable previous = mMicNo == 0 ? disposable : disposableRight;
        if (previous != null) {
            previous.dispose();
        }
        if (mMicNo == 0) {
            if (TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(0).getNickname())) {
                // An empty nickname on the seat means nobody is there to show a gift for, so no
                // image is loaded and no timer is started.
                return;
            }
            ImageLoader.load2(getContext(), ResourceUtils.getRawId(isDice ? "dice_" + gifName : gifName), imageGif);
            // Each seat keeps its own disposable, and only that seat's earlier timer is cancelled
            // first, so a gift on one seat leaves the other seat's pending clear and its
            // senGifEmoteMgs callback running.
            disposable = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            //礼物queue
                            imageGif.setImageResource(0);
                            // Runs on the main thread because of observeOn, so touching the
                            // ImageView here is allowed. The listener gets the same seat number
                            // the caller passed in.
                            listener.senGifEmoteMgs(mMicNo);
                        }
                    });
        } else {
            if (TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(1).getNickname())) {
                return;
            }
            ImageLoader.load2(getContext(), ResourceUtils.getRawId(isDice ? "dice_" + gifName : gifName), imageGifRight);
            // Same 2000 ms clear-and-notify cycle as the left seat, stored in disposableRight so
            // stopTimer and the next call can cancel it.
            disposableRight = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            //礼物queue
                            imageGifRight.setImageResource(0);
                            listener.senGifEmoteMgs(mMicNo);
                        }
                    });
        }
    }

    /**
     * 单麦   礼物详情 imCmd
     */
    public void setImGifView(CmdGifRmoteBean model) {
        if (model.getMicNum() == 0) {
            if (TextUtils.isEmpty(model.getGifId()) || TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(0).getNickname())) {
                imageGif.setImageResource(0);
            } else {
                ImageLoader.load2(getContext(), ResourceUtils.getRawId(model.isDice() ? "dice_" + model.getGifId() : model.getGifId()), imageGif);
            }
        } else {
            if (TextUtils.isEmpty(model.getGifId()) || TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(1).getNickname())) {
                imageGifRight.setImageResource(0);
            } else {
                ImageLoader.load2(getContext(), ResourceUtils.getRawId(model.isDice() ? "dice_" + model.getGifId() : model.getGifId()), imageGifRight);
            }
        }
    }

    /**
     * 角色变动
     */
    public void setItemData(RoomUpMicBean item) {
        mJoinRoomBean.getAnchors().set(item.getMicInfo().getMicNum(), item.getMicInfo());
        //左麦位  详情
        if (mJoinRoomBean.getAnchors().get(0).getUserId() != 0) {
            if (!mJoinRoomBean.getAnchors().get(0).getWaveProp().isEmpty()) {
                ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(0).getWaveProp(), waveView);
                imageSpeak.setVisibility(GONE);
            } else {
                imageSpeak.setVisibility(VISIBLE);
                waveView.setVisibility(GONE);
            }
            ImageLoader.loadCircle(getContext(), imageAvatar, mJoinRoomBean.getAnchors().get(0).getAvatar());
            tvNickname.setText(mJoinRoomBean.getAnchors().get(0).getNickname());
            //贡献值
            tvObtain.setVisibility(VISIBLE);
            tvObtain.setText(NumberFormatUtils.format(mJoinRoomBean.getAnchors().get(0).getInGiftCountOnMic()));

            // An empty color falls back to "#ffffff". Any other value must be a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            tvNickname.setTextColor(TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(0).getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(mJoinRoomBean.getAnchors().get(0).getNicknameColor()));
            if (mJoinRoomBean.getAnchors().get(0).getIsMute() == 0 && mJoinRoomBean.getAnchors().get(0).getIsMute() == 0) {
                imageWheat.setVisibility(INVISIBLE);
            } else {
                imageWheat.setVisibility(VISIBLE);
            }

            if (mJoinRoomBean.getAnchors().get(0).getRole() != 4) {
                ivIdentity.setImageResource(LevelIconUtils.getLevelIconRes(mJoinRoomBean.getAnchors().get(0).getRole()));
                ivIdentity.setVisibility(VISIBLE);
            } else {
                if (mJoinRoomBean.getAnchors().get(0).getIsFans() == 1) {
                    ivIdentity.setImageResource(LevelIconUtils.getLevelIconRes(3));
                    ivIdentity.setVisibility(VISIBLE);
                }
            }

            if (!TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(0).getAvatarFrame())) {
                if (mJoinRoomBean.getAnchors().get(0).getAvatarFrame().substring(mJoinRoomBean.getAnchors().get(0).getAvatarFrame().length() - 3).equals("mp4")) {
                    svgaView.setVisibility(GONE);
                    evaHeader.setVisibility(VISIBLE);
                    svgaView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, mJoinRoomBean.getAnchors().get(0).getAvatarFrame());
                } else {
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                    svgaView.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(0).getAvatarFrame(), svgaView);
                }
            } else {
                svgaView.setVisibility(GONE);

                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            }
        } else {
            ivIdentity.setVisibility(GONE);
            tvObtain.setVisibility(INVISIBLE);
            // An empty seat goes back to white, so a previous occupant's nickname color does not
            // carry over.
            tvNickname.setTextColor(Color.WHITE);
            imageGif.setImageResource(0);
            if (mJoinRoomBean.getAnchors().get(0).getIsLock() == 0) {
                showSeat(0);
                showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
                tvNickname.setText("1");
                svgaView.setVisibility(GONE);

                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            } else {
                imageAvatar.setImageResource(R.mipmap.live_lock);
                showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
                svgaView.setVisibility(GONE);

                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);

                tvNickname.setText("1");
            }

            // Sets the mute icon after the lock branch, so it is right whichever image the seat
            // got.
            if (mJoinRoomBean.getAnchors().get(0).getIsMute() == 0 && mJoinRoomBean.getAnchors().get(0).getIsMute() == 0) {
                imageWheat.setVisibility(INVISIBLE);
            } else {
                imageWheat.setVisibility(VISIBLE);
            }
        }

        //右麦位  详情
        if (mJoinRoomBean.getAnchors().get(1).getUserId() != 0) {
            if (!mJoinRoomBean.getAnchors().get(1).getWaveProp().isEmpty()) {
                ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(1).getWaveProp(), waveViewRight);
                imageSpeakRight.setVisibility(GONE);
            } else {
                imageSpeakRight.setVisibility(VISIBLE);
                waveViewRight.setVisibility(GONE);
            }

            ImageLoader.loadCircle(getContext(), imageAvatarRight, mJoinRoomBean.getAnchors().get(1).getAvatar());
            tvNicknameRight.setText(mJoinRoomBean.getAnchors().get(1).getNickname());

            tvObtainRight.setVisibility(VISIBLE);
            tvObtainRight.setText(NumberFormatUtils.format(mJoinRoomBean.getAnchors().get(1).getInGiftCountOnMic()));

            if (mJoinRoomBean.getAnchors().get(1).getRole() != 4) {
                ivIdentityRight.setImageResource(LevelIconUtils.getLevelIconRes(mJoinRoomBean.getAnchors().get(1).getRole()));
                ivIdentityRight.setVisibility(VISIBLE);
            } else {
                if (mJoinRoomBean.getAnchors().get(1).getIsFans() == 1) {
                    ivIdentityRight.setImageResource(LevelIconUtils.getLevelIconRes(3));
                    ivIdentityRight.setVisibility(VISIBLE);
                }
            }
            // The right seat's fallback is the same as the left one's, written as a choice of
            // color string before a single parseColor call.
            tvNicknameRight.setTextColor(Color.parseColor(TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(1).getNicknameColor()) ? "#ffffff" : mJoinRoomBean.getAnchors().get(1).getNicknameColor()));

            if (mJoinRoomBean.getAnchors().get(1).getIsMute() == 0 && mJoinRoomBean.getAnchors().get(1).getIsMute() == 0) {
                imageWheatRight.setVisibility(INVISIBLE);
            } else {
                imageWheatRight.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(mJoinRoomBean.getAnchors().get(1).getAvatarFrame())) {
                if (mJoinRoomBean.getAnchors().get(1).getAvatarFrame().substring(mJoinRoomBean.getAnchors().get(1).getAvatarFrame().length() - 3).equals("mp4")) {
                    svgaViewRight.setVisibility(GONE);
                    evaHeaderRight.setVisibility(VISIBLE);
                    svgaViewRight.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeaderRight, mJoinRoomBean.getAnchors().get(1).getAvatarFrame());
                } else {
                    if (evaHeaderRight.isRunning()) {
                        evaHeaderRight.stopPlay();
                    }
                    evaHeaderRight.setVisibility(GONE);
                    svgaViewRight.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), mJoinRoomBean.getAnchors().get(1).getAvatarFrame(), svgaViewRight);
                }
            } else {
                svgaViewRight.setVisibility(GONE);

                if (evaHeaderRight.isRunning()) {
                    evaHeaderRight.stopPlay();
                }
                evaHeaderRight.setVisibility(GONE);
            }
        } else {
            // Empty right seat: identity icon, gift image, nickname color and gift count are reset
            // before the lock check repaints the avatar.
            ivIdentityRight.setVisibility(GONE);
            imageGifRight.setImageResource(0);
            tvNicknameRight.setTextColor(Color.WHITE);

            tvObtainRight.setVisibility(INVISIBLE);
            showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
            if (mJoinRoomBean.getAnchors().get(1).getIsLock() == 0) {
                showSeat(1);
                showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                tvNicknameRight.setText("2");
                svgaViewRight.setVisibility(GONE);

                if (evaHeaderRight.isRunning()) {
                    evaHeaderRight.stopPlay();
                }
                evaHeaderRight.setVisibility(GONE);
            } else {
                imageAvatarRight.setImageResource(R.mipmap.live_lock);
                showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                svgaViewRight.setVisibility(GONE);
                tvNicknameRight.setText("2");

                if (evaHeaderRight.isRunning()) {
                    evaHeaderRight.stopPlay();
                }
                evaHeaderRight.setVisibility(GONE);
            }

            if (mJoinRoomBean.getAnchors().get(1).getIsMute() == 0) {
                imageWheatRight.setVisibility(INVISIBLE);
            } else {
                imageWheatRight.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed second step of setJumpingWheat runs on the UI
     * thread. It holds only that step; setBlank and each new move clear it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 换麦
     */
    public synchronized void setJumpingWheat(MoveMicBean mMoveMicBean) {
        RoomUpMicBean item = new RoomUpMicBean();
        item.setMicNo(mMoveMicBean.getMicInfo().getFromMicNo().getMicNum());
        item.setMicInfo(mMoveMicBean.getMicInfo().getFromMicNo());
        setItemData(item);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RoomUpMicBean items = new RoomUpMicBean();
                items.setMicNo(mMoveMicBean.getMicInfo().getToMicNo().getMicNum());
                items.setMicInfo(mMoveMicBean.getMicInfo().getToMicNo());
                setItemData(items);
            }
        }, 100);
    }

    /**
     * 单麦  锁麦与解锁
     *
     * @param micNum  类型
     * @param lock    0:解麦   1:锁麦
     */
    public void setLockWheat(int micNum, int lock) {
        mJoinRoomBean.getAnchors().get(micNum).setIsLock(lock);
        if (micNum == 0) {
            imageAvatar.setImageResource(R.mipmap.live_lock);
        } else {
            imageAvatarRight.setImageResource(R.mipmap.live_lock);
        }
    }

    /**
     * Callbacks to the host. senGifEmoteMgs is called by a gift timer once it clears a seat's
     * image; onClickItem receives the anchor of a tapped avatar.
     */
    public interface OnTwoClickListener {
        /**
         * 更新礼物消息广播
         */
        void senGifEmoteMgs(int micNum);

        /**
         * 点击头像
         */
        void onClickItem(NewJoinRoomBean.AnchorsDTO item);
    }

    /**
     * Must be called before any avatar tap or gift timer, because neither checks for a null
     * listener.
     */
    public void setOnTwoClickListener(OnTwoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Locks only seats with userId 0. An occupied seat keeps its avatar and its lock flag.
     */
    public void setOneClickLockMic() {
        if (mJoinRoomBean.getAnchors().get(0).getUserId() == 0) {
            mJoinRoomBean.getAnchors().get(0).setIsLock(1);
            imageAvatar.setImageResource(R.mipmap.live_lock);
        }
        if (mJoinRoomBean.getAnchors().get(1).getUserId() == 0) {
            mJoinRoomBean.getAnchors().get(1).setIsLock(1);
            imageAvatarRight.setImageResource(R.mipmap.live_lock);
        }
    }

    /**
     * Clears the lock flag on both seats, occupied ones included, but repaints only seats with
     * userId 0 through showSeat. An occupied seat's avatar is left untouched.
     */
    public void setOneClickUnlock() {
        mJoinRoomBean.getAnchors().get(0).setIsLock(0);
        mJoinRoomBean.getAnchors().get(1).setIsLock(0);
        if (mJoinRoomBean.getAnchors().get(0).getUserId() == 0) {
            showSeat(0);
        }
        if (mJoinRoomBean.getAnchors().get(1).getUserId() == 0) {
            showSeat(1);
        }
    }

    /**
     * 单麦  闭麦与解麦
     *
     * @param micNum  类型
     * @param isLOCK  1:闭麦  0:解麦
     */
    public void setSpecialFunctions(int micNum, int isLOCK) {
        mJoinRoomBean.getAnchors().get(micNum).setIsMute(isLOCK);
        if (micNum == 0) {
            if (isLOCK == 0) {// 1:闭麦  0:解麦
                imageWheat.setVisibility(INVISIBLE);
                showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, true);
            } else {
                imageWheat.setVisibility(VISIBLE);
                showWave(mJoinRoomBean.getAnchors().get(0), imageSpeak, waveView, false);
            }
        } else {
            if (isLOCK == 0) {
                imageWheatRight.setVisibility(INVISIBLE);
                showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, true);
            } else {
                showWave(mJoinRoomBean.getAnchors().get(1), imageSpeakRight, waveViewRight, false);
                imageWheatRight.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 单麦  锁麦与解锁
     *
     * @param micNum  类型
     * @param lock    0  解锁  1锁麦
     */
    public void setUnlock(int micNum, int lock) {
        mJoinRoomBean.getAnchors().get(micNum).setIsLock(lock);
        if (micNum == 0) {
            showSeat(0);
        } else {
            showSeat(1);
        }
    }

    /**
     * 上下座位图
     */
    public void setSeatBackground() {
        // Only empty, unlocked seats get the seat background; an occupied seat keeps its avatar
        // and a locked one its lock image.
        for (int i = 0; i < 2; i++) {
            if (mJoinRoomBean == null || (mJoinRoomBean.getAnchors().get(i).getUserId() == 0 && mJoinRoomBean.getAnchors().get(i).getIsLock() == 0)) {
                showSeat(i);
            }
        }
    }

    /**
     * 刷新金币
     */
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> item) {
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getMicNum() == 0) {
                mJoinRoomBean.getAnchors().get(item.get(i).getMicNum()).setInGiftCountOnMic(item.get(i).getInGiftCountOnMic());// PK
                tvObtain.setText(NumberFormatUtils.format(item.get(i).getInGiftCountOnMic()));
            } else {
                mJoinRoomBean.getAnchors().get(item.get(i).getMicNum()).setInGiftCountOnMic(item.get(i).getInGiftCountOnMic());// PK
                tvObtainRight.setText(NumberFormatUtils.format(item.get(i).getInGiftCountOnMic()));
            }
        }
    }

    /**
     * 取消礼物表情定时器
     */
    public void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (disposableRight != null) {
            disposableRight.dispose();
            disposableRight = null;
        }
    }
}
