/*
 * Shows a room's mic seats in a RecyclerView and keeps each seat's state in step with room events.
 * setData stores the room bean and hands its anchors list to MicSeatAdapter2. Later updates (lock,
 * mute, join, leave, move, gifts, gif emotes) write the same seat index both in mJoinRoomBean's
 * anchors and in the adapter's data, then refresh that item with a payload. Most of these updates
 * need setData to have run, because setBlank sets mJoinRoomBean to null. Gif emotes run a
 * two-second timer per seat, and stopTimer cancels all of them; the listener receives seat clicks
 * and timer ends.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.dortarex.media.utils.ToastUtils;
import com.tencent.trtc.TRTCCloudDef;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adapter.MicSeatAdapter2;

import org.litepal.LitePal;

public class WatchMovieMicBitsView extends RelativeLayout {
    /**
     * Kept from the constructor, because iniView runs before any other field is set.
     */
    private Context mContext;
    private MicSeatAdapter2 mAdapter;
    public RecyclerView mRecyList;
    /**
     * The stored user, read from LitePal in iniView. Volume entries with an empty userId are
     * matched against this user's id, so it must be present before onAudioVolumeIndication runs.
     */
    private UserInfoDataBean mUser;
    private NewJoinRoomBean mJoinRoomBean;
    private Disposable disposable;
    /**
     * Pending gif-clear timers, keyed by seat index, so a new gif on one seat cancels only that
     * seat's timer.
     */
    private final SparseArray<Disposable> gifTimers = new SparseArray<>();
    private NewJoinRoomBean.AnchorsDTO mAnchors = null;
    private OnEightClickListener listener;

    public WatchMovieMicBitsView(Context context) {
        super(context);
        this.mContext = context;
        // Both constructors inflate the layout and build the adapter at once, so mRecyList and
        // mAdapter are never null after construction.
        iniView();
    }

    public WatchMovieMicBitsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        iniView();
    }

    //数据
    private void iniData() {
        // Starts with an empty list; setData supplies the real seats later.
        mAdapter = new MicSeatAdapter2(new ArrayList<>());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The click goes on only when ToastUtils.isFastClick() returns true. The listener
                // must already be set through setOnEightClickListener.
                if (ToastUtils.isFastClick()) {
                    NewJoinRoomBean.AnchorsDTO anchorsDTO = (NewJoinRoomBean.AnchorsDTO) baseQuickAdapter.getData().get(i);
                    listener.onClickItem(anchorsDTO);
                }
            }
        });
    }

    //视图
    private void iniView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_watch_movie_layout_view, this);
        // LitePal returns the first stored UserInfoDataBean, or null if none is stored.
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        mRecyList = findViewById(R.id.voice_list);
        iniData();
    }

    public RecyclerView getRecyList() {
        return mRecyList;
    }

    //麦位动画
    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> mWheatVolume) {
        for (TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo : mWheatVolume) {
            // An empty userId is resolved to the stored user's id rather than parsed.
            if (TextUtils.isEmpty(trtcVolumeInfo.userId)) {
                if (trtcVolumeInfo.volume > 0) {
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        if (mAdapter.getData().get(j).getUserId().equals(mUser.getUserId())) {
                            mAdapter.getData().get(j).setIsSpeak(trtcVolumeInfo.volume);
                            // The payload tells the adapter's bind step that only the speaking
                            // state changed, not the whole seat.
                            mAdapter.notifyItemChanged(j, 0x02);
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        if (mAdapter.getData().get(j).getUserId().equals(mUser.getUserId())) {
                            mAdapter.getData().get(j).setIsSpeak(trtcVolumeInfo.volume);
                            mAdapter.notifyItemChanged(j, 0x02);
                            break;
                        }
                    }
                }
            } else {
                if (trtcVolumeInfo.volume > 0) {
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        // userId is parsed as a decimal integer; a non-numeric id throws
                        // NumberFormatException.
                        if (mAdapter.getData().get(j).getUserId().equals(Integer.parseInt(trtcVolumeInfo.userId))) {
                            mAdapter.getData().get(j).setIsSpeak(trtcVolumeInfo.volume);
                            mAdapter.notifyItemChanged(j, 0x02);
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        if (mAdapter.getData().get(j).getUserId().equals(Integer.parseInt(trtcVolumeInfo.userId))) {
                            mAdapter.getData().get(j).setIsSpeak(trtcVolumeInfo.volume);
                            mAdapter.notifyItemChanged(j, 0x02);
                            break;
                        }
                    }
                }
            }
        }
    }

    public void setBlank() {
        mJoinRoomBean = null;
        // After this, methods that read mJoinRoomBean need setData to be called again first.
        stopTimer();
    }

    public void setData(NewJoinRoomBean result) {
        mJoinRoomBean = result;
        // The adapter is attached here rather than in iniView, so the list shows nothing until the
        // first setData.
        mRecyList.setAdapter(mAdapter);
        mAdapter.setNewData(result.getAnchors());
    }

    /**
     * 动图
     */
    public void setGifView(int micNo, String gifId, boolean isDice) {
        // Each seat has its own gif timer: a new gif cancels only that seat's earlier timer.
        Disposable pending = gifTimers.get(micNo);
        // Disposing a timer that has already fired has no effect, so stale entries in gifTimers
        // cause no harm.
        if (pending != null) {
            pending.dispose();
        }
        // micNo is used directly as a list index; a value outside the seat list throws
        // IndexOutOfBoundsException.
        mAdapter.getData().get(micNo).setGifId(gifId);
        mAdapter.getData().get(micNo).setDice(isDice);
        // Waits 2000 ms off the main thread, then runs the callback on the main thread. It tells
        // the listener the gif ended, clears the gif and dice flag, and refreshes the seat.
        // Example: a gif on seat 3 followed by another 1 s later cancels the first timer, so seat
        // 3 clears 2 s after the second gif.
        disposable = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                listener.senGifEmoteMgs(micNo);
                mAdapter.getData().get(micNo).setGifId("");
                mAdapter.getData().get(micNo).setDice(false);
                mAdapter.notifyItemChanged(micNo, 0x6);
            }
        });
        // The last timer is also kept in disposable, which stopTimer disposes separately.
        gifTimers.put(micNo, disposable);
        mAdapter.notifyItemChanged(micNo, 0x6);
    }

    /**
     * 接收远端的动图
     */
    public void setImGifView(CmdGifRmoteBean gifBeans) {
        // A remote gif is written to both seat lists, but no clear timer is started here, unlike
        // setGifView.
        mJoinRoomBean.getAnchors().get(gifBeans.getMicNum()).setGifId(gifBeans.getGifId());
        mJoinRoomBean.getAnchors().get(gifBeans.getMicNum()).setDice(gifBeans.isDice());
        mAdapter.getData().get(gifBeans.getMicNum()).setGifId(gifBeans.getGifId());
        mAdapter.getData().get(gifBeans.getMicNum()).setDice(gifBeans.isDice());
        mAdapter.notifyItemChanged(gifBeans.getMicNum(), 0x6);
    }

    /**
     * 上麦刷新位置
     */
    public void setItemData(RoomUpMicBean roomUpMicBean) {
        // Replaces the whole seat object at the index the server reports, so all of the seat's
        // fields come from roomUpMicBean.
        mJoinRoomBean.getAnchors().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.getData().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.notifyItemChanged(roomUpMicBean.getMicInfo().getMicNum(), 0x07);
        System.out.println("主播： 上麦刷新位置：" + roomUpMicBean.getMicInfo().getMicNum());
    }

    /**
     * 跳麦
     */
    public void setJumpingWheat(MoveMicBean moveMicBean) {
        // Writes the source seat first and then the target. If both report the same micNum, the
        // target's data is what remains.
        mJoinRoomBean.getAnchors().set(moveMicBean.getMicInfo().getFromMicNo().getMicNum(), moveMicBean.getMicInfo().getFromMicNo());
        mAdapter.getData().set(moveMicBean.getMicInfo().getFromMicNo().getMicNum(), moveMicBean.getMicInfo().getFromMicNo());
        mJoinRoomBean.getAnchors().set(moveMicBean.getMicInfo().getToMicNo().getMicNum(), moveMicBean.getMicInfo().getToMicNo());
        mAdapter.getData().set(moveMicBean.getMicInfo().getToMicNo().getMicNum(), moveMicBean.getMicInfo().getToMicNo());
        // Two positions change at once, so the whole list is rebound instead of single items.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 锁定麦位
     */
    public void setLockWheat(int micNo, int isLock) {
        // isLock is stored as given; setUnlock does the same but sends a different payload.
        mJoinRoomBean.getAnchors().get(micNo).setIsLock(isLock);
        mAdapter.getData().get(micNo).setIsLock(isLock);
        mAdapter.notifyItemChanged(micNo, 0x03);
    }

    /**
     * 下麦刷新位置
     */
    public void setLowerItemData(RoomUpMicBean roomUpMicBean) {
        // Same replacement as setItemData, but with payload 11 so the adapter can tell a seat
        // being left from one being taken.
        mJoinRoomBean.getAnchors().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.getData().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.notifyItemChanged(roomUpMicBean.getMicInfo().getMicNum(), 11);
        System.out.println("主播： 下麦刷新位置：" + roomUpMicBean.getMicInfo().getMicNum());
    }

    public void setOnEightClickListener(OnEightClickListener onEightClickListener) {
        this.listener = onEightClickListener;
    }

    /**
     * 一键锁定
     */
    public void setOneClickLockMic(LockAllMicBean mBean) {
        // Every seat index in the bean is set to locked (1), whether or not it is occupied.
        for (Integer integer : mBean.getMicNo()) {
            mAdapter.getData().get(integer).setIsLock(1);
            mJoinRoomBean.getAnchors().get(integer).setIsLock(1);
            mAdapter.notifyItemChanged(integer, 0x03);
        }
    }

    /**
     * 一键解锁
     */
    public void setOneClickUnlock() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Only empty seats (userId 0) are unlocked; occupied seats keep their lock state.
            if (mAdapter.getData().get(i).getUserId() == 0) {
                mAdapter.getData().get(i).setIsLock(0);
                mJoinRoomBean.getAnchors().get(i).setIsLock(0);
                mAdapter.notifyItemChanged(i, 0x04);
            }
        }
    }

    /**
     * 刷新麦位的金币
     */
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> mBean) {
        for (int i = 0; i < mBean.size(); i++) {
            // Each entry names its own seat by micNum, so the list may hold any subset of seats in
            // any order.
            mJoinRoomBean.getAnchors().get(mBean.get(i).getMicNum()).setInGiftCountOnMic(mBean.get(i).getInGiftCountOnMic());
            mAdapter.getData().get(mBean.get(i).getMicNum()).setInGiftCountOnMic(mBean.get(i).getInGiftCountOnMic());
            mAdapter.notifyItemChanged(mBean.get(i).getMicNum(), 0x1);
        }
    }

    /**
     * 刷新空麦位
     */
    public void setSeatBackground() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() == 0) {
                // No payload is passed here, so each empty seat is fully rebound.
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 设置麦位静音状态
     */
    public void setSpecialFunctions(int micNo, int isMute) {
        mJoinRoomBean.getAnchors().get(micNo).setIsMute(isMute);
        mAdapter.getData().get(micNo).setIsMute(isMute);
        mAdapter.notifyItemChanged(micNo, 0x05);
    }

    /**
     * 解锁麦位
     */
    public void setUnlock(int micNo, int isLock) {
        mJoinRoomBean.getAnchors().get(micNo).setIsLock(isLock);
        mAdapter.getData().get(micNo).setIsLock(isLock);
        mAdapter.notifyItemChanged(micNo, 0x04);
    }

    /**
     * 更新这个麦位 变成闭麦状态
     */
    public void setUpdateClosedMic(RoomUpMicBean roomUpMicBean) {
        // Replaces the seat with the server's copy and sends payload 0x08, so the adapter can show
        // the closed-mic state.
        mJoinRoomBean.getAnchors().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.getData().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.notifyItemChanged(roomUpMicBean.getMicInfo().getMicNum(), 0x08);
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        // Disposes every per-seat timer before clearing the map, so no pending callback can clear
        // a gif or notify the listener afterward.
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
     * Callbacks from the seat list. onClickItem gets the tapped seat's object, and senGifEmoteMgs
     * gets the seat index whose gif timer has just ended.
     */
    public interface OnEightClickListener {

        /**
         * 点击麦位
         */
        void onClickItem(NewJoinRoomBean.AnchorsDTO anchorsDTO);


        /**
         * 麦位动图播放结束
         */
        void senGifEmoteMgs(int micNo);
    }
}
