/*
 * Draws a voice room's mic seats: one host seat laid out directly in this view and the remaining
 * seats in a RecyclerView backed by MicSeatAdapter. setData must run first. It takes the first
 * anchor of the join-room data as the host record (mAnchors), removes it from the list and gives
 * the rest to the adapter, so mic number n greater than 0 maps to index n - 1. Room events (mic up
 * and down, moves, locks, mutes, emotes, gift totals, PK start and end) arrive through the public
 * setters. These update both the room bean's anchor list and the adapter data, then rebind single
 * rows with numeric payloads or redraw the host seat through showAnchorMicData. Clicks and emote
 * completions go out through OnNineClickListener, and the RxJava timers for emotes and PK results
 * are kept so stopTimer or setBlank can cancel them.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.LockAllMicBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.PkEndBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.utils.TimeCountDownTextView;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.GifView;
import com.dortarex.media.view.WaveViews;
import com.tencent.trtc.TRTCCloudDef;
import com.yy.yyeva.view.EvaAnimViewV3;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image.ImageLoader;

import adapter.MicSeatAdapter;

import org.litepal.LitePal;

public class NineMicBitsView extends RelativeLayout {

    private Context mContext;
    public RelativeLayout mLinMain;
    public RelativeLayout mFraTop;
    public ImageView mImageAvatar;
    public WaveViews mImageSpeak;

    public ImageView mImageWheat;
    public ImageView mImageGif;
    public TextView mTvMainName;
    public ImageView ivIdentity;
    private RelativeLayout mLinPk;
    public RecyclerView mRecyList;

    private MicSeatAdapter mAdapter;
    private GifView gifView;
    public ImageView imagePkClose;
    public ImageView ima_pk1;
    public ImageView ima_pk2;

    /**
     * Local user row loaded from LitePal once at construction; onAudioVolumeIndication compares
     * its user id with volume entries whose userId is empty.
     */
    private UserInfoDataBean mUser;
    private PreferenceHelper sp;

    public ImageView mImageBoss;
    public ImageView mSvgaBoss;
    public FrameLayout mFraBoss;
    public EvaAnimViewV3 evaHeader;
    public EvaAnimViewV3 evaBoss;
    /**
     * Current host-seat bean. It is replaced whenever showAnchorMicData runs, so a bean passed in
     * from a move or refresh event becomes the new host record.
     */
    private NewJoinRoomBean.AnchorsDTO mAnchors = null;
    /**
     * Room data from setData. After setData its anchor list holds only the non-host seats, and
     * every setter here writes it alongside the adapter data so the two stay index-aligned.
     */
    private NewJoinRoomBean mJoinRoomBean = null;
    public ImageView waveView;
    public FrameLayout frameTop;
    public TextView tvPk;
    private TextView tvPkLeftAmount;//pk左边数量
    private TextView tvPkRightAmount;//pk右边数量
    private ProgressBar mProPk;//pk进度条
    public TextView tvObtain;
    /**
     * Latest emote timer started by setGifView, kept so stopTimer can dispose it; the per-seat
     * timers live in seatTimers.
     */
    private Disposable disposable;
    /**
     * Delayed swap of the PK result badges. setStartPk and stopTimer dispose it so that a finished
     * round cannot redraw badges during a new one.
     */
    private Disposable disposablepk;
    /**
     * Pending emote-clear timers keyed by seat index (0 for the host), so each seat cancels only
     * its own earlier timer.
     */
    private final SparseArray<Disposable> seatTimers = new SparseArray<>();

    private OnNineClickListener listener;
    /**
     * Room identity set by setPkModeView. Only the value 1 lets the PK start and close buttons
     * call the listener and selects the start label. It starts at 4, so those buttons do nothing
     * until setPkModeView passes 1.
     */
    private int mRoomIdentity = 4;
    /**
     * True from setStartPk until setPkEnd; showAnchorMicData uses it to show the host's PK gift
     * count instead of the normal count.
     */
    private boolean  isPk = false;
    /**
     * Whether PK mode is shown, set by setPkModeView; setJumpingWheat copies it onto the seat
     * beans it moves.
     */
    private boolean pkNine = false;
    /**
     * Pixels per progress unit of mProPk, computed after layout as bar width divided by the bar's
     * max.
     */
    private float scrollDistance;
    private TimeCountDownTextView countdown;
    public ImageView imagePk;
    public ImageView mSvgaView;

    /**
     * Outgoing callbacks. The listener field is used without a null check, so
     * setOnNineClickListener must run before any click or emote timer completes.
     */
    public interface OnNineClickListener {
        void onClickTop(NewJoinRoomBean.AnchorsDTO anchorsDTO);

        void onClickItem(NewJoinRoomBean.AnchorsDTO anchorsDTO);

        void senGifEmoteMgs(int position);

        void onClickPKClose();

        void onClickPk();

    }

    /**
     * Both constructors store the context and build the view tree at once, so child views and
     * click handlers exist as soon as the view is created.
     */
    public NineMicBitsView(Context context) {
        super(context);
        mContext = context;
        iniView();
    }

    /**
     * Inflation constructor; attrs are passed only to the superclass.
     */
    public NineMicBitsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();
    }

    /**
     * Creates the adapter over an empty list and wires the click handlers; the adapter is attached
     * to mRecyList only later, in setData. Each handler returns early when ToastUtils.canClick()
     * is false.
     */
    private void iniData() {
        mAdapter = new MicSeatAdapter(new ArrayList<>());
        mFraTop.setOnClickListener(view -> {
            if (!ToastUtils.canClick()) return;
            listener.onClickTop(mAnchors);
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(!ToastUtils.canClick()) return;
                // The cast relies on the adapter holding AnchorsDTO rows, which is what setData
                // supplies.
                NewJoinRoomBean.AnchorsDTO dto = (NewJoinRoomBean.AnchorsDTO) adapter.getData().get(position);
                listener.onClickItem(dto);
            }
        });

        tvPk.setOnClickListener(view->{
            if(!ToastUtils.canClick()) return;
            //主持人才能点击
            if (mRoomIdentity == 1){
                listener.onClickPk();
            }
        });

        // Same gate as the PK button: the close callback fires only when mRoomIdentity is 1.
        imagePkClose.setOnClickListener(view->{
            if(!ToastUtils.canClick()) return;
            if (mRoomIdentity == 1){
                listener.onClickPKClose();
            }
        });
    }

    /**
     * Inflates the layout with this view as root, so the lookups below search this view's own
     * children. iniData must come after the lookups because it attaches listeners to mFraTop, tvPk
     * and imagePkClose.
     */
    private void iniView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_nine_layout_view, this);
        sp = new PreferenceHelper(getContext());
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        mLinMain = findViewById(R.id.lin_main);
        mFraTop = findViewById(R.id.fra_top);
        mImageAvatar = findViewById(R.id.image_avatar);
        mImageSpeak = findViewById(R.id.image_speak);
        waveView = findViewById(R.id.image_speak_props);
        mSvgaView = findViewById(R.id.svga_view);
        mImageWheat = findViewById(R.id.image_wheat);
        mImageGif = findViewById(R.id.image_gif);
        mTvMainName = findViewById(R.id.tv_main_name);
        mRecyList = findViewById(R.id.voice_list);
        mImageBoss = findViewById(R.id.image_boss);
        mSvgaBoss = findViewById(R.id.svga_boss);
        mFraBoss = findViewById(R.id.fra_boss);
        evaHeader = findViewById(R.id.eva_header);
        evaBoss = findViewById(R.id.eva_boss);
        frameTop = findViewById(R.id.frame_top);
        tvObtain = findViewById(R.id.tv_obtain);

        mLinPk = findViewById(R.id.lin_pk);
        mProPk = findViewById(R.id.pro_pk);
        gifView = findViewById(R.id.gif_view);
        tvPkLeftAmount = findViewById(R.id.tv_pk_left_amount);
        tvPkRightAmount = findViewById(R.id.tv_pk_right_amount);
        imagePk = findViewById(R.id.image_pk);
        countdown = findViewById(R.id.countdown);
        imagePkClose = findViewById(R.id.image_pk_close);
        tvPk = findViewById(R.id.tv_pk);

        ivIdentity = findViewById(R.id.iv_identity);
        ima_pk1 = findViewById(R.id.ima_pk);
        ima_pk2 = findViewById(R.id.ima_pk2);
        iniData();
    }

    /**
     * Host-seat placeholder: the image URL stored under the preference key seat, or the built-in
     * empty-seat image when that value is empty.
     */
    private void showSeat() {
        if (TextUtils.isEmpty(sp.getString("seat"))) {
            mImageAvatar.setImageResource(R.mipmap.live_empty);
        } else {
            ImageLoader.load2(getContext(), sp.getString("seat"), mImageAvatar);
        }
    }

    /**
     * Switches the speaking indicator for a seat bean. With a wave prop image, that image view is
     * shown or hidden. Otherwise the animated WaveViews is started or stopped. A null bean changes
     * nothing.
     */
    private void showWave(NewJoinRoomBean.AnchorsDTO bean, WaveViews imageSpeak, ImageView waveView, boolean bool) {
        if (null == bean) return;
        if (!bean.getWaveProp().isEmpty()) {
            waveView.setVisibility(bool ? View.VISIBLE : View.GONE);
        } else {
            if (bool) {
                imageSpeak.start();
            } else {
                imageSpeak.stop();
            }
        }
    }

    /**
     * Updates the PK score bar. When both gift totals are zero, the bar is centred at 50 and the
     * marker returns to its origin at once. Otherwise progress takes the red side's gift rate, and
     * the marker is moved on the next layout pass, when the bar width is known.
     */
    public void UpPkData(StartPkBean.PkDTO mStartPkBean) {
        System.out.println("PK数据"+new Gson().toJson(mStartPkBean));
        tvPkLeftAmount.setText(String.valueOf(mStartPkBean.getRed().getGiftNum()));
        tvPkRightAmount.setText(String.valueOf(mStartPkBean.getBlue().getGiftNum()));
        if (mStartPkBean.getRed().getGiftNum() == 0 && mStartPkBean.getBlue().getGiftNum() == 0) {
            mProPk.setProgress(50);
            gifView.setTranslationX(0);
        } else {
            mProPk.setProgress(mStartPkBean.getRed().getGiftRate());
            mProPk.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first makes the listener run for a single layout pass.
                    mProPk.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = mProPk.getWidth();
                    // Example: a 400 px bar with max 100 gives 4 px per unit. A red rate of 70
                    // shifts the marker (70 - 50) * 4 = 80 px right, and a rate of 30 shifts it 80
                    // px left.
                    scrollDistance = (float) ((1.0 / mProPk.getMax()) * width);
                    if (mStartPkBean.getRed().getGiftNum() != 0 || mStartPkBean.getBlue().getGiftNum() != 0)
                        gifView.setTranslationX((mStartPkBean.getRed().getGiftRate() - 50) * scrollDistance);
                }
            });
        }
    }

    /**
     * The three getters expose inner containers so the hosting screen can position or toggle them.
     */
    public RelativeLayout getLinMain() {
        return mLinMain;
    }

    public RelativeLayout getLinPk() {
        return mLinPk;
    }

    public RecyclerView getRecyList() {
        return mRecyList;
    }

    /**
     * Applies speaking volumes to the host or to one other seat. An entry with an empty userId is
     * matched against the stored local user; any other entry has its userId parsed as an integer
     * and compared with the seat user ids. If the host holds the match, the volume is stored on
     * mAnchors and the host wave is switched by volume > 0. Otherwise the first adapter row with
     * that user gets the volume and is rebound. The positive and non-positive volume branches
     * perform the same steps.
     */
    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> trtcVolumeInfo) {
        for (TRTCCloudDef.TRTCVolumeInfo list : trtcVolumeInfo) {
            // Without a host bean the whole method returns, so no later entry in this callback is
            // applied either.
            if (null == mAnchors) return;
            if (TextUtils.isEmpty(list.userId)) {
                if (list.volume > 0) {
                    if (mAnchors.getUserId().equals(mUser.getUserId())) {
                        mAnchors.setIsSpeak(list.volume);
                        if (list.volume > 0) {
                            showWave(mAnchors, mImageSpeak, waveView, true);
                        } else {
                            showWave(mAnchors, mImageSpeak, waveView, false);
                        }
                    } else
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(i).setIsSpeak(list.volume);
                                // Rebinds only row i with payload 2 instead of the whole list; the
                                // break stops at the first matching seat.
                                mAdapter.notifyItemChanged(i, 2);
                                break;
                            }
                        }
                }else {
                    if (mAnchors.getUserId().equals(mUser.getUserId())) {
                        mAnchors.setIsSpeak(list.volume);
                        if (list.volume > 0) {
                            showWave(mAnchors, mImageSpeak, waveView, true);
                        } else {
                            showWave(mAnchors, mImageSpeak, waveView, false);
                        }
                    } else
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(i).setIsSpeak(list.volume);
                                mAdapter.notifyItemChanged(i, 2);
                                break;
                            }
                        }
                }
            } else {
                if (list.volume > 0) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric userId,
                    // which ends processing of the remaining entries.
                    if (mAnchors.getUserId().equals(Integer.parseInt(list.userId))) {
                        mAnchors.setIsSpeak(list.volume);
                        if (list.volume > 0) {
                            showWave(mAnchors, mImageSpeak, waveView, true);
                        } else {
                            showWave(mAnchors, mImageSpeak, waveView, false);
                        }
                    } else
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(list.userId))) {
                                mAdapter.getData().get(i).setIsSpeak(list.volume);
                                mAdapter.notifyItemChanged(i, 2);
                                break;
                            }
                        }
                } else {
                    if (mAnchors.getUserId().equals(Integer.parseInt(list.userId))) {
                        mAnchors.setIsSpeak(list.volume);
                        if (list.volume > 0) {
                            showWave(mAnchors, mImageSpeak, waveView, true);
                        } else {
                            showWave(mAnchors, mImageSpeak, waveView, false);
                        }
                    } else
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(list.userId))) {
                                mAdapter.getData().get(i).setIsSpeak(list.volume);
                                mAdapter.notifyItemChanged(i, 2);
                                break;
                            }
                        }
                }
            }

        }
    }

    /**
     * Drops the room and host references and cancels every timer. Methods that read mAnchors or
     * mJoinRoomBean need setData to run again before use.
     */
    public void setBlank() {
        mJoinRoomBean = null;
        mAnchors = null;
        stopTimer();
    }

    /**
     * Binds a newly joined room. The first anchor becomes the host seat and is removed from the
     * bean's list, so both the list and the adapter start at mic 1 and mic n sits at index n - 1.
     */
    public void setData(NewJoinRoomBean mJoinRoomBean) {
        this.mJoinRoomBean = mJoinRoomBean;
        showAnchorMicData(mAnchors = mJoinRoomBean.getAnchors().get(0));
        // Mutates the caller's bean, so passing the same bean to setData again would take the next
        // seat as the host.
        mJoinRoomBean.getAnchors().remove(0);
        mRecyList.setAdapter(mAdapter);
        mAdapter.setNewInstance(mJoinRoomBean.getAnchors());

        // The room's Top user: its avatar is loaded only when present. Its frame plays in evaBoss
        // when the URL ends in mp4 and is drawn into mSvgaBoss otherwise. Both are hidden when
        // there is no frame.
        if (null != mJoinRoomBean.getRoom().getTop()) {
            if (!TextUtils.isEmpty(mJoinRoomBean.getRoom().getTop().getAvatar()))
                ImageLoader.loadCircleWithPlaceholder(getContext(), mImageBoss, mJoinRoomBean.getRoom().getTop().getAvatar());
            if (!TextUtils.isEmpty(mJoinRoomBean.getRoom().getTop().getAvatarFrame())){
                // The suffix check reads the last three characters, so it needs a frame string at
                // least three characters long.
                String substring = mJoinRoomBean.getRoom().getTop().getAvatarFrame().substring(mJoinRoomBean.getRoom().getTop().getAvatarFrame().length() - 3);
                if (substring.equals("mp4")){
                    mSvgaBoss.setVisibility(GONE);
                    evaBoss.setVisibility(VISIBLE);
                    // Clears any earlier static frame before the video frame starts.
                    mSvgaBoss.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaBoss, mJoinRoomBean.getRoom().getTop().getAvatarFrame());
                }else {
                    if (evaBoss.isRunning()) {
                        evaBoss.stopPlay();
                    }
                    evaBoss.setVisibility(GONE);
                    mSvgaBoss.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), mJoinRoomBean.getRoom().getTop().getAvatarFrame(), mSvgaBoss);
                }
            }else{
                if (evaBoss.isRunning()) {
                    evaBoss.stopPlay();
                }
                evaBoss.setVisibility(GONE);
                mSvgaBoss.setVisibility(GONE);
            }

        }

        mLinMain.setVisibility(VISIBLE);
        // The Top container is hidden whatever the Top data holds; only the main seat area is made
        // visible.
        mFraBoss.setVisibility(GONE);
    }

    /**
     * toIndex 0 is the host seat and n > 0 is adapter position n - 1. The emote is cleared after
     * 2000 ms and then reported through senGifEmoteMgs. Each seat has its own timer, so a new emote
     * cancels only the pending clear of the same seat.
     */
    public void setGifView(int toIndex, String gifEmotesIndex, boolean dice) {
        // Cancels this seat's pending clear before starting a new one, so a quick second emote
        // stays up for its own full 2000 ms.
        Disposable previous = seatTimers.get(toIndex);
        if (previous != null) {
            previous.dispose();
        }
        if (toIndex == 0) {
            // A host seat with no nickname shows no emote. Its earlier timer is already cancelled
            // at this point, so nothing clears or reports for it.
            if (TextUtils.isEmpty(mAnchors.getNickname())) return;
            // Dice emotes use the raw resource named with a dice_ prefix; for example,
            // gifEmotesIndex "3" with dice set loads dice_3.
            ImageLoader.loadResource(getContext(), ResourceUtils.getRawId(dice ? "dice_" + gifEmotesIndex : gifEmotesIndex), mImageGif);
            // The timer is created on a new thread and its result is delivered on the main thread,
            // where the view is touched. The field keeps this latest timer for stopTimer.
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mImageGif.setImageResource(0);
                            listener.senGifEmoteMgs(toIndex);
                        }
                    });
            seatTimers.put(toIndex, disposable);
        } else {
            // Seat emotes are drawn by the adapter. The gif id and dice flag are set on the row
            // bean, and payload 6 rebinds the row both now and when the timer empties them.
            mAdapter.getData().get(toIndex - 1).setGifId(gifEmotesIndex);
            mAdapter.getData().get(toIndex - 1).setDice(dice);
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listener.senGifEmoteMgs(toIndex);
                            mAdapter.getData().get(toIndex - 1).setGifId("");
                            mAdapter.getData().get(toIndex - 1).setDice(false);
                            mAdapter.notifyItemChanged(toIndex - 1, 6);
                        }
                    });
            seatTimers.put(toIndex, disposable);
            mAdapter.notifyItemChanged(toIndex - 1, 6);
        }
    }

    /**
     * Shows an emote from a room message, with no timer. Mic 0 targets the host image, which is
     * cleared when the gif id or the host nickname is empty. Other mics update both lists at
     * micNum - 1 and rebind that row with payload 6.
     */
    public void setImGifView(CmdGifRmoteBean bean) {
        if (bean.getMicNum() == 0) {
            if (!TextUtils.isEmpty(bean.getGifId()) && !TextUtils.isEmpty(mAnchors.getNickname()))
                ImageLoader.loadResource(getContext(), ResourceUtils.getRawId(bean.isDice() ? "dice_" + bean.getGifId() : bean.getGifId()), mImageGif);
            else
                mImageGif.setImageResource(0);
        } else {
            mJoinRoomBean.getAnchors().get(bean.getMicNum() - 1).setGifId(bean.getGifId());
            mJoinRoomBean.getAnchors().get(bean.getMicNum() - 1).setDice(bean.isDice());

            mAdapter.getData().get(bean.getMicNum() - 1).setGifId(bean.getGifId());
            mAdapter.getData().get(bean.getMicNum() - 1).setDice(bean.isDice());
            mAdapter.notifyItemChanged(bean.getMicNum() - 1, 6);
        }


    }

    //房间用户上麦
    public void setItemData(RoomUpMicBean mRoomUpMicBean, StartPkBean.PkDTO mPkData) {
        // Replaces the whole seat bean at micNum - 1 in both lists with the event's bean. micNum
        // must be at least 1, because 0 would give index -1.
        mJoinRoomBean.getAnchors().set(mRoomUpMicBean.getMicInfo().getMicNum() - 1, mRoomUpMicBean.getMicInfo());
        mAdapter.getData().set(mRoomUpMicBean.getMicInfo().getMicNum() - 1, mRoomUpMicBean.getMicInfo());
        // With PK data, the new bean's PK flag follows pkStatus == 1; without it, the flag keeps
        // whatever the event bean carries.
        if (null != mPkData) {
            mJoinRoomBean.getAnchors().get(mRoomUpMicBean.getMicInfo().getMicNum() - 1).setPk(mPkData.getPkStatus() == 1);
            mAdapter.getData().get(mRoomUpMicBean.getMicInfo().getMicNum() - 1).setPk(mPkData.getPkStatus() == 1);
        }
        mAdapter.notifyItemChanged(mRoomUpMicBean.getMicInfo().getMicNum() - 1, 7);
        System.out.println("主播： 上麦刷新位置：" + mRoomUpMicBean.getMicInfo().getMicNum());
    }

    //跳麦
    public void setJumpingWheat(MoveMicBean move, StartPkBean.PkDTO mPkData) {
        // A move has a source and a target. Each end is either the host (mic 0), redrawn through
        // showAnchorMicData, which also makes that bean the new mAnchors, or a seat at micNum - 1.
        // A seat end has its bean replaced in both lists and given the current PK mode flag.
        if (move.getMicInfo().getFromMicNo().getMicNum() == 0) {
            showAnchorMicData(move.getMicInfo().getFromMicNo());
        } else {
            mJoinRoomBean.getAnchors().set(move.getMicInfo().getFromMicNo().getMicNum() - 1, move.getMicInfo().getFromMicNo());
            mAdapter.getData().set(move.getMicInfo().getFromMicNo().getMicNum() - 1, move.getMicInfo().getFromMicNo());
            mJoinRoomBean.getAnchors().get(move.getMicInfo().getFromMicNo().getMicNum() - 1).setPk(pkNine);
            mAdapter.getData().get(move.getMicInfo().getFromMicNo().getMicNum() - 1).setPk(pkNine);
        }

        if (move.getMicInfo().getToMicNo().getMicNum() == 0) {
            showAnchorMicData(move.getMicInfo().getToMicNo());
        } else {
            mJoinRoomBean.getAnchors().set(move.getMicInfo().getToMicNo().getMicNum() - 1, move.getMicInfo().getToMicNo());
            mAdapter.getData().set(move.getMicInfo().getToMicNo().getMicNum() - 1, move.getMicInfo().getToMicNo());
            mJoinRoomBean.getAnchors().get(move.getMicInfo().getToMicNo().getMicNum() - 1).setPk(pkNine);
            mAdapter.getData().get(move.getMicInfo().getToMicNo().getMicNum() - 1).setPk(pkNine);
        }
        // Two rows can change, so the whole list is rebound rather than single items.
        mAdapter.notifyDataSetChanged();
    }

    //锁麦
    public void setLockWheat(int position, int number) {
        // Position 0 stores the lock value on the host and redraws it. Any other position updates
        // index position - 1 in both lists and rebinds that row with payload 3.
        if (position == 0) {
            mAnchors.setIsLock(number);
            showAnchorMicData(mAnchors);
        } else {
            mJoinRoomBean.getAnchors().get(position - 1).setIsLock(number);
            mAdapter.getData().get(position - 1).setIsLock(number);
            mAdapter.notifyItemChanged(position - 1, 3);
        }
    }

    //房间用户下麦
    public void setLowerItemData(RoomUpMicBean mRoomUpMicBean, StartPkBean.PkDTO mPkData) {
        // Same replacement and PK handling as setItemData; the row is rebound with payload 11.
        mJoinRoomBean.getAnchors().set(mRoomUpMicBean.getMicInfo().getMicNum() - 1, mRoomUpMicBean.getMicInfo());
        mAdapter.getData().set(mRoomUpMicBean.getMicInfo().getMicNum() - 1, mRoomUpMicBean.getMicInfo());
        if (null != mPkData) {
            mJoinRoomBean.getAnchors().get(mRoomUpMicBean.getMicInfo().getMicNum() - 1).setPk(mPkData.getPkStatus() == 1);
            mAdapter.getData().get(mRoomUpMicBean.getMicInfo().getMicNum() - 1).setPk(mPkData.getPkStatus() == 1);
        }
        mAdapter.notifyItemChanged(mRoomUpMicBean.getMicInfo().getMicNum() - 1, 11);
        System.out.println("主播： 下麦刷新位置：" + mRoomUpMicBean.getMicInfo().getMicNum());
    }

    public void setOnNineClickListener(OnNineClickListener listener) {
        this.listener = listener;
    }

    //一键封麦
    public void setOneClickLockMic(LockAllMicBean mLockAllMicBean) {
        // getMicNo lists mic numbers. 0 locks the host and redraws it, and any other n locks index
        // n - 1 in both lists with payload 3. The value written is 1, which is what
        // setOneClickUnlock checks on the host.
        for (Integer index : mLockAllMicBean.getMicNo()) {
            if (index == 0) {
                mAnchors.setIsLock(1);
                showAnchorMicData(mAnchors);
            } else {
                mAdapter.getData().get(index - 1).setIsLock(1);
                mJoinRoomBean.getAnchors().get(index - 1).setIsLock(1);
                mAdapter.notifyItemChanged(index - 1, 3);
            }
        }
    }


    //一键解封
    public void setOneClickUnlock() {
        // The host is unlocked only when its lock value is 1, whether or not a user sits there.
        // Seats are unlocked only where userId is 0, so occupied seats keep their lock value; each
        // such row is rebound with payload 4.
        if (mAnchors.getIsLock() == 1) {
            mAnchors.setIsLock(0);
            showAnchorMicData(mAnchors);
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.getData().get(i).setIsLock(0);
                mJoinRoomBean.getAnchors().get(i).setIsLock(0);
                mAdapter.notifyItemChanged(i, 4);
            }
        }
    }

    //禁麦解麦
    public void setSpecialFunctions(int index, int number) {
        // Same host/seat split for the mute value: index 0 redraws the host, and other indexes
        // update both lists at index - 1 with payload 5.
        if (index == 0) {
            mAnchors.setIsMute(number);
            showAnchorMicData(mAnchors);
        } else {
            mJoinRoomBean.getAnchors().get(index - 1).setIsMute(number);
            mAdapter.getData().get(index - 1).setIsMute(number);
            mAdapter.notifyItemChanged(index - 1, 5);
        }
    }

    //pk开始
    public void setStartPk(StartPkBean.PkDTO mStartPkBean) {
        // Begins a PK round. It resets the host count label to 0, cancels any pending badge swap
        // and clears both badges, then marks every seat as PK with a zero PK gift count (payload
        // 1). The host bean itself is not changed here.
        isPk = true;
        tvObtain.setText("0");
        if (null != disposablepk) {
            disposablepk.dispose();
            disposablepk = null;
        }
        ima_pk1.setImageResource(0);
        ima_pk2.setImageResource(0);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setPk(isPk);
            mAdapter.getData().get(i).setPkGiftCountOnMic(0);
            mAdapter.notifyItemChanged(i, 1);
        }
        tvPk.setVisibility(GONE);
        imagePk.setVisibility(VISIBLE);
        countdown.setVisibility(VISIBLE);
        countdown.reset();
        // The time left is multiplied by 1000 for the countdown; for example, 300 becomes 300000.
        countdown.setCountDownTimes(mStartPkBean.getTimeLeft() * 1000);
        countdown.start();
        // Marker placement waits for layout as in UpPkData. It moves only when one side has gifts;
        // otherwise the marker keeps its current offset.
        mProPk.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mProPk.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mProPk.getWidth();
                scrollDistance = (float) ((1.0 / mProPk.getMax()) * width);
                if (mStartPkBean.getRed().getGiftNum() != 0 || mStartPkBean.getBlue().getGiftNum() != 0)
                    gifView.setTranslationX((mStartPkBean.getRed().getGiftRate() - 50) * scrollDistance);
            }
        });
    }

    //解锁
    public void setUnlock(int index, int number) {
        // Mirror of setLockWheat for unlocking; seat rows are rebound with payload 4 instead of 3.
        if (index == 0) {
            mAnchors.setIsLock(number);
            showAnchorMicData(mAnchors);
        } else {
            mJoinRoomBean.getAnchors().get(index - 1).setIsLock(number);
            mAdapter.getData().get(index - 1).setIsLock(number);
            mAdapter.notifyItemChanged(index - 1, 4);
        }
    }

    //刷新金币
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> list, boolean isPk) {
        // Applies per-mic gift totals. Mic 0 updates the host's normal and PK counts and redraws
        // it, where the isPk field decides which count is shown. Other mics update index micNum -
        // 1 in both lists and rebind with payload 1. Their PK flag comes from the isPk parameter,
        // which shadows the field of the same name.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMicNum() == 0) {
                mAnchors.setInGiftCountOnMic(list.get(i).getInGiftCountOnMic());
                mAnchors.setPkGiftCountOnMic(list.get(i).getPkGiftCountOnMic());
                showAnchorMicData(mAnchors);
            } else {
                mJoinRoomBean.getAnchors().get(list.get(i).getMicNum() - 1).setInGiftCountOnMic(list.get(i).getInGiftCountOnMic());
                mJoinRoomBean.getAnchors().get(list.get(i).getMicNum() - 1).setPkGiftCountOnMic(list.get(i).getPkGiftCountOnMic());
                mJoinRoomBean.getAnchors().get(list.get(i).getMicNum() - 1).setPk(isPk);

                mAdapter.getData().get(list.get(i).getMicNum() - 1).setInGiftCountOnMic(list.get(i).getInGiftCountOnMic());
                mAdapter.getData().get(list.get(i).getMicNum() - 1).setPkGiftCountOnMic(list.get(i).getPkGiftCountOnMic());
                mAdapter.getData().get(list.get(i).getMicNum() - 1).setPk(isPk);
                mAdapter.notifyItemChanged(list.get(i).getMicNum() - 1, 1);
            }
        }
    }

    //pk结束
    public void setPkEnd(PkEndBean mPkEndBean) {
        // Ends a round. It stops the countdown and restores the PK button with a label chosen by
        // mRoomIdentity. It then shows the host's normal gift total, clears every seat's PK flag,
        // and resets both scores, the bar to 50 and the marker to its origin.
        countdown.reset();
        countdown.setVisibility(View.GONE);
        if (mRoomIdentity == 1){
            tvPk.setText(getContext().getString(R.string.start));
        }else {
            tvPk.setText(getContext().getString(R.string.pk_prepare));
        }
        tvPk.setVisibility(VISIBLE);
        imagePk.setVisibility(GONE);

        tvObtain.setText(NumberFormatUtils.format(mAnchors.getInGiftCountOnMic()));
        isPk = false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setPk(isPk);
            mAdapter.notifyItemChanged(i, 1);
        }

        tvPkLeftAmount.setText("0");
        tvPkRightAmount.setText("0");
        mProPk.setProgress(50);
        gifView.setTranslationX(0);

        // getWin selects the first badge images: 1 gives the left badge (ima_pk1) the win image, 2
        // gives it to the right badge, and 3 gives both image_tle. Any other value leaves the
        // badges as they were.
        switch (mPkEndBean.getWin()){
            case 1:
                ImageLoader.loadResource(getContext(), R.mipmap.image_win, ima_pk1);
                ImageLoader.loadResource(getContext(), R.mipmap.image_lose, ima_pk2);
                break;
            case 2:
                ImageLoader.loadResource(getContext(), R.mipmap.image_win, ima_pk2);
                ImageLoader.loadResource(getContext(), R.mipmap.image_lose, ima_pk1);
                break;
            case 3:
                ImageLoader.loadResource(getContext(), R.mipmap.image_tle, ima_pk1);
                ImageLoader.loadResource(getContext(), R.mipmap.image_tle, ima_pk2);
                break;
        }

        //延迟显示
         disposablepk = Observable.timer(4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // After 4 seconds the same win value selects a second image set for the
                        // two badges; the timer sits in disposablepk so setStartPk or stopTimer
                        // can cancel it.
                        switch (mPkEndBean.getWin()){
                            case 1:
                                ImageLoader.loadResource(getContext(), R.mipmap.iv_win, ima_pk1);
                                ImageLoader.loadResource(getContext(), R.mipmap.iv_negative, ima_pk2);
                                break;
                            case 2:
                                ImageLoader.loadResource(getContext(), R.mipmap.iv_win, ima_pk2);
                                ImageLoader.loadResource(getContext(), R.mipmap.iv_negative, ima_pk1);
                                break;
                            case 3:
                                ImageLoader.loadResource(getContext(), R.mipmap.iv_flat, ima_pk1);
                                ImageLoader.loadResource(getContext(), R.mipmap.iv_flat, ima_pk2);
                                break;
                        }
                    }
                });
    }

    //设置座位背景
    public void setSeatBackground() {
        // The host seat gets the seat image only while it is empty and unlocked.
        if (mAnchors == null || (mAnchors.getUserId() == 0 && mAnchors.getIsLock() == 0)) {
            showSeat();
        }
        // Each empty seat row (userId 0) is rebound with payload 12; occupied rows are left alone.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0)
                mAdapter.notifyItemChanged(i, 12);
        }
    }

    //pk玩法
    public void setPkModeView(boolean pk, int roomIdentity,StartPkBean.PkDTO mPkData) {
        // Switches PK mode on or off and stores the room identity. Scores, bar, marker and badges
        // are reset. The host's PK background follows mPkData's owner: 0 clears it, 1 gives
        // pk_red, 2 gives pk_blue, and other values leave it unchanged.
        pkNine = pk;
        mAnchors.setPk(pkNine);
        mProPk.setProgress(50);
        gifView.setTranslationX(0);
        tvPkLeftAmount.setText("0");
        tvPkRightAmount.setText("0");

        ima_pk1.setImageResource(0);
        ima_pk2.setImageResource(0);
        if (null != mPkData){
            switch (mPkData.getOwner()){
                case 0:
                    mAnchors.setPkBackground(0);
                    frameTop.setBackgroundResource(0);
                    break;
                case 1:
                    mAnchors.setPkBackground(R.mipmap.pk_red);
                    frameTop.setBackgroundResource(R.mipmap.pk_red);
                    break;
                case 2:
                    mAnchors.setPkBackground(R.mipmap.pk_blue);
                    frameTop.setBackgroundResource(R.mipmap.pk_blue);
                    break;
            }
        }

        // With PK off, the host frame background is cleared even when an owner set one, while the
        // background id stored on mAnchors is kept.
        if (!pk){
            frameTop.setBackgroundResource(0);
        }

        tvObtain.setText(NumberFormatUtils.format(mAnchors.getInGiftCountOnMic()));

        mLinPk.setVisibility(pkNine ? VISIBLE : GONE);
        countdown.setVisibility(GONE);
        tvPk.setVisibility(VISIBLE);
        imagePk.setVisibility(GONE);
        mRoomIdentity = roomIdentity;
        // Identity 1 gets the start label and shows the close button; other identities get the
        // prepare label, and this method does not hide the close button for them.
        if (mRoomIdentity == 1){
            tvPk.setText(getContext().getString(R.string.start));
            imagePkClose.setVisibility(VISIBLE);
        }else {
            tvPk.setText(getContext().getString(R.string.pk_prepare));
        }

        // Seat colours by adapter index: 0, 1, 4 and 5 get pk_red, and 2, 3, 6 and 7 get pk_blue
        // (mics 1, 2, 5, 6 and 3, 4, 7, 8). An index of 8 or more keeps its earlier background.
        // The room list is read with the adapter's indexes, so both lists must have the same
        // length.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mJoinRoomBean.getAnchors().get(i).setPk(pkNine);
            mAdapter.getData().get(i).setPk(pkNine);
            switch (i){
                case 0:
                case 1:
                case 4:
                case 5:
                    mAdapter.getData().get(i).setPkBackground(R.mipmap.pk_red);
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                    mAdapter.getData().get(i).setPkBackground(R.mipmap.pk_blue);
                    break;
            }
            if (pkNine) {
                mAdapter.notifyItemChanged(i, 9);
            } else {
                mAdapter.notifyItemChanged(i, 10);
            }
        }
    }

    //刷新主播视图
    public void showAnchorCloseMicData(NewJoinRoomBean.AnchorsDTO mAnchors) {
        // Copies only the mute value from the event onto the current host bean, which is not
        // replaced. A muted host shows the muted icon and its wave stops; an unmuted host hides
        // the icon and its wave starts.
        this.mAnchors.setIsMute(mAnchors.getIsMute());
        if (mAnchors.getIsMute() == 0) {
            mImageWheat.setVisibility(INVISIBLE);
            showWave(this.mAnchors, mImageSpeak, waveView, true);
        } else {
            mImageWheat.setVisibility(VISIBLE);
            showWave(this.mAnchors, mImageSpeak, waveView, false);
        }
        //禁麦状态
        if (mAnchors.getIsMute() == 0) {
            mImageWheat.setVisibility(INVISIBLE);
            showWave(this.mAnchors, mImageSpeak, waveView, true);
        } else {
            mImageWheat.setVisibility(VISIBLE);
            showWave(this.mAnchors, mImageSpeak, waveView, false);
        }
    }

    //显示麦上用户信息
    public void showAnchorMicData(NewJoinRoomBean.AnchorsDTO mAnchors) {
        // Makes the given bean the host record and redraws the whole host seat from it.
        this.mAnchors = mAnchors;
        // A non-empty wave prop replaces the animated WaveViews with that image, which showWave
        // then toggles; getWaveProp must not return null.
        if (!mAnchors.getWaveProp().isEmpty()) {
            ImageLoader.load2(getContext(), mAnchors.getWaveProp(), waveView);
            mImageSpeak.setVisibility(GONE);
        } else {
            mImageSpeak.setVisibility(VISIBLE);
            waveView.setVisibility(GONE);
        }
        // A userId of 0 is drawn as an empty host seat: white name, no identity icon, hidden gift
        // label and no frame animation. The avatar shows the seat placeholder when unlocked or the
        // lock image when locked.
        if (mAnchors.getUserId() == 0) {
            mTvMainName.setTextColor(Color.WHITE);
            ivIdentity.setVisibility(GONE);
            tvObtain.setVisibility(INVISIBLE);
            //主持麦位是否锁定
            if (mAnchors.getIsLock() == 0) {
                showSeat();
                showWave(this.mAnchors, mImageSpeak, waveView, false);
                mTvMainName.setText("0");
                mSvgaView.setVisibility(GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            } else {
                mImageAvatar.setImageResource(R.mipmap.live_lock);
                showWave(this.mAnchors, mImageSpeak, waveView, false);
                mSvgaView.setVisibility(GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
                mTvMainName.setText("0");
            }

            if (mAnchors.getIsMute() == 0) {
                mImageWheat.setVisibility(INVISIBLE);
            } else {
                mImageWheat.setVisibility(VISIBLE);
            }

        } else {
            ImageLoader.loadCircle(getContext(), mImageAvatar, mAnchors.getAvatar());
            tvObtain.setVisibility(VISIBLE);
            // Shows the PK gift count while a round runs (isPk) and the normal count otherwise.
            tvObtain.setText(NumberFormatUtils.format(isPk ? mAnchors.getPkGiftCountOnMic() : mAnchors.getInGiftCountOnMic()));
            mTvMainName.setText(mAnchors.getNickname());
            // Roles other than 4 show the icon for that role. Role 4 shows the icon for 3 only
            // when isFans is 1, and no icon otherwise.
            if (mAnchors.getRole() != 4) {
                ivIdentity.setImageResource(LevelIconUtils.getLevelIcon(mAnchors.getRole()));
                ivIdentity.setVisibility(VISIBLE);
            } else {
                if (mAnchors.getIsFans() == 1) {
                    ivIdentity.setImageResource(LevelIconUtils.getLevelIcon(3));
                    ivIdentity.setVisibility(VISIBLE);
                } else {
                    ivIdentity.setVisibility(GONE);
                }
            }
            // An empty nickname colour falls back to white; a non-empty one must be a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            mTvMainName.setTextColor(Color.parseColor(TextUtils.isEmpty(mAnchors.getNicknameColor()) ? "#ffffff" : mAnchors.getNicknameColor()));
            if (this.mAnchors.getIsMute() == 0) {
                mImageWheat.setVisibility(INVISIBLE);
                showWave(this.mAnchors, mImageSpeak, waveView, true);
            } else {
                mImageWheat.setVisibility(VISIBLE);
                showWave(this.mAnchors, mImageSpeak, waveView, false);
            }
            // Same frame handling as the Top user in setData: an mp4 URL plays in evaHeader, any
            // other value loads into mSvgaView, and no frame hides both.
            if (!TextUtils.isEmpty(mAnchors.getAvatarFrame())){
                String substring = mAnchors.getAvatarFrame().substring(mAnchors.getAvatarFrame().length() - 3);
                if (substring.equals("mp4")){
                    mSvgaView.setVisibility(GONE);
                    evaHeader.setVisibility(VISIBLE);
                    mSvgaView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, mAnchors.getAvatarFrame());
                }else {
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                    mSvgaView.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), mAnchors.getAvatarFrame(), mSvgaView);
                }
            }else{
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                mSvgaView.setVisibility(GONE);
                evaHeader.setVisibility(GONE);
            }
        }
    }

    //停止定时器
    public void stopTimer() {
        // Disposes the latest emote timer, every per-seat timer and the badge timer, then drops
        // them. Disposing a finished RxJava timer has no effect, so this can run at any point.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
        for (int i = 0; i < seatTimers.size(); i++) {
            seatTimers.valueAt(i).dispose();
        }
        seatTimers.clear();
        if (null != disposablepk) {
            disposablepk.dispose();
            disposablepk = null;
        }
    }


    //封麦，解锁麦，解封
    public void setUpdateClosedMic(RoomUpMicBean bean) {
        // Replaces the seat bean at micNum - 1 in both lists (micNum must be at least 1) and
        // rebinds it with payload 8; the PK flag is left as the event bean has it.
        mJoinRoomBean.getAnchors().set(bean.getMicInfo().getMicNum() - 1, bean.getMicInfo());
        mAdapter.getData().set(bean.getMicInfo().getMicNum() - 1, bean.getMicInfo());
        mAdapter.notifyItemChanged(bean.getMicInfo().getMicNum() - 1, 8);
    }



}
