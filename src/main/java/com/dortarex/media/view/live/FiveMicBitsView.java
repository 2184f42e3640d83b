/*
 * Shows a voice room's seats: seat 0 (the host seat) is drawn in this layout's own header views,
 * and every other seat is a row in a RecyclerView backed by MicSeatAdapter. setData splits the
 * room's anchors list so that seat n (n ≥ 1) sits at index n − 1, and every later update method
 * uses that same index. Room events (join, leave, move, lock, mute, coin totals, emotes) and TRTC
 * volume callbacks change the seat models and then refresh one row with an int payload or redraw
 * the header through showAnchorMicData. setData must run before the update methods, because they
 * read mAnchors and mJoinRoomBean. setOnFiveClickListener must be called before clicks or emote
 * timers fire, because they call the listener directly.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.LockAllMicBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.utils.ToastUtils;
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

import adapter.MicSeatAdapter;

import org.litepal.LitePal;

public class FiveMicBitsView extends RelativeLayout {

    private Context mContext;
    public RelativeLayout mLinMain;
    public RelativeLayout mFraTop;
    public ImageView mImageAvatar;
    public WaveViews mImageSpeak;
    public ImageView waveView;
    public ImageView mImageWheat;
    public TextView mTvMainName;
    public ImageView mImageGif;
    public RecyclerView mRecyList;
    public ImageView mSvgaView;
    private MicSeatAdapter mAdapter;
    private PreferenceHelper sp;
    /**
     * Model for the host seat (seat 0). It is null until setData and after setBlank, and
     * showAnchorMicData replaces it whenever the header is redrawn.
     */
    private NewJoinRoomBean.AnchorsDTO mAnchors = null;
    public EvaAnimViewV3 evaHeader;
    public ImageView ivIdentity;
    public TextView tvObtain;
    private UserInfoDataBean mUser;
    /**
     * Latest emote timer made by setGifView. The same object is also kept in gifTimers, so
     * stopTimer may dispose it twice, which RxJava allows.
     */
    private Disposable disposable;
    /**
     * Pending emote-clear timers keyed by seat number, so each seat holds at most one timer.
     */
    private final SparseArray<Disposable> gifTimers = new SparseArray<>();
    private OnFiveClickListener listener;

    /**
     * Room model. After setData its anchors list holds only the non-host seats, so seat n is at
     * index n − 1.
     */
    private NewJoinRoomBean mJoinRoomBean;

    public FiveMicBitsView(Context context) {
        super(context);
        mContext = context;
        iniView();
    }

    public FiveMicBitsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();
    }

    /**
     * Inflates the layout into this view and loads the first stored UserInfoDataBean as the local
     * user. The volume callback needs that user's id to find the local speaker. Views are bound
     * before iniData, which attaches click listeners to them.
     */
    private void iniView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_five_layout_view, this);
        sp = new PreferenceHelper(getContext());
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        mLinMain = (RelativeLayout) findViewById(R.id.lin_main);
        mFraTop = (RelativeLayout) findViewById(R.id.fra_top);
        mImageAvatar = (ImageView) findViewById(R.id.image_avatar);
        mImageSpeak = (WaveViews) findViewById(R.id.image_speak);
        waveView = (ImageView) findViewById(R.id.image_speak_props);
        mSvgaView = (ImageView) findViewById(R.id.svga_view);
        mImageWheat = (ImageView) findViewById(R.id.image_wheat);
        mImageGif = (ImageView) findViewById(R.id.image_gif);
        mTvMainName = (TextView) findViewById(R.id.tv_main_name);
        mRecyList = (RecyclerView) findViewById(R.id.voice_list);
        evaHeader = (EvaAnimViewV3) findViewById(R.id.eva_header);
        ivIdentity = (ImageView) findViewById(R.id.iv_identity);
        tvObtain = (TextView) findViewById(R.id.tv_obtain);
        iniData();
    }

    private void iniData() {
        // The adapter starts empty and is only attached to the RecyclerView in setData.
        mAdapter = new MicSeatAdapter(new ArrayList<>());
        mFraTop.setOnClickListener(view -> {
            if (ToastUtils.isFastClick()) {
                // Passes the current host model, which is still null if setData has not run yet.
                listener.onClickTop(mAnchors);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (ToastUtils.isFastClick()) {
                    // Adapter position i is seat i + 1, because the host seat is not in the
                    // adapter.
                    NewJoinRoomBean.AnchorsDTO anchorsDTO = (NewJoinRoomBean.AnchorsDTO) baseQuickAdapter.getData().get(i);
                    listener.onClickItem(anchorsDTO);
                }
            }
        });
    }

    public RelativeLayout getLinMain() {
        return mLinMain;
    }

    public RecyclerView getRecyList() {
        return mRecyList;
    }

    /**
     * 腾讯云房间说话语音包含了主播自己
     */
    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arr) {
        // Each volume entry turns a speaking wave on (volume > 0) or off. An entry is matched
        // first to the host seat and otherwise to the first adapter row with the same user id,
        // which is refreshed with payload 2. TRTC reports the local user with an empty userId, so
        // that case matches against mUser's id. Other users' ids are parsed to int, because the
        // seat models hold numeric ids. Example: userId "1234" with volume 30, and a host whose id
        // is 1234, sets isSpeak to 30 and starts the header wave.
        for (TRTCCloudDef.TRTCVolumeInfo info : arr) {
            // Returning here ends processing of the whole batch, not just this entry. With no host
            // model, no entry is applied.
            if (mAnchors == null) return;
            if (TextUtils.isEmpty(info.userId)) {
                if (info.volume > 0) {
                    if (mAnchors.getUserId().equals(mUser.getUserId())) {
                        mAnchors.setIsSpeak(info.volume);
                        showWave(mAnchors, mImageSpeak, waveView, true);
                    } else {
                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                            if (mAdapter.getData().get(j).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(j).setIsSpeak(info.volume);
                                mAdapter.notifyItemChanged(j, 2);
                                break;
                            }
                        }
                    }
                } else {
                    if (mAnchors.getUserId().equals(mUser.getUserId())) {
                        mAnchors.setIsSpeak(info.volume);
                        showWave(mAnchors, mImageSpeak, waveView, false);
                    } else {
                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                            if (mAdapter.getData().get(j).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(j).setIsSpeak(info.volume);
                                mAdapter.notifyItemChanged(j, 2);
                                break;
                            }
                        }
                    }
                }
            } else {
                if (info.volume > 0) {
                    if (mAnchors.getUserId().equals(Integer.parseInt(info.userId))) {
                        mAnchors.setIsSpeak(info.volume);
                        showWave(mAnchors, mImageSpeak, waveView, true);
                    } else {
                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                            if (mAdapter.getData().get(j).getUserId().equals(Integer.parseInt(info.userId))) {
                                mAdapter.getData().get(j).setIsSpeak(info.volume);
                                mAdapter.notifyItemChanged(j, 2);
                                break;
                            }
                        }
                    }
                } else {
                    if (mAnchors.getUserId().equals(Integer.parseInt(info.userId))) {
                        mAnchors.setIsSpeak(info.volume);
                        showWave(mAnchors, mImageSpeak, waveView, false);
                    } else {

                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                            if (mAdapter.getData().get(j).getUserId().equals(Integer.parseInt(info.userId))) {
                                mAdapter.getData().get(j).setIsSpeak(info.volume);
                                mAdapter.notifyItemChanged(j, 2);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops both models and cancels every emote timer. Update methods that dereference mAnchors or
     * mJoinRoomBean need a new setData call after this.
     */
    public void setBlank() {
        mJoinRoomBean = null;
        mAnchors = null;
        stopTimer();
    }

    /**
     * Takes entry 0 as the host seat and removes it from the caller's list, so the rest line up as
     * seat n at index n − 1. Example: [host, A, B] becomes [A, B], with A as seat 1. Because the
     * model's list is changed in place, passing the same model twice would drop another seat.
     */
    public void setData(NewJoinRoomBean model) {
        mJoinRoomBean = model;
        mAnchors = model.getAnchors().get(0);
        showAnchorMicData(mAnchors);
        model.getAnchors().remove(0);
        mRecyList.setAdapter(mAdapter);
        mAdapter.setNewInstance(model.getAnchors());
        mLinMain.setVisibility(VISIBLE);
    }

    /**
     * 表情显示
     *
     * @param micNum 麦位号
     */
    public void setGifView(int micNum, String url, boolean isDice) {
        // Each seat has its own pending clear, so only this seat's earlier timer is cancelled
        // before a new one starts.
        Disposable pending = gifTimers.get(micNum);
        // Cancels this seat's previous clear timer, so a second emote within 2 s does not get
        // cleared early by the first emote's timer.
        if (pending != null) {
            pending.dispose();
        }
        // Seat 0 draws straight into the header ImageView. It is skipped when the host nickname is
        // empty, meaning nobody sits there.
        if (micNum == 0) {
            if (TextUtils.isEmpty(mAnchors.getNickname())) return;
            // Dice emotes use the raw resource whose name is the url prefixed with "dice_".
            ImageLoader.load2(getContext(), ResourceUtils.getRawId(isDice ? "dice_" + url : url), mImageGif);
            // After 2000 ms, on the main thread, the header emote is cleared and the listener is
            // told that this seat's emote has ended.
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Resource id 0 removes the drawable from the ImageView.
                            mImageGif.setImageResource(0);
                            listener.senGifEmoteMgs(micNum);

                        }
                    });
            gifTimers.put(micNum, disposable);
        } else {
            // Other seats store the emote on their row model and let the adapter draw it. The
            // timer below resets these fields.
            mAdapter.getData().get(micNum - 1).setGifId(url);
            mAdapter.getData().get(micNum - 1).setDice(isDice);
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The listener is called before the row is reset and rebound with
                            // payload 6, so the listener sees the emote fields still set.
                            listener.senGifEmoteMgs(micNum);
                            mAdapter.getData().get(micNum - 1).setGifId("");
                            mAdapter.getData().get(micNum - 1).setDice(false);
                            mAdapter.notifyItemChanged(micNum - 1, 6);
                        }
                    });
            gifTimers.put(micNum, disposable);
            // Rebinds at once so the emote appears. The timer rebinds again to remove it.
            mAdapter.notifyItemChanged(micNum - 1, 6);
        }
    }

    /**
     * 显示远端发来的表情
     *
     * @param model 表情消息
     */
    public void setImGifView(CmdGifRmoteBean model) {
        // Unlike setGifView, no timer is started here; the header image changes only when another
        // call sets it. For seat 0, an empty gif id or an empty host seat clears the image.
        if (model.getMicNum() == 0) {
            if (TextUtils.isEmpty(model.getGifId()) || TextUtils.isEmpty(mAnchors.getNickname())) {
                mImageGif.setImageResource(0);
            } else {
                ImageLoader.load2(getContext(), ResourceUtils.getRawId(model.isDice() ? "dice_" + model.getGifId() : model.getGifId()), mImageGif);
            }
        } else {
            // Writes the emote to both the room model list and the adapter data at index micNum −
            // 1, then rebinds with payload 6.
            mJoinRoomBean.getAnchors().get(model.getMicNum() - 1).setGifId(model.getGifId());
            mJoinRoomBean.getAnchors().get(model.getMicNum() - 1).setDice(model.isDice());
            mAdapter.getData().get(model.getMicNum() - 1).setGifId(model.getGifId());
            mAdapter.getData().get(model.getMicNum() - 1).setDice(model.isDice());
            mAdapter.notifyItemChanged(model.getMicNum() - 1, 6);
        }

    }

    //设置上麦刷新位置
    public void setItemData(RoomUpMicBean model) {
        // Replaces the seat's model with the one from the event and rebinds with payload 7. The
        // index is micNum − 1, so this path covers only seats 1 and up.
        mJoinRoomBean.getAnchors().set(model.getMicInfo().getMicNum() - 1, model.getMicInfo());
        mAdapter.getData().set(model.getMicInfo().getMicNum() - 1, model.getMicInfo());
        mAdapter.notifyItemChanged(model.getMicInfo().getMicNum() - 1, 7);
        System.out.println("主播： 上麦刷新位置：" + model.getMicInfo().getMicNum());
    }

    //下麦刷新位置
    public void setLowerItemData(RoomUpMicBean model) {
        // Same replacement as for joining, but rebound with payload 11 for a seat being left.
        mJoinRoomBean.getAnchors().set(model.getMicInfo().getMicNum() - 1, model.getMicInfo());
        mAdapter.getData().set(model.getMicInfo().getMicNum() - 1, model.getMicInfo());
        mAdapter.notifyItemChanged(model.getMicInfo().getMicNum() - 1, 11);
        System.out.println("主播： 下麦刷新位置：" + model.getMicInfo().getMicNum());
    }

    //关麦刷新位置
    public void setUpdateClosedMic(RoomUpMicBean model) {
        // Same replacement, rebound with payload 8 for a closed microphone.
        mJoinRoomBean.getAnchors().set(model.getMicInfo().getMicNum() - 1, model.getMicInfo());
        mAdapter.getData().set(model.getMicInfo().getMicNum() - 1, model.getMicInfo());
        mAdapter.notifyItemChanged(model.getMicInfo().getMicNum() - 1, 8);
    }

    /**
     * 换麦位
     */
    public void setJumpingWheat(MoveMicBean model) {
        // Both the source and the target seat get their new models. A side that is seat 0 goes
        // through showAnchorMicData, which also replaces mAnchors.
        if (model.getMicInfo().getFromMicNo().getMicNum() == 0) {
            showAnchorMicData(model.getMicInfo().getFromMicNo());
        } else {
            mJoinRoomBean.getAnchors().set(model.getMicInfo().getFromMicNo().getMicNum() - 1, model.getMicInfo().getFromMicNo());
            mAdapter.getData().set(model.getMicInfo().getFromMicNo().getMicNum() - 1, model.getMicInfo().getFromMicNo());
        }
        if (model.getMicInfo().getToMicNo().getMicNum() == 0) {
            showAnchorMicData(model.getMicInfo().getToMicNo());
        } else {
            mJoinRoomBean.getAnchors().set(model.getMicInfo().getToMicNo().getMicNum() - 1, model.getMicInfo().getToMicNo());
            mAdapter.getData().set(model.getMicInfo().getToMicNo().getMicNum() - 1, model.getMicInfo().getToMicNo());
        }
        // A full refresh is used because up to two rows changed, and their positions differ.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 麦位锁麦
     */
    public void setLockWheat(int num, int isLock) {
        // Seat 0 redraws the header, which shows the lock image only while the seat is empty.
        // Other seats rebind with payload 3.
        if (num == 0) {
            mAnchors.setIsLock(isLock);
            showAnchorMicData(mAnchors);
        } else {
            mJoinRoomBean.getAnchors().get(num - 1).setIsLock(isLock);
            mAdapter.getData().get(num - 1).setIsLock(isLock);
            mAdapter.notifyItemChanged(num - 1, 3);
        }
    }

    //麦位解锁
    public void setUnlock(int num, int isLock) {
        // Mirrors setLockWheat, but other seats rebind with payload 4.
        if (num == 0) {
            mAnchors.setIsLock(isLock);
            showAnchorMicData(mAnchors);
        } else {
            mJoinRoomBean.getAnchors().get(num - 1).setIsLock(isLock);
            mAdapter.getData().get(num - 1).setIsLock(isLock);
            mAdapter.notifyItemChanged(num - 1, 4);
        }
    }

    //一键锁麦
    public void setOneClickLockMic(LockAllMicBean model) {
        // Sets lock to 1 on every seat listed in the event. Rows use payload 3, the same as a
        // single lock.
        for (Integer seat : model.getMicNo()) {
            if (seat == 0) {
                mAnchors.setIsLock(1);
                showAnchorMicData(mAnchors);
            } else {
                mAdapter.getData().get(seat - 1).setIsLock(1);
                mJoinRoomBean.getAnchors().get(seat - 1).setIsLock(1);
                mAdapter.notifyItemChanged(seat - 1, 3);
            }
        }
    }

    //一键解锁
    public void setOneClickUnlock() {
        // The host seat is redrawn only if it was locked.
        if (mAnchors.getIsLock() == 1) {
            mAnchors.setIsLock(0);
            showAnchorMicData(mAnchors);
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Only empty rows (userId 0) are unlocked and rebound with payload 4. Occupied rows
            // keep their lock value.
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.getData().get(i).setIsLock(0);
                mJoinRoomBean.getAnchors().get(i).setIsLock(0);
                mAdapter.notifyItemChanged(i, 4);
            }
        }
    }

    //静音
    public void setSpecialFunctions(int num, int isMute) {
        // Stores the mute flag. Seat 0 redraws the header, where a non-zero flag shows the mute
        // icon and stops the wave. Other rows rebind with payload 5.
        if (num == 0) {
            mAnchors.setIsMute(isMute);
            showAnchorMicData(mAnchors);
        } else {
            mJoinRoomBean.getAnchors().get(num - 1).setIsMute(isMute);
            mAdapter.getData().get(num - 1).setIsMute(isMute);
            mAdapter.notifyItemChanged(num - 1, 5);
        }
    }

    /**
     * 刷新金币
     */
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> micAmountList) {
        // Each entry sets the gift count on its seat. Seat 0 redraws the whole header, and other
        // seats rebind with payload 1.
        for (int i = 0; i < micAmountList.size(); i++) {
            if (micAmountList.get(i).getMicNum() == 0) {
                mAnchors.setInGiftCountOnMic(micAmountList.get(i).getInGiftCountOnMic());
                showAnchorMicData(mAnchors);
            } else {
                mJoinRoomBean.getAnchors().get(micAmountList.get(i).getMicNum() - 1).setInGiftCountOnMic(micAmountList.get(i).getInGiftCountOnMic());
                mAdapter.getData().get(micAmountList.get(i).getMicNum() - 1).setInGiftCountOnMic(micAmountList.get(i).getInGiftCountOnMic());
                mAdapter.notifyItemChanged(micAmountList.get(i).getMicNum() - 1, 1);
            }
        }
    }

    //设置麦位图
    public void setSeatBackground() {
        // Only empty rows are rebound, since occupied rows show the user's avatar instead of the
        // seat image. The host seat likewise gets it only while it is empty and unlocked.
        if (mAnchors == null || (mAnchors.getUserId() == 0 && mAnchors.getIsLock() == 0)) {
            showSeat();
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0) {
                // Payload 12 asks the row to redraw its seat image.
                mAdapter.notifyItemChanged(i, 12);
            }
        }
    }

    private void showSeat() {
        // A non-empty "seat" preference is loaded as the empty-seat image. Otherwise the built-in
        // empty-seat image is shown.
        if (TextUtils.isEmpty(sp.getString("seat"))) {
            mImageAvatar.setImageResource(R.mipmap.live_empty);

        } else {
            ImageLoader.load2(getContext(), sp.getString("seat"), mImageAvatar);
        }
    }

    /**
     * Makes data the host model and redraws the header from it. There are three states: empty and
     * unlocked (seat image, name "0"), empty and locked (lock image), and occupied (avatar, name,
     * gift count, identity icon, avatar frame). The wave is started or stopped to match the mute
     * flag.
     */
    public void showAnchorMicData(NewJoinRoomBean.AnchorsDTO data) {
        mAnchors = data;
        // A non-empty wave prop swaps the built-in WaveViews for that image. The image's
        // visibility is left to showWave, so it appears only while the user is speaking.
        if (!data.getWaveProp().isEmpty()) {
            ImageLoader.load2(getContext(), data.getWaveProp(), waveView);
            mImageSpeak.setVisibility(GONE);
        } else {
            mImageSpeak.setVisibility(VISIBLE);
            waveView.setVisibility(GONE);
        }
        if (data.getUserId() == 0) {//空
            ivIdentity.setVisibility(GONE);
            tvObtain.setVisibility(INVISIBLE);
            mTvMainName.setTextColor(Color.WHITE);
            if (data.getIsLock() == 0) {//未加锁
                showSeat();
                showWave(mAnchors, mImageSpeak, waveView, false);
                mTvMainName.setText("0");
                mSvgaView.setVisibility(GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            } else {//加锁
                mImageAvatar.setImageResource(R.mipmap.live_lock);//头像
                showWave(mAnchors, mImageSpeak, waveView, false);
                mSvgaView.setVisibility(GONE);
                mTvMainName.setText("0");
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            }
            if (data.getIsMute() == 0) {
                mImageWheat.setVisibility(INVISIBLE);//静麦标识
            } else {
                mImageWheat.setVisibility(VISIBLE);//静麦标识
            }
        } else {//用户头像
            // Any role other than 4 shows that role's level icon. Role 4 shows the level 3 icon
            // only when isFans is 1, and no icon otherwise.
            if (data.getRole() != 4) {
                ivIdentity.setImageResource(LevelIconUtils.getLevelIcon(data.getRole()));
                ivIdentity.setVisibility(VISIBLE);
            } else {
                if (data.getIsFans() == 1) {
                    ivIdentity.setImageResource(LevelIconUtils.getLevelIcon(3));
                    ivIdentity.setVisibility(VISIBLE);
                } else {
                    ivIdentity.setVisibility(GONE);
                }
            }
            ImageLoader.loadCircle(getContext(), mImageAvatar, data.getAvatar());//头像
            mTvMainName.setText(data.getNickname());//昵称

            tvObtain.setVisibility(VISIBLE);
            tvObtain.setText(NumberFormatUtils.formatNumber(data.getInGiftCountOnMic()));

            // An empty nickname color falls back to white.
            mTvMainName.setTextColor(Color.parseColor(TextUtils.isEmpty(data.getNicknameColor()) ? "#ffffff" : data.getNicknameColor()));

            if (data.getIsMute() == 0) {
                mImageWheat.setVisibility(INVISIBLE);//静麦标识
                showWave(mAnchors, mImageSpeak, waveView, true);
            } else {
                mImageWheat.setVisibility(VISIBLE);//静麦标识
                showWave(mAnchors, mImageSpeak, waveView, false);
            }

            if (!TextUtils.isEmpty(data.getAvatarFrame())) {
                // A frame whose url ends in "mp4" plays as video in the EvaAnimViewV3. Any other
                // frame loads as an image into mSvgaView. Each branch hides and stops the other
                // view, so only one frame shows at a time.
                if (data.getAvatarFrame().substring(data.getAvatarFrame().length() - 3).equals("mp4")) {
                    mSvgaView.setVisibility(GONE);
                    evaHeader.setVisibility(VISIBLE);
                    mSvgaView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, data.getAvatarFrame());
                } else {
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                    mSvgaView.setVisibility(VISIBLE);
                    ImageLoader.load2(getContext(), data.getAvatarFrame(), mSvgaView);
                }
            } else {
                mSvgaView.setVisibility(GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(GONE);
            }
        }
    }

    /**
     * With a wave prop, b sets whether the prop image is visible. Without one, b starts or stops
     * the built-in wave animation. A null model does nothing, which covers calls made after
     * setBlank.
     */
    private void showWave(NewJoinRoomBean.AnchorsDTO mAnchor, WaveViews officialView, ImageView image, boolean b) {
        if (mAnchor == null) return;
        if (!mAnchor.getWaveProp().isEmpty()) {
            image.setVisibility(b ? VISIBLE : GONE);
        } else {
            if (b) officialView.start();
            else officialView.stop();
        }
    }

    /**
     * Disposes every per-seat timer, then the latest one, so no pending clear reaches the listener
     * or the views.
     */
    public void stopTimer() {
        for (int i = 0; i < gifTimers.size(); i++) {
            gifTimers.valueAt(i).dispose();
        }
        gifTimers.clear();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setOnFiveClickListener(OnFiveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host screen: onClickTop receives the host seat model, onClickItem receives
     * the tapped row's model, and senGifEmoteMgs receives the seat number whose local emote timer
     * has finished.
     */
    public interface OnFiveClickListener {
        void onClickTop(NewJoinRoomBean.AnchorsDTO results);

        void onClickItem(NewJoinRoomBean.AnchorsDTO results);

        void senGifEmoteMgs(int micNum);
    }

}
