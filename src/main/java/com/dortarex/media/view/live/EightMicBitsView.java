/*
 * Shows a live room's mic seats in a RecyclerView and keeps each seat's state in step with room
 * events. The constructors inflate the layout, read the first stored UserInfoDataBean as the local
 * user, and build a MicSeatAdapter whose item clicks go to an OnEightClickListener. setData must
 * run first: it stores the room bean and attaches the adapter, and many update methods then write
 * a seat into both that bean's anchor list and the adapter's data before notifying the adapter.
 * Gif displays are cleared by per-seat RxJava timers, which stopTimer cancels, and setBlank
 * cancels through it.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.dortarex.media.utils.UiUtils;
import com.tencent.trtc.TRTCCloudDef;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adapter.MicSeatAdapter;

import org.litepal.LitePal;

public class EightMicBitsView extends RelativeLayout {
    public RecyclerView mRecyList;
    private Context mContext;
    private NewJoinRoomBean.AnchorsDTO mAnchors = null;
    /**
     * Local user, read once in iniView; onAudioVolumeIndication matches seats against its id when
     * a volume entry has an empty userId.
     */
    private UserInfoDataBean mUser;
    /**
     * Timer from the latest setGifView call; the same Disposable is also stored in gifTimers, and
     * disposing an RxJava Disposable a second time does nothing.
     */
    private Disposable disposable;
    /**
     * Pending gif-clear timers keyed by seat index; an entry stays after its timer fires and is
     * removed only by stopTimer.
     */
    private final SparseArray<Disposable> gifTimers = new SparseArray<>();
    /**
     * Null before setData and after setBlank; every method that writes its anchor list needs it
     * set.
     */
    private NewJoinRoomBean mJoinRoomBean;
    private MicSeatAdapter mAdapter;
    private OnEightClickListener listener;

    public EightMicBitsView(Context context) {
        super(context);
        mContext = context;
        iniView();
    }

    public EightMicBitsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();
    }

    private void iniData() {
        // Starts with an empty list, so no seats show until setData passes the anchors.
        mAdapter = new MicSeatAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click is cast back to the AnchorsDTO at that position and passed on only when
                // UiUtils.canClick() returns true; the listener must already be set.
                if (UiUtils.canClick()) {
                    NewJoinRoomBean.AnchorsDTO mInfo = (NewJoinRoomBean.AnchorsDTO) adapter.getData().get(position);
                    listener.onClickItem(mInfo);
                }
            }
        });
    }

    private void iniView() {
        // Inflates with this view as the root, so the findViewById call below finds voice_list
        // inside it.
        LayoutInflater.from(mContext).inflate(R.layout.live_eight_layout_view, this);
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        mRecyList = findViewById(R.id.voice_list);
        iniData();
    }

    public RecyclerView getRecyList() {
        return mRecyList;
    }

    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
        // For each volume entry, finds the first seat whose user matches and stores the volume as
        // its speak value with payload 2. Both volume branches store the raw volume, so a volume
        // of 0 also reaches the seat.
        for (TRTCCloudDef.TRTCVolumeInfo volumeInfo : userVolumes) {
            // An entry with an empty userId is matched against the local user from LitePal, not
            // against a seat id.
            if (TextUtils.isEmpty(volumeInfo.userId)) {
                if (volumeInfo.volume > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getUserId().equals(mUser.getUserId())) {
                            mAdapter.getData().get(i).setIsSpeak(volumeInfo.volume);
                            mAdapter.notifyItemChanged(i, 2);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getUserId().equals(mUser.getUserId())) {
                            mAdapter.getData().get(i).setIsSpeak(volumeInfo.volume);
                            mAdapter.notifyItemChanged(i, 2);
                            break;
                        }
                    }
                }
            } else {
                if (volumeInfo.volume > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // The userId string is parsed as an int for the comparison; a non-numeric
                        // id throws NumberFormatException and stops the whole loop.
                        if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(volumeInfo.userId))) {
                            mAdapter.getData().get(i).setIsSpeak(volumeInfo.volume);
                            mAdapter.notifyItemChanged(i, 2);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(volumeInfo.userId))) {
                            mAdapter.getData().get(i).setIsSpeak(volumeInfo.volume);
                            mAdapter.notifyItemChanged(i, 2);
                            break;
                        }
                    }
                }
            }
        }
    }

    public void setBlank() {
        mJoinRoomBean = null;
        stopTimer();
    }

    public void setData(NewJoinRoomBean bean) {
        // The same adapter instance is reattached on each call, and its list is replaced with the
        // bean's anchors.
        mJoinRoomBean = bean;
        mRecyList.setAdapter(mAdapter);
        mAdapter.setList(bean.getAnchors());
    }

    /**
     * 礼物显示
     */
    public void setGifView(int micNo, String gifId, boolean isDice) {
        // Cancels any earlier pending clear for this seat, so only its latest call's callback runs.
        Disposable pending = gifTimers.get(micNo);
        if (pending != null) {
            pending.dispose();
        }
        // micNo is the seat's index in the adapter data. For example, calling this for seat 3 at 0
        // ms and again at 1500 ms disposes the first timer, so seat 3 is cleared at 3500 ms.
        mAdapter.getData().get(micNo).setGifId(gifId);
        mAdapter.getData().get(micNo).setDice(isDice);
        // One clear timer exists per seat. After 2000 ms it runs on the main thread, tells
        // the listener which seat finished, then clears that seat's gif and dice flag and rebinds
        // it.
        disposable = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The listener hears which seat finished before that seat is cleared, so
                        // it must still be set when the timer fires.
                        listener.senGifEmoteMgs(micNo);
                        mAdapter.getData().get(micNo).setGifId("");
                        mAdapter.getData().get(micNo).setDice(false);
                        mAdapter.notifyItemChanged(micNo, 6);
                    }
                });
        gifTimers.put(micNo, disposable);
        // Shows the gif at once; the timer later clears it using the same payload 6.
        mAdapter.notifyItemChanged(micNo, 6);
    }

    /**
     * im接受礼物显示信息
     */
    public void setImGifView(CmdGifRmoteBean cmdGifRmoteBean) {
        // The seat index comes from the message's mic number. No timer starts here, so the gif
        // stays until another call overwrites it.
        mJoinRoomBean.getAnchors().get(cmdGifRmoteBean.getMicNum()).setGifId(cmdGifRmoteBean.getGifId());
        mJoinRoomBean.getAnchors().get(cmdGifRmoteBean.getMicNum()).setDice(cmdGifRmoteBean.isDice());
        mAdapter.getData().get(cmdGifRmoteBean.getMicNum()).setGifId(cmdGifRmoteBean.getGifId());
        mAdapter.getData().get(cmdGifRmoteBean.getMicNum()).setDice(cmdGifRmoteBean.isDice());
        mAdapter.notifyItemChanged(cmdGifRmoteBean.getMicNum(), 6);
    }

    /**
     * 上麦刷新
     */
    public void setItemData(RoomUpMicBean upMicBean) {
        // Replaces the whole seat object at the index given by the incoming micInfo's own mic
        // number; an index outside the list throws IndexOutOfBoundsException.
        mJoinRoomBean.getAnchors().set(upMicBean.getMicInfo().getMicNum(), upMicBean.getMicInfo());
        mAdapter.getData().set(upMicBean.getMicInfo().getMicNum(), upMicBean.getMicInfo());
        mAdapter.notifyItemChanged(upMicBean.getMicInfo().getMicNum(), 7);
        System.out.println("主播： 上麦刷新位置：" + upMicBean.getMicInfo().getMicNum());
    }

    /**
     * 跳麦刷新
     */
    public void setJumpingWheat(MoveMicBean bean) {
        // 更新起始麦位
        mJoinRoomBean.getAnchors().set(bean.getMicInfo().getFromMicNo().getMicNum(), bean.getMicInfo().getFromMicNo());
        // The source seat is written before the target. If both carry the same mic number, the
        // target object wins because it is written last.
        mAdapter.getData().set(bean.getMicInfo().getFromMicNo().getMicNum(), bean.getMicInfo().getFromMicNo());
        // 更新目标麦位
        mJoinRoomBean.getAnchors().set(bean.getMicInfo().getToMicNo().getMicNum(), bean.getMicInfo().getToMicNo());
        mAdapter.getData().set(bean.getMicInfo().getToMicNo().getMicNum(), bean.getMicInfo().getToMicNo());
        // 刷新界面
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 锁麦刷新
     */
    public void setLockWheat(int num, int isLock) {
        // Sets the lock value into both lists and rebinds with payload 3. setUnlock does the same
        // with payload 4.
        mJoinRoomBean.getAnchors().get(num).setIsLock(isLock);
        mAdapter.getData().get(num).setIsLock(isLock);
        mAdapter.notifyItemChanged(num, 3);
    }

    /**
     * 下麦刷新
     */
    public void setLowerItemData(RoomUpMicBean upMicBean) {
        mJoinRoomBean.getAnchors().set(upMicBean.getMicInfo().getMicNum(), upMicBean.getMicInfo());
        mAdapter.getData().set(upMicBean.getMicInfo().getMicNum(), upMicBean.getMicInfo());
        mAdapter.notifyItemChanged(upMicBean.getMicInfo().getMicNum(), 11);
        System.out.println("主播： 下麦刷新位置：" + upMicBean.getMicInfo().getMicNum());
    }

    public void setOnEightClickListener(OnEightClickListener listener) {
        this.listener = listener;
    }

    /**
     * 一键锁麦
     */
    public void setOneClickLockMic(LockAllMicBean bean) {
        // Every listed seat is set to locked whether or not it is occupied. A repeated number only
        // locks the same seat again, and an empty list changes nothing.
        for (Integer micNumber : bean.getMicNo()) {
            mAdapter.getData().get(micNumber).setIsLock(1);
            mJoinRoomBean.getAnchors().get(micNumber).setIsLock(1);
            mAdapter.notifyItemChanged(micNumber, 3);
        }
    }

    /**
     * 一键解麦
     */
    public void setOneClickUnlock() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Only empty seats, those with user id 0, are unlocked. For example, users [0, 42, 0]
            // unlock seats 0 and 2, and seat 1 keeps its lock.
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.getData().get(i).setIsLock(0);
                mJoinRoomBean.getAnchors().get(i).setIsLock(0);
                mAdapter.notifyItemChanged(i, 4);
            }
        }
    }

    /**
     * 刷新麦位礼物数量
     */
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> bean) {
        // Each entry's mic number picks the seat whose gift count it overwrites. Entries are
        // applied in list order, so a later duplicate wins.
        for (int i = 0; i < bean.size(); i++) {
            mJoinRoomBean.getAnchors().get(bean.get(i).getMicNum()).setInGiftCountOnMic(bean.get(i).getInGiftCountOnMic());
            mAdapter.getData().get(bean.get(i).getMicNum()).setInGiftCountOnMic(bean.get(i).getInGiftCountOnMic());
            mAdapter.notifyItemChanged(bean.get(i).getMicNum(), 1);
        }
    }

    /**
     * 刷新麦位背景
     */
    public void setSeatBackground() {
        // Changes no data. It only runs a full rebind, without a payload, for each seat whose user
        // id is 0.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 设置静麦
     */
    public void setSpecialFunctions(int num, int type) {
        // Writes type as the seat's mute value in both lists and rebinds with payload 5.
        mJoinRoomBean.getAnchors().get(num).setIsMute(type);
        mAdapter.getData().get(num).setIsMute(type);
        mAdapter.notifyItemChanged(num, 5);
    }

    /**
     * 解锁麦位
     */
    public void setUnlock(int num, int isLock) {
        mJoinRoomBean.getAnchors().get(num).setIsLock(isLock);
        mAdapter.getData().get(num).setIsLock(isLock);
        mAdapter.notifyItemChanged(num, 4);
    }

    /**
     * 刷新关闭状态的麦克风
     */
    public void setUpdateClosedMic(RoomUpMicBean upMicBean) {
        // Same replacement as setItemData, but it rebinds with payload 8.
        mJoinRoomBean.getAnchors().set(upMicBean.getMicInfo().getMicNum(), upMicBean.getMicInfo());
        mAdapter.getData().set(upMicBean.getMicInfo().getMicNum(), upMicBean.getMicInfo());
        mAdapter.notifyItemChanged(upMicBean.getMicInfo().getMicNum(), 8);
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        // Disposes every per-seat timer before clearing the map, so no pending callback runs later
        // and touches the adapter.
        for (int i = 0; i < gifTimers.size(); i++) {
            gifTimers.valueAt(i).dispose();
        }
        gifTimers.clear();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Callbacks for seat clicks and for gif timers that have finished.
     */
    public interface OnEightClickListener {
        /**
         * 麦位点击
         */
        void onClickItem(NewJoinRoomBean.AnchorsDTO micNum);

        /**
         * Called with the seat index when that seat's gif timer fires, just before the seat is
         * cleared.
         */
        void senGifEmoteMgs(int i);
    }
}
