/*
 * Renders a voice room's seat grid: seats 0 and 1 are bound by hand to their own avatar, name,
 * mute, frame and emote views, while seats 2 and up sit in a RecyclerView driven by
 * LiveSeatAdapter. setData splits the room's anchor list, keeping the first two entries in
 * mAnchorsOne and mAnchorsTwo and handing the rest to the adapter, so a mic number N of 2 or more
 * maps to list index N - 2. Each update method (lock, mute, gift counts, emotes, volume, seat
 * moves) branches on that number: seats 0 and 1 change their bean and are redrawn through
 * showAnchorMicData, the others change both lists and refresh one row with a numbered payload.
 * setOnTwelveClickListener and setData must run before taps, timers or updates reach the view,
 * since those paths dereference the listener and the seat beans.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CmdGifRmoteBean;
import com.dortarex.media.core.bean.LockAllMicBean;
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

import adapter.LiveSeatAdapter;

import org.litepal.LitePal;

/**
 * 主麦位（1、2号）与其余麦位列表
 */
public class TwelveMicBitsView extends RelativeLayout {
    /**
     * Root container of the seat rows; setData makes it visible once data is bound.
     */
    public LinearLayout mLinMain;
    public ImageView ivIdentity;
    public ImageView ivIdentityTwo;
    public RelativeLayout mReOne;
    public RelativeLayout mFraTopOne;
    public ImageView mImageAvatarOne;
    public WaveViews mImageSpeakOne;
    public ImageView waveViewOne;
    public ImageView mSvgaViewOne;
    public ImageView mImageWheatOne;
    public ImageView mImageGifOne;
    public TextView mTvMainNameOne;
    public RelativeLayout mReTwo;
    public RelativeLayout mFraTopTwo;
    public ImageView mImageAvatarTwo;
    public WaveViews mImageSpeakTwo;
    public ImageView waveViewTwo;
    public ImageView mSvgaViewTwo;
    public ImageView mImageWheatTwo;
    public ImageView mImageGifTwo;
    public TextView mTvMainNameTwo;
    public RecyclerView mRecyList;
    /**
     * Built empty in iniData and only attached to mRecyList in setData.
     */
    private LiveSeatAdapter mAdapter;
    /**
     * Receives seat taps and the end of each local emote; the click handlers and timer callbacks
     * call it without a null check, so it must be set first.
     */
    private OnTwelveClickListener listener;
    private Context mContext;
    /**
     * Room data whose anchor list, after setData, holds only seats 2 and up, so it is indexed by
     * mic number minus 2 just like the adapter list.
     */
    private NewJoinRoomBean mJoinRoomBean;
    /**
     * Bean for seat 0 (labelled "1"); showAnchorMicData replaces it and every seat-0 branch reads
     * it, as mAnchorsTwo does for seat 1.
     */
    private NewJoinRoomBean.AnchorsDTO mAnchorsOne = null;
    private NewJoinRoomBean.AnchorsDTO mAnchorsTwo = null;
    /**
     * Newest emote timer started on any seat; stopTimer disposes it together with the per-seat
     * timers.
     */
    private Disposable disposable;
    /**
     * Keyed by mic number; setGifView stores each seat's 2-second emote timer here and stopTimer
     * disposes and empties the whole map.
     */
    private final SparseArray<Disposable> seatTimers = new SparseArray<>();
    /**
     * Preference store; showSeat reads the empty-seat background under the key "seat".
     */
    private PreferenceHelper sp;
    /**
     * Signed-in user row read once from the local LitePal database and not refreshed later; volume
     * entries with an empty userId are matched against its id.
     */
    private UserInfoDataBean mUser;
    /**
     * Plays avatar frames ending in mp4 for seat 0; evaHeaderTwo does the same for seat 1.
     */
    public EvaAnimViewV3 evaHeader;
    public EvaAnimViewV3 evaHeaderTwo;
    /**
     * Gift count received on seat 0, formatted with NumberFormatUtils; invisible while the seat is
     * empty. tvObtainTwo is the seat-1 counterpart.
     */
    public TextView tvObtain;
    public TextView tvObtainTwo;


    /**
     * Code-created instance; inflates the layout and wires the views at once, so the view exists
     * before setData but holds no seat data.
     */
    public TwelveMicBitsView(Context context) {
        super(context);
        this.mContext = context;
        iniView();
    }

    /**
     * XML-inflated instance; runs the same inflate and bind path as the one-argument constructor.
     */
    public TwelveMicBitsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        iniView();
    }

    /**
     * Inflates live_twelve_layout_view into this RelativeLayout and looks up each child; iniData
     * must come last because its click handlers are attached to mReOne and mReTwo found here.
     */
    private void iniView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_twelve_layout_view, this);
        sp = new PreferenceHelper(getContext());
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        mLinMain = (LinearLayout) findViewById(R.id.lin_main);
        ivIdentity = (ImageView) findViewById(R.id.iv_identity);
        ivIdentityTwo = (ImageView) findViewById(R.id.iv_identity_two);
        mReOne = (RelativeLayout) findViewById(R.id.re_one);
        mFraTopOne = (RelativeLayout) findViewById(R.id.fra_top_one);
        mImageAvatarOne = (ImageView) findViewById(R.id.image_avatar_one);
        mImageSpeakOne = (WaveViews) findViewById(R.id.image_speak_one);
        mSvgaViewOne = (ImageView) findViewById(R.id.svga_view_one);
        mImageWheatOne = (ImageView) findViewById(R.id.image_wheat_one);
        mImageGifOne = (ImageView) findViewById(R.id.image_gif_one);
        mTvMainNameOne = (TextView) findViewById(R.id.tv_main_name_one);
        // The prop wave is a plain ImageView, unlike the animated WaveViews above; showWave uses
        // one or the other per anchor depending on its wave prop.
        waveViewOne = findViewById(R.id.image_speak_props_one);
        mReTwo = (RelativeLayout) findViewById(R.id.re_two);
        mFraTopTwo = (RelativeLayout) findViewById(R.id.fra_top_two);
        mImageAvatarTwo = (ImageView) findViewById(R.id.image_avatar_two);
        mImageSpeakTwo = (WaveViews) findViewById(R.id.image_speak_two);
        mSvgaViewTwo = (ImageView) findViewById(R.id.svga_view_two);
        mImageWheatTwo = (ImageView) findViewById(R.id.image_wheat_two);
        mImageGifTwo = (ImageView) findViewById(R.id.image_gif_two);
        mTvMainNameTwo = (TextView) findViewById(R.id.tv_main_name_two);
        mRecyList = (RecyclerView) findViewById(R.id.voice_list);
        evaHeader = (EvaAnimViewV3) findViewById(R.id.eva_header);
        evaHeaderTwo = (EvaAnimViewV3) findViewById(R.id.eva_header_two);
        tvObtain = (TextView) findViewById(R.id.tv_obtain);
        tvObtainTwo = (TextView) findViewById(R.id.tv_obtain_two);
        waveViewTwo = findViewById(R.id.image_speak_props_two);
        iniData();
    }

    /**
     * 初始化数据
     */
    private void iniData() {
        mAdapter = new LiveSeatAdapter(new ArrayList<>());
        // Tapping a main seat reports its current bean, which is null before setData and passed on
        // as is. isNotFastClick drops rapid repeat taps.
        mReOne.setOnClickListener(v -> {
            if (ToastUtils.isNotFastClick()) {
                listener.onClickItem(mAnchorsOne);
            }
        });
        mReTwo.setOnClickListener(v -> {
            if (ToastUtils.isNotFastClick()) {
                listener.onClickItem(mAnchorsTwo);
            }
        });
        // List taps report the bean at the tapped adapter position, under the same repeat-tap
        // guard as the main seats.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ToastUtils.isNotFastClick()) {
                    // The cast holds because the adapter is fed the anchors list, whose entries
                    // are AnchorsDTO beans.
                    NewJoinRoomBean.AnchorsDTO anchorsDTO = (NewJoinRoomBean.AnchorsDTO) adapter.getData().get(position);
                    listener.onClickItem(anchorsDTO);
                }
            }
        });
    }

    /**
     * Applies a user going up on a list seat. Example: micNum 4 writes index 2 of both the room
     * list and the adapter list, then refreshes row 2 with payload 7. Only valid for mic numbers 2
     * and up; 0 or 1 gives a negative index, which is out of range.
     */
    public void setItemData(RoomUpMicBean micBean) {
        mJoinRoomBean.getAnchors().set(micBean.getMicInfo().getMicNum() - 2, micBean.getMicInfo());
        mAdapter.getData().set(micBean.getMicInfo().getMicNum() - 2, micBean.getMicInfo());
        mAdapter.notifyItemChanged(micBean.getMicInfo().getMicNum() - 2, 7);
        System.out.println("主播： 上麦刷新位置：" + micBean.getMicInfo().getMicNum());
    }

    /**
     * Same slot arithmetic as setItemData, for a user leaving a list seat; payload 11 marks the
     * down-mic refresh.
     */
    public void setLowerItemData(RoomUpMicBean micBean) {
        mJoinRoomBean.getAnchors().set(micBean.getMicInfo().getMicNum() - 2, micBean.getMicInfo());
        mAdapter.getData().set(micBean.getMicInfo().getMicNum() - 2, micBean.getMicInfo());
        mAdapter.notifyItemChanged(micBean.getMicInfo().getMicNum() - 2, 11);
        System.out.println("主播： 下麦刷新位置：" + micBean.getMicInfo().getMicNum());
    }

    /**
     * 设置分组数据
     */
    public void setData(NewJoinRoomBean datas) {
        // Keeps the passed object and changes its list: after the two removes below it holds only
        // seats 2 and up, which is what makes mic number minus 2 a valid index for mJoinRoomBean
        // and the adapter alike. The list needs at least two entries.
        mJoinRoomBean = datas;
        mAnchorsOne = (NewJoinRoomBean.AnchorsDTO) datas.getAnchors().get(0);
        showAnchorMicData(0, mAnchorsOne);
        mAnchorsTwo = (NewJoinRoomBean.AnchorsDTO) datas.getAnchors().get(1);
        showAnchorMicData(1, mAnchorsTwo);
        // Two removes at index 0: the first drops seat 0, the second drops seat 1, which has moved
        // to index 0. The main seats are drawn before this and their beans stay referenced in the
        // fields.
        datas.getAnchors().remove(0);
        datas.getAnchors().remove(0);
        // Attaching the adapter here, not at construction, keeps the list empty until data
        // arrives.
        mRecyList.setAdapter(mAdapter);
        mAdapter.setNewData(datas.getAnchors());
        mLinMain.setVisibility(VISIBLE);
    }

    /**
     * 设置空位
     */
    public void setBlank() {
        // Drops the seat references and stops all emote timers but leaves the views as drawn;
        // setData must run again before any update method, which would otherwise reach null beans.
        mJoinRoomBean = null;
        mAnchorsOne = null;
        mAnchorsTwo = null;
        stopTimer();
    }

    /**
     * Replaces a list seat's bean after its mic is closed; same micNum - 2 index as setItemData,
     * refreshed with payload 8.
     */
    public void setUpdateClosedMic(RoomUpMicBean data) {
        mJoinRoomBean.getAnchors().set(data.getMicInfo().getMicNum() - 2, data.getMicInfo());
        mAdapter.getData().set(data.getMicInfo().getMicNum() - 2, data.getMicInfo());
        mAdapter.notifyItemChanged(data.getMicInfo().getMicNum() - 2, 8);
    }

    /**
     * 麦位场上展示
     */
    public void showAnchorMicData(int postions, NewJoinRoomBean.AnchorsDTO datas) {
        // Draws one main seat from its bean and stores that bean as the seat's current one, so
        // callers may pass a new object, as setJumpingWheat does. Any postions other than 0 is
        // treated as seat 1. Each branch sets the wave mode first, then the empty or occupied
        // layout, then the avatar frame.
        if (postions == 0) {
            mAnchorsOne = datas;
            // A non-empty wave prop swaps the animated WaveViews for the prop image; getWaveProp
            // must not return null here. The prop view's own visibility is left to showWave.
            if (!mAnchorsOne.getWaveProp().isEmpty()) {
                ImageLoader.load2(getContext(), mAnchorsOne.getWaveProp(), waveViewOne);
                mImageSpeakOne.setVisibility(GONE);
            } else {
                mImageSpeakOne.setVisibility(VISIBLE);
                waveViewOne.setVisibility(GONE);
            }
            // User id 0 marks an empty seat: identity icon and gift count hidden, name colour
            // reset to white.
            if (mAnchorsOne.getUserId() == 0) {
                ivIdentity.setVisibility(GONE);
                tvObtain.setVisibility(INVISIBLE);
                mTvMainNameOne.setTextColor(Color.WHITE);
                // Clears any emote still shown from the previous occupant.
                mImageGifOne.setImageResource(0);
                // An unlocked empty seat shows the configured seat background and the seat number;
                // a locked one shows the lock icon instead. Both hide the image frame and stop any
                // frame animation.
                if (mAnchorsOne.getIsLock() == 0) {
                    showSeat(0);
                    showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, false);
                    mTvMainNameOne.setText("1");
                    mSvgaViewOne.setVisibility(GONE);
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                } else {
                    mImageAvatarOne.setImageResource(R.mipmap.live_lock);
                    showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, false);
                    mSvgaViewOne.setVisibility(GONE);
                    mTvMainNameOne.setText("1");
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                }
                // The mute badge still follows isMute on an empty seat, so a muted empty seat
                // keeps it.
                if (mAnchorsOne.getIsMute() == 0) {
                    mImageWheatOne.setVisibility(INVISIBLE);
                } else {
                    mImageWheatOne.setVisibility(VISIBLE);
                }
            } else {

                // Role 4 gets the level-3 icon only when isFans is 1. Otherwise the icon is hidden.
                if (mAnchorsOne.getRole() != 4) {
                    ivIdentity.setImageResource(LevelIconUtils.getLevelIcon(mAnchorsOne.getRole()));
                    ivIdentity.setVisibility(VISIBLE);
                } else {
                    if (mAnchorsOne.getIsFans() == 1) {
                        ivIdentity.setImageResource(LevelIconUtils.getLevelIcon(3));
                        ivIdentity.setVisibility(VISIBLE);
                    } else {
                        ivIdentity.setVisibility(GONE);
                    }
                }
                // Occupied seat: gift count, round avatar and nickname all come from the bean.
                tvObtain.setVisibility(VISIBLE);
                tvObtain.setText(NumberFormatUtils.formatNumber(mAnchorsOne.getInGiftCountOnMic()));
                ImageLoader.loadCircle(getContext(), mImageAvatarOne, mAnchorsOne.getAvatar());
                mTvMainNameOne.setText(mAnchorsOne.getNickname());
                // Falls back to white when no colour is set; a non-empty value must be a string
                // Color.parseColor accepts, such as "#ff8800", or parseColor throws.
                mTvMainNameOne.setTextColor(Color.parseColor(!TextUtils.isEmpty(mAnchorsOne.getNicknameColor()) ? mAnchorsOne.getNicknameColor() : "#ffffff"));
                // Only an unmuted occupant gets its speaking wave started here; later volume
                // reports switch it on and off.
                if (mAnchorsOne.getIsMute() == 0) {
                    mImageWheatOne.setVisibility(INVISIBLE);
                    showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, true);
                } else {
                    mImageWheatOne.setVisibility(VISIBLE);
                    showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, false);
                }
                if (!TextUtils.isEmpty(mAnchorsOne.getAvatarFrame())) {
                    // The frame type is chosen by the last three characters, so a non-empty frame
                    // string must be at least three long. Example: "frame.mp4" yields "mp4" and
                    // plays in evaHeader; "frame.svga" yields "vga" and goes to the image loader.
                    String svgaSuffix = mAnchorsOne.getAvatarFrame().substring(mAnchorsOne.getAvatarFrame().length() - 3);
                    if (svgaSuffix.equals("mp4")) {
                        mSvgaViewOne.setVisibility(GONE);
                        evaHeader.setVisibility(VISIBLE);
                        // Clears the image frame so an earlier static frame doesn't stay under the
                        // animation.
                        mSvgaViewOne.setImageResource(0);
                        GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, mAnchorsOne.getAvatarFrame());
                    } else {
                        // Stopping before hiding keeps an earlier mp4 frame from running unseen
                        // behind the static frame.
                        if (evaHeader.isRunning()) {
                            evaHeader.stopPlay();
                        }
                        evaHeader.setVisibility(GONE);
                        mSvgaViewOne.setVisibility(VISIBLE);
                        ImageLoader.load2(getContext(), mAnchorsOne.getAvatarFrame(), mSvgaViewOne);
                    }
                } else {
                    mSvgaViewOne.setVisibility(GONE);
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(GONE);
                }
            }
        } else {
            // Seat 1 mirrors the seat-0 branch with the Two views; it reads the argument directly,
            // which mAnchorsTwo now refers to as well.
            mAnchorsTwo = datas;
            if (!datas.getWaveProp().isEmpty()) {
                ImageLoader.load2(getContext(), datas.getWaveProp(), waveViewTwo);
                mImageSpeakTwo.setVisibility(GONE);
            } else {
                mImageSpeakTwo.setVisibility(VISIBLE);
                waveViewTwo.setVisibility(GONE);
            }
            if (datas.getUserId() == 0) {
                tvObtainTwo.setVisibility(INVISIBLE);
                ivIdentityTwo.setVisibility(GONE);
                tvObtainTwo.setVisibility(INVISIBLE);
                mTvMainNameTwo.setTextColor(Color.WHITE);
                // In this branch the emote image is cleared only for an unlocked empty seat; a
                // locked empty seat keeps whatever mImageGifTwo shows.
                if (datas.getIsLock() == 0) {
                    mImageGifTwo.setImageResource(0);
                    showSeat(1);
                    showWave(mAnchorsTwo, mImageSpeakTwo, waveViewTwo,false);
                    mTvMainNameTwo.setText("2");
                    mSvgaViewTwo.setVisibility(GONE);
                    if (evaHeaderTwo.isRunning()) {
                        evaHeaderTwo.stopPlay();
                    }
                    evaHeaderTwo.setVisibility(GONE);
                } else {
                    mImageAvatarTwo.setImageResource(R.mipmap.live_lock);
                    showWave(mAnchorsTwo, mImageSpeakTwo, waveViewTwo,false);
                    mSvgaViewTwo.setVisibility(GONE);
                    mTvMainNameTwo.setText("2");
                    if (evaHeaderTwo.isRunning()) {
                        evaHeaderTwo.stopPlay();
                    }
                    evaHeaderTwo.setVisibility(GONE);
                }
                if (datas.getIsMute() == 0) {
                    mImageWheatTwo.setVisibility(INVISIBLE);
                } else {
                    mImageWheatTwo.setVisibility(VISIBLE);
                }
            } else {
                if (datas.getRole() != 4) {
                    ivIdentityTwo.setImageResource(LevelIconUtils.getLevelIcon(datas.getRole()));
                    ivIdentityTwo.setVisibility(VISIBLE);
                } else {
                    if (datas.getIsFans() == 1) {
                        ivIdentityTwo.setImageResource(LevelIconUtils.getLevelIcon(3));
                        ivIdentityTwo.setVisibility(VISIBLE);
                    } else {
                        ivIdentityTwo.setVisibility(GONE);
                    }
                }
                ImageLoader.loadCircle(getContext(), mImageAvatarTwo, datas.getAvatar());
                mTvMainNameTwo.setText(datas.getNickname());
                tvObtainTwo.setVisibility(VISIBLE);
                tvObtainTwo.setText(NumberFormatUtils.formatNumber(datas.getInGiftCountOnMic()));
                mTvMainNameTwo.setTextColor(Color.parseColor(!TextUtils.isEmpty(datas.getNicknameColor()) ? datas.getNicknameColor() : "#ffffff"));
                if (datas.getIsMute() == 0) {
                    mImageWheatTwo.setVisibility(INVISIBLE);
                    showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, true);
                } else {
                    mImageWheatTwo.setVisibility(VISIBLE);
                    showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, false);
                }
                if (!TextUtils.isEmpty(datas.getAvatarFrame())) {
                    // Same three-character suffix rule as seat 0, routed to evaHeaderTwo or
                    // mSvgaViewTwo.
                    String svgaSuffix = datas.getAvatarFrame().substring(datas.getAvatarFrame().length() - 3);
                    if (svgaSuffix.equals("mp4")) {
                        mSvgaViewTwo.setVisibility(GONE);
                        evaHeaderTwo.setVisibility(VISIBLE);
                        mSvgaViewTwo.setImageResource(0);
                        GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeaderTwo, datas.getAvatarFrame());
                    } else {
                        if (evaHeaderTwo.isRunning()) {
                            evaHeaderTwo.stopPlay();
                        }
                        evaHeaderTwo.setVisibility(GONE);
                        mSvgaViewTwo.setVisibility(VISIBLE);
                        ImageLoader.load2(getContext(), datas.getAvatarFrame(), mSvgaViewTwo);
                    }
                } else {
                    mSvgaViewTwo.setVisibility(GONE);
                    if (evaHeaderTwo.isRunning()) {
                        evaHeaderTwo.stopPlay();
                    }
                    evaHeaderTwo.setVisibility(GONE);
                }
            }
        }

    }

    /**
     * Shows an emote announced for a seat. For seats 0 and 1 the image is set or cleared directly,
     * and an empty gifId or a seat with no nickname clears it. Dice emotes prefix the id: gifId
     * "3" with isDice true looks up "dice_3". No timer starts here, unlike setGifView.
     */
    public void setImGifView(CmdGifRmoteBean beText) {
        if (beText.getMicNum() == 0) {
            if (TextUtils.isEmpty(beText.getGifId()) || TextUtils.isEmpty(mAnchorsOne.getNickname())) {
                mImageGifOne.setImageResource(0);
            } else {
                ImageLoader.load2(getContext(), ResourceUtils.getRawId(beText.isDice() ? "dice_" + beText.getGifId() : beText.getGifId()), mImageGifOne);
            }
        } else if (beText.getMicNum() == 1) {
            if (TextUtils.isEmpty(beText.getGifId()) || TextUtils.isEmpty(mAnchorsTwo.getNickname())) {
                mImageGifTwo.setImageResource(0);
            } else {
                ImageLoader.load2(getContext(), ResourceUtils.getRawId(beText.isDice() ? "dice_" + beText.getGifId() : beText.getGifId()), mImageGifTwo);
            }
        } else {
            // List seats keep the emote on the bean in both lists and rebind the row with payload
            // 6, leaving the drawing to the adapter.
            mJoinRoomBean.getAnchors().get(beText.getMicNum() - 2).setGifId(beText.getGifId());
            mJoinRoomBean.getAnchors().get(beText.getMicNum() - 2).setDice(beText.isDice());
            mAdapter.getData().get(beText.getMicNum() - 2).setGifId(beText.getGifId());
            mAdapter.getData().get(beText.getMicNum() - 2).setDice(beText.isDice());
            mAdapter.notifyItemChanged(beText.getMicNum() - 2, 6);
        }
    }


    /**
     * 设置表情
     */
    public void setGifView(int postions, String gifId, boolean isDice) {
        // Each seat has its own timer. Starting an emote on a seat cancels the pending 2-second
        // clear and senGifEmoteMgs callback of the emote started before it on that same seat.
        Disposable previous = seatTimers.get(postions);
        if (previous != null) {
            previous.dispose();
        }
        // Seats 0 and 1 draw the emote directly, but return without a new timer when the seat has
        // no nickname; the previous timer was already disposed above, so its clear and callback no
        // longer run.
        if (postions == 0) {
            if (TextUtils.isEmpty(mAnchorsOne.getNickname()))
                return;
            ImageLoader.load2(getContext(), ResourceUtils.getRawId(isDice ? "dice_" + gifId : gifId), mImageGifOne);

            // After 2000 ms the callback runs on the main thread, as it touches views: it clears
            // the image and reports the seat to the listener. Overwriting the field leaves it
            // tracking only the newest timer.
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mImageGifOne.setImageResource(0);
                            listener.senGifEmoteMgs(postions);
                        }
                    });
            seatTimers.put(postions, disposable);
        } else if (postions == 1) {
            if (TextUtils.isEmpty(mAnchorsTwo.getNickname()))
                return;
            ImageLoader.load2(getContext(), ResourceUtils.getRawId(isDice ? "dice_" + gifId : gifId), mImageGifTwo);

            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mImageGifTwo.setImageResource(0);
                            listener.senGifEmoteMgs(postions);
                        }
                    });
            seatTimers.put(postions, disposable);
        } else {
            // List seats have no nickname check: the emote is set on the adapter bean only, not on
            // mJoinRoomBean, and the row refreshes now with payload 6; the timer later blanks the
            // id, resets dice and refreshes the row again.
            mAdapter.getData().get(postions - 2).setGifId(gifId);
            mAdapter.getData().get(postions - 2).setDice(isDice);
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listener.senGifEmoteMgs(postions);
                            mAdapter.getData().get(postions - 2).setGifId("");
                            mAdapter.getData().get(postions - 2).setDice(false);
                            mAdapter.notifyItemChanged(postions - 2, 6);
                        }
                    });
            seatTimers.put(postions, disposable);
            // This immediate refresh shows the emote while the clear waits in the timer.
            mAdapter.notifyItemChanged(postions - 2, 6);
        }
    }

    /**
     * 设置麦位锁麦
     */
    public void setLockWheat(int postions, int islock) {
        // The flag is stored as given; showAnchorMicData treats 0 as unlocked and any other value
        // as locked. List seats refresh with payload 3.
        if (postions == 0) {
            mAnchorsOne.setIsLock(islock);
            showAnchorMicData(postions, mAnchorsOne);
        } else if (postions == 1) {
            mAnchorsTwo.setIsLock(islock);
            showAnchorMicData(postions, mAnchorsTwo);
        } else {
            mJoinRoomBean.getAnchors().get(postions - 2).setIsLock(islock);
            mAdapter.getData().get(postions - 2).setIsLock(islock);
            mAdapter.notifyItemChanged(postions - 2, 3);
        }
    }


    /**
     * 设置麦位解锁
     */
    public void setUnlock(int postions, int isMute) {
        // Writes the second argument into the lock flag, the same as setLockWheat, but refreshes
        // list rows with payload 4.
        if (postions == 0) {
            mAnchorsOne.setIsLock(isMute);
            showAnchorMicData(postions, mAnchorsOne);
        } else if (postions == 1) {
            mAnchorsTwo.setIsLock(isMute);
            showAnchorMicData(postions, mAnchorsTwo);
        } else {
            mJoinRoomBean.getAnchors().get(postions - 2).setIsLock(isMute);
            mAdapter.getData().get(postions - 2).setIsLock(isMute);
            mAdapter.notifyItemChanged(postions - 2, 4);
        }
    }

    /**
     * 刷新空麦位的背景
     */
    public void setSeatBackground() {
        // Re-applies the empty-seat background: a main seat is redrawn when it has no bean yet, or
        // is empty and unlocked, and each list row with user id 0 gets payload 12.
        if (mAnchorsOne == null || (mAnchorsOne.getUserId() == 0 && mAnchorsOne.getIsLock() == 0)) {
            showSeat(0);
        }
        if (mAnchorsTwo == null || (mAnchorsTwo.getUserId() == 0 && mAnchorsTwo.getIsLock() == 0)) {
            showSeat(1);
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.notifyItemChanged(i, 12);
            }
        }
    }

    /**
     * Loads the background stored under "seat" into a main seat's avatar, or the bundled empty
     * icon when none is stored. 0 targets seat 0, 1 seat 1, 2 both; other values do nothing.
     */
    private void showSeat(int postion) {
        switch (postion) {
            case 0:
                if (TextUtils.isEmpty(sp.getString("seat"))) {
                    mImageAvatarOne.setImageResource(R.mipmap.live_empty);
                } else {
                    ImageLoader.load2(getContext(), sp.getString("seat"), mImageAvatarOne);
                }
                break;
            case 1:
                if (TextUtils.isEmpty(sp.getString("seat"))) {
                    mImageAvatarTwo.setImageResource(R.mipmap.live_empty);
                } else {
                    ImageLoader.load2(getContext(), sp.getString("seat"), mImageAvatarTwo);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(sp.getString("seat"))) {
                    mImageAvatarOne.setImageResource(R.mipmap.live_empty);
                    mImageAvatarTwo.setImageResource(R.mipmap.live_empty);
                } else {
                    ImageLoader.load2(getContext(), sp.getString("seat"), mImageAvatarOne);
                    ImageLoader.load2(getContext(), sp.getString("seat"), mImageAvatarTwo);
                }
                break;
        }
    }

    /**
     * 设置麦位的禁言
     */
    public void setSpecialFunctions(int number, int state) {
        // Sets one seat's mute flag; a main seat is redrawn in full, which also starts or stops
        // its wave, and a list row refreshes with payload 5.
        if (number == 0) {
            mAnchorsOne.setIsMute(state);
            showAnchorMicData(number, mAnchorsOne);

        } else if (number == 1) {
            mAnchorsTwo.setIsMute(state);
            showAnchorMicData(number, mAnchorsTwo);
        } else {
            mJoinRoomBean.getAnchors().get(number - 2).setIsMute(state);
            mAdapter.getData().get(number - 2).setIsMute(state);
            mAdapter.notifyItemChanged(number - 2, 5);
        }

    }

    /**
     * 设置刷新金币
     */
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> beans) {
        // Each entry updates one seat's gift count; an entry for seat 0 or 1 redraws the whole
        // seat, so avatar and frame load again with it. Example: micNum 3 updates index 1 and
        // refreshes row 1 with payload 1.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getMicNum() == 0) {
                mAnchorsOne.setInGiftCountOnMic(beans.get(i).getInGiftCountOnMic());
                showAnchorMicData(0, mAnchorsOne);
            } else if (beans.get(i).getMicNum() == 1) {
                mAnchorsTwo.setInGiftCountOnMic(beans.get(i).getInGiftCountOnMic());
                showAnchorMicData(1, mAnchorsTwo);
            } else {
                mJoinRoomBean.getAnchors().get(beans.get(i).getMicNum() - 2).setInGiftCountOnMic(beans.get(i).getInGiftCountOnMic());
                mAdapter.getData().get(beans.get(i).getMicNum() - 2).setInGiftCountOnMic(beans.get(i).getInGiftCountOnMic());
                mAdapter.notifyItemChanged(beans.get(i).getMicNum() - 2, 1);
            }
        }
    }

    /**
     * Handles TRTC volume reports. Each entry is matched to seat 0 and then to seat 1; when a main
     * seat doesn't match, the list is searched for the same user and the first matching row gets
     * the volume and payload 2. Both main beans must be set, or the method returns on the first
     * entry.
     */
    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> speakers) {
        for (TRTCCloudDef.TRTCVolumeInfo item : speakers) {
            if (mAnchorsOne == null) {
                return;
            }
            if (mAnchorsTwo == null) {
                return;
            }
            // An entry with an empty userId is matched against the signed-in user from mUser;
            // other entries parse their userId as an integer, so a non-numeric id throws
            // NumberFormatException.
            if (TextUtils.isEmpty(item.userId)) {
                if (item.volume > 0) {
                    if (mAnchorsOne.getUserId().equals(mUser.getUserId())) {
                        // Stores the raw volume, then shows the wave while it is above 0 and stops
                        // it at 0.
                        mAnchorsOne.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, true);
                        } else {
                            showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                    if (mAnchorsTwo.getUserId().equals(mUser.getUserId())) {
                        mAnchorsTwo.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, true);
                        } else {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                } else {
                    if (mAnchorsOne.getUserId().equals(mUser.getUserId())) {
                        mAnchorsOne.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, true);
                        } else {
                            showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                    if (mAnchorsTwo.getUserId().equals(mUser.getUserId())) {
                        mAnchorsTwo.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, true);
                        } else {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(mUser.getUserId())) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                }
            } else {
                if (item.volume > 0) {
                    // Example: userId "1024" with volume 30, while seat 0 holds user 1024, sets
                    // isSpeak to 30 and starts seat 0's wave.
                    if (mAnchorsOne.getUserId().equals(Integer.parseInt(item.userId))) {
                        mAnchorsOne.setIsSpeak(item.volume);
                        showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, true);
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(Integer.parseInt(item.userId))) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                    if (mAnchorsTwo.getUserId().equals(Integer.parseInt(item.userId))) {
                        mAnchorsTwo.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, true);
                        } else {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(Integer.parseInt(item.userId))) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                } else {
                    if (mAnchorsOne.getUserId().equals(Integer.parseInt(item.userId))) {
                        mAnchorsOne.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, true);
                        } else {
                            showWave(mAnchorsOne, mImageSpeakOne,waveViewOne, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(Integer.parseInt(item.userId))) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                    if (mAnchorsTwo.getUserId().equals(Integer.parseInt(item.userId))) {
                        mAnchorsTwo.setIsSpeak(item.volume);
                        if (item.volume > 0) {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, true);
                        } else {
                            showWave(mAnchorsTwo, mImageSpeakTwo,waveViewTwo, false);
                        }
                    } else {
                        for (int z = 0; z < mAdapter.getData().size(); z++) {
                            if (mAdapter.getData().get(z).getUserId().equals(Integer.parseInt(item.userId))) {
                                mAdapter.getData().get(z).setIsSpeak(item.volume);
                                mAdapter.notifyItemChanged(z, 2);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null bean does nothing. With a wave prop the prop image is shown or hidden; otherwise the
     * WaveViews animation is started or stopped, while its visibility is left to
     * showAnchorMicData.
     */
    private void showWave(NewJoinRoomBean.AnchorsDTO anchorsDTO, WaveViews imageView, ImageView waveViews,  boolean isShow) {
        if(anchorsDTO==null){
            return;
        }
        if (!anchorsDTO.getWaveProp().isEmpty()) {
            waveViews.setVisibility(isShow ? VISIBLE : GONE);
        } else {
            if (isShow) {
                imageView.start();
            } else {
                imageView.stop();
            }
        }
    }


    /**
     * Main seats are unlocked only when their flag is exactly 1. In the list each empty seat (user
     * id 0) is set to 0 and refreshed with payload 4 whether or not it was locked, and occupied
     * rows are left alone. Index i fits mJoinRoomBean too, since both lists hold seats 2 and up.
     */
    public void setOneClickUnlock() {
        if (mAnchorsOne.getIsLock() == 1) {
            mAnchorsOne.setIsLock(0);
            showAnchorMicData(0, mAnchorsOne);
        }
        if (mAnchorsTwo.getIsLock() == 1) {
            mAnchorsTwo.setIsLock(0);
            showAnchorMicData(1, mAnchorsTwo);
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.getData().get(i).setIsLock(0);
                mJoinRoomBean.getAnchors().get(i).setIsLock(0);
                mAdapter.notifyItemChanged(i, 4);
            }
        }
    }

    /**
     * A move carries the new state of both the source and target seat. Main seats are redrawn
     * directly; list seats replace the bean at micNum - 2 with no per-row refresh, and the single
     * notifyDataSetChanged at the end rebinds the whole list, even when only main seats changed.
     */
    public void setJumpingWheat(MoveMicBean datas) {
        if (datas.getMicInfo().getFromMicNo().getMicNum() == 0) {
            showAnchorMicData(0, datas.getMicInfo().getFromMicNo());
        } else if (datas.getMicInfo().getFromMicNo().getMicNum() == 1) {
            showAnchorMicData(1, datas.getMicInfo().getFromMicNo());
        } else {
            mJoinRoomBean.getAnchors().set(datas.getMicInfo().getFromMicNo().getMicNum() - 2, datas.getMicInfo().getFromMicNo());
            mAdapter.getData().set(datas.getMicInfo().getFromMicNo().getMicNum() - 2, datas.getMicInfo().getFromMicNo());
        }
        if (datas.getMicInfo().getToMicNo().getMicNum() == 0) {
            showAnchorMicData(0, datas.getMicInfo().getToMicNo());
        } else if (datas.getMicInfo().getToMicNo().getMicNum() == 1) {
            showAnchorMicData(1, datas.getMicInfo().getToMicNo());
        } else {
            mJoinRoomBean.getAnchors().set(datas.getMicInfo().getToMicNo().getMicNum() - 2, datas.getMicInfo().getToMicNo());
            mAdapter.getData().set(datas.getMicInfo().getToMicNo().getMicNum() - 2, datas.getMicInfo().getToMicNo());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Locks each listed mic number by setting its flag to 1; list seats refresh with payload 3, as
     * in setLockWheat.
     */
    public void setOneClickLockMic(LockAllMicBean beans) {
        for (Integer item : beans.getMicNo()) {
            if (item == 0) {
                mAnchorsOne.setIsLock(1);
                showAnchorMicData(item, mAnchorsOne);
            } else if (item == 1) {
                mAnchorsTwo.setIsLock(1);
                showAnchorMicData(item, mAnchorsTwo);
            } else {
                mAdapter.getData().get(item - 2).setIsLock(1);
                mJoinRoomBean.getAnchors().get(item - 2).setIsLock(1);
                mAdapter.notifyItemChanged(item - 2, 3);
            }
        }
    }

    /**
     * Disposes the newest timer and each per-seat timer, then empties the map, so no pending
     * callback clears an emote or calls the listener afterwards. A second call finds nothing left
     * to dispose.
     */
    public void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        for (int i = 0; i < seatTimers.size(); i++) {
            seatTimers.valueAt(i).dispose();
        }
        seatTimers.clear();
    }

    /**
     * Callbacks to the host: onClickItem receives the tapped seat's bean, which for a main seat is
     * null before setData; senGifEmoteMgs receives the mic number when an emote started by
     * setGifView ends its 2 seconds.
     */
    public interface OnTwelveClickListener {
        void onClickItem(NewJoinRoomBean.AnchorsDTO datas);

        void senGifEmoteMgs(int postions);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnTwelveClickListener(OnTwelveClickListener mlistener) {
        this.listener = mlistener;
    }

    /**
     * These getters return the same views that the public fields expose.
     */
    public LinearLayout getmLinMain() {
        return mLinMain;
    }

    public RelativeLayout getmReOne() {
        return mReOne;
    }

    public RelativeLayout getmReTwo() {
        return mReTwo;
    }

    public RecyclerView getRecyList() {
        return mRecyList;
    }
}
