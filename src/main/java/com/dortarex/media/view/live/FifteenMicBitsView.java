/*
 * A RelativeLayout that shows a live room's mic seats in a RecyclerView and keeps the seat list in
 * step with the room's anchors list. setData stores the room bean, attaches the adapter and loads
 * the anchors. After that, most event methods update one seat by index in both the room bean's
 * anchor list and the adapter data, then notify the adapter with an integer payload naming the
 * kind of change. Seat clicks and expired gif timers are reported through OnFifteenClickListener,
 * which has to be set before either can fire. Gif clear timers are tracked per seat and cancelled
 * by stopTimer or setBlank.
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
import com.dortarex.media.utils.ToastUtils;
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

import adapter.LiveTwelveSeatAdapter;

import org.litepal.LitePal;

public class FifteenMicBitsView extends RelativeLayout {
    /**
     * Set by setData and cleared by setBlank; most update methods write each seat change here as
     * well as into the adapter data.
     */
    private NewJoinRoomBean mJoinRoomBean;
    public RecyclerView mRecyList;

    private LiveTwelveSeatAdapter mAdapter;
    private OnFifteenClickListener listener;
    private Context mContext;
    private UserInfoDataBean mUser;

    /**
     * Holds the gif timer started most recently; stopTimer disposes it together with every entry
     * in gifTimers.
     */
    private Disposable disposable;
    /**
     * Pending gif clear timers keyed by seat index; an entry is removed when its timer fires, or
     * all are cleared by stopTimer.
     */
    private final SparseArray<Disposable> gifTimers = new SparseArray<>();

    /**
     * Both constructors store the context before iniView, because inflation reads mContext.
     */
    public FifteenMicBitsView(Context context) {
        super(context);
        this.mContext=context;
        iniView();
    }

    public FifteenMicBitsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        iniView();
    }


    /**
     * The adapter starts with an empty list and is attached to the RecyclerView only in setData.
     */
    private void iniData(){
        //适配器
        mAdapter = new LiveTwelveSeatAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap is passed on only when ToastUtils.canClick returns true; the tapped seat
                // object goes to the listener, so the listener must already be set.
                if (ToastUtils.canClick()) {
                    NewJoinRoomBean.AnchorsDTO itemData= (NewJoinRoomBean.AnchorsDTO) adapter.getData().get(position);
                    listener.onClickItem(itemData);
                }
            }
        });

    }

    private void iniView(){
        // Passing this as the parent attaches the inflated layout directly under this view.
        View view= LayoutInflater.from(mContext).inflate(R.layout.live_fifteen_layout_view,this);
        // The first stored user record identifies the local user, whose seat is matched when TRTC
        // reports volume with an empty user id.
        mUser= LitePal.findFirst(UserInfoDataBean.class);
        mRecyList=view.findViewById(R.id.voice_list);
        iniData();
    }

    public RecyclerView getRecyList() {
        return mRecyList;
    }

    /**
     * 更新麦上说话音量
     * @param userVolumes 音量列表*/
    public void onAudioVolumeIndication(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
       // Each entry sets the isSpeak level of the first seat whose user id matches and notifies
       // that position with payload 2; for example, userId "1024" with volume 35 sets seat user
       // 1024's level to 35.
       for(TRTCCloudDef.TRTCVolumeInfo info : userVolumes){
           // An empty userId is TRTC's marker for the local user, so the seat is found by mUser's
           // id instead of the entry's.
           if(TextUtils.isEmpty(info.userId)){
               // Both branches store the volume as is, so a volume of 0 also resets the seat's
               // speaking level.
               if(info.volume>0){
                   for (int i = 0; i < mAdapter.getData().size(); i++) {
                       if(mAdapter.getData().get(i).getUserId().equals(mUser.getUserId())){
                           mAdapter.getData().get(i).setIsSpeak(info.volume);
                           mAdapter.notifyItemChanged(i, new Integer(2));
                           break;
                       }
                   }
               }else {
                   for (int i = 0; i < mAdapter.getData().size(); i++) {
                       if(mAdapter.getData().get(i).getUserId().equals(mUser.getUserId())){
                           mAdapter.getData().get(i).setIsSpeak(info.volume);
                           mAdapter.notifyItemChanged(i, new Integer(2));
                            break;
                       }
                   }
               }

           }else {
               if(info.volume>0){
                   for (int i = 0; i < mAdapter.getData().size(); i++) {
                       // Remote ids arrive as strings and are parsed to integers before being
                       // compared with the seat's user id.
                       if(mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(info.userId))){
                           mAdapter.getData().get(i).setIsSpeak(info.volume);
                           mAdapter.notifyItemChanged(i, new Integer(2));
                           break;
                       }
                   }
               }else {
                   for (int i = 0; i < mAdapter.getData().size(); i++) {
                       if(mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(info.userId))){
                           mAdapter.getData().get(i).setIsSpeak(info.volume);
                           mAdapter.notifyItemChanged(i, new Integer(2));
                           break;
                       }
                   }
               }
           }
       }
    }

    /**
     * 设置为空
     * */
    public void setBlank() {
        // Only the room reference and the timers are cleared; the adapter data and the list on
        // screen are left as they are.
        mJoinRoomBean=null;
        stopTimer();
    }

    /**
     * 设置房间数据
     * */
    public void setData(NewJoinRoomBean mJoinRoomBean){
        this.mJoinRoomBean=mJoinRoomBean;
        // Because the adapter is attached here rather than in iniView, the list shows nothing
        // until room data arrives.
        mRecyList.setAdapter(mAdapter);
        mAdapter.setNewData(mJoinRoomBean.getAnchors());
    }


    /**
     * 设置GIF表情，2秒后清除并通知监听器
     * @param mMicNum 麦位
     * @param gifId GIF表情
     * @param dice 是否骰子
     * */
    public void setGifView(int mMicNum,String gifId,boolean dice) {
        // Each seat has its own clear timer. Setting a gif on a seat cancels only that seat's
        // pending timer.
        Disposable previous = gifTimers.get(mMicNum);
        if (previous != null) {
            previous.dispose();
        }
        // mMicNum is used directly as a list position, so seat numbers equal adapter positions.
        mAdapter.getData().get(mMicNum).setGifId(gifId);
        mAdapter.getData().get(mMicNum).setDice(dice);
        // After 2000 ms the callback runs on the main thread, tells the listener, clears the
        // seat's gif and dice flag, and rebinds it with payload 6. For example, gifs on seat 3 at
        // 0 s and at 1.5 s dispose the first timer, so the seat clears once, at 3.5 s.
        disposable=  Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Dropping the finished timer keeps the next setGifView on this seat from
                        // disposing a timer that has already fired.
                        gifTimers.remove(mMicNum);
                        listener.senGifEmoteMgs(mMicNum);
                        mAdapter.getData().get(mMicNum).setGifId("");
                        mAdapter.getData().get(mMicNum).setDice(false);
                        mAdapter.notifyItemChanged(mMicNum, new Integer(6));
                    }
                });
        // The timer is stored after subscribing so a later call on the same seat can cancel it.
        gifTimers.put(mMicNum, disposable);
        mAdapter.notifyItemChanged(mMicNum, new Integer(6));
    }

    /**
     * 服务器通知的GIF表情
     * 更新缓存
     * */
    public void setImGifView(CmdGifRmoteBean cmdGifRmoteBean) {
        // Unlike setGifView, no timer is started, so a gif set from the server stays until another
        // update replaces it.
        mJoinRoomBean.getAnchors().get(cmdGifRmoteBean.getMicNum()).setGifId(cmdGifRmoteBean.getGifId());
        mJoinRoomBean.getAnchors().get(cmdGifRmoteBean.getMicNum()).setDice(cmdGifRmoteBean.isDice());

        mAdapter.getData().get(cmdGifRmoteBean.getMicNum()).setGifId(cmdGifRmoteBean.getGifId());
        mAdapter.getData().get(cmdGifRmoteBean.getMicNum()).setDice(cmdGifRmoteBean.isDice());
        mAdapter.notifyItemChanged(cmdGifRmoteBean.getMicNum(), new Integer(6));
    }

    /**
     * 刷新数据
     * */
    public void setItemData(RoomUpMicBean roomUpMicBean) {
        // The whole seat object at its mic number is replaced in both lists; payload 7 marks a
        // seat being taken.
        mJoinRoomBean.getAnchors().set(roomUpMicBean.getMicInfo().getMicNum(),roomUpMicBean.getMicInfo());

        mAdapter.getData().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.notifyItemChanged(roomUpMicBean.getMicInfo().getMicNum(), new Integer(7));

        System.out.println("主播： 上麦刷新位置：" + roomUpMicBean.getMicInfo().getMicNum());
    }


    /**
     * 下麦 刷新数据
     * */
    public void setLowerItemData(RoomUpMicBean roomUpMicBean) {
        // Same replacement as setItemData, but payload 11 marks a seat being left.
        mJoinRoomBean.getAnchors().set(roomUpMicBean.getMicInfo().getMicNum(),roomUpMicBean.getMicInfo());

        mAdapter.getData().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.notifyItemChanged(roomUpMicBean.getMicInfo().getMicNum(), new Integer(11));

        System.out.println("主播： 下麦刷新位置：" + roomUpMicBean.getMicInfo().getMicNum());

    }

    /**
     * 服务器通知关闭麦位之麦位修改
     * */
    public void setUpdateClosedMic(RoomUpMicBean roomUpMicBean) {
        // Payload 8 marks a seat the server has closed.
        mJoinRoomBean.getAnchors().set(roomUpMicBean.getMicInfo().getMicNum(),roomUpMicBean.getMicInfo());

        mAdapter.getData().set(roomUpMicBean.getMicInfo().getMicNum(), roomUpMicBean.getMicInfo());
        mAdapter.notifyItemChanged(roomUpMicBean.getMicInfo().getMicNum(), new Integer(8));


    }

    /**
     * 服务器通知更新跳麦
     * */
    public void setJumpingWheat(MoveMicBean moveMicBean) {
        // The source seat is written first and the target second, so if both carry the same mic
        // number the target wins. notifyDataSetChanged rebinds every seat, not only the two that
        // changed.
        mJoinRoomBean.getAnchors().set(moveMicBean.getMicInfo().getFromMicNo().getMicNum(),moveMicBean.getMicInfo().getFromMicNo());
        mAdapter.getData().set(moveMicBean.getMicInfo().getFromMicNo().getMicNum() , moveMicBean.getMicInfo().getFromMicNo());

        mJoinRoomBean.getAnchors().set(moveMicBean.getMicInfo().getToMicNo().getMicNum(),moveMicBean.getMicInfo().getToMicNo());
        mAdapter.getData().set(moveMicBean.getMicInfo().getToMicNo().getMicNum() , moveMicBean.getMicInfo().getToMicNo());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 锁麦
     * @param micNum 麦位
     * @param isLock 锁定状态
     * */
    public void setLockWheat(int micNum,int isLock){
        // Payload 3 marks a lock change; setUnlock writes the same field and differs only in
        // sending payload 4.
        mJoinRoomBean.getAnchors().get(micNum).setIsLock(isLock);
        mAdapter.getData().get(micNum).setIsLock(isLock);
        mAdapter.notifyItemChanged(micNum, new Integer(3));
    }

    /**
     * 解锁麦位
     * */
    public void setUnlock(int micNum,int isLock){
        mJoinRoomBean.getAnchors().get(micNum).setIsLock(isLock);
        mAdapter.getData().get(micNum).setIsLock(isLock);
        mAdapter.notifyItemChanged(micNum, new Integer(4));
    }

    /**
     * 自己特定功能：开/禁麦
     * */
    public void setSpecialFunctions(int type,int isMute) {
        // type is used as the seat index whose mute state changes; payload 5 marks a mute update.
        mJoinRoomBean.getAnchors().get(type).setIsMute(isMute);
        mAdapter.getData().get(type).setIsMute(isMute);
        mAdapter.notifyItemChanged(type, new Integer(5));
    }


    /**
     * 一键锁全麦
     * */
    public void setOneClickLockMic(LockAllMicBean lockAllMicBean){
        // Only the seats listed in the bean are locked, each set to 1 in both lists.
        for (Integer micNum : lockAllMicBean.getMicNo()){
            mAdapter.getData().get(micNum).setIsLock(1);
            mJoinRoomBean.getAnchors().get(micNum).setIsLock(1);
            mAdapter.notifyItemChanged(micNum, new Integer(3));
        }
    }
    /**
     * 一键解锁麦
     * */
    public void setOneClickUnlock(){
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Only seats whose user id is 0 are unlocked, so occupied seats keep their lock state;
            // for ids [0, 57, 0], positions 0 and 2 are unlocked and notified with payload 4.
            if(mAdapter.getData().get(i).getUserId()==0){
                mAdapter.getData().get(i).setIsLock(0);
                mJoinRoomBean.getAnchors().get(i).setIsLock(0);
                mAdapter.notifyItemChanged(i, new Integer(4));
            }
        }
    }

    /**
     * 刷新金币
     * @param micAmountLists 麦位金币列表*/
    public void setRefreshGoldCoins(List<StartPkBean.MicAmountList> micAmountLists){
        // Each entry names its own seat through getMicNum, so the list may be partial and in any
        // order; payload 1 marks a coin total change.
        for (int i = 0; i < micAmountLists.size(); i++) {
            mJoinRoomBean.getAnchors().get(micAmountLists.get(i).getMicNum()).setInGiftCountOnMic(micAmountLists.get(i).getInGiftCountOnMic());
            mAdapter.getData().get(micAmountLists.get(i).getMicNum()).setInGiftCountOnMic(micAmountLists.get(i).getInGiftCountOnMic());
            mAdapter.notifyItemChanged(micAmountLists.get(i).getMicNum(), new Integer(1));
        }
    }

    /**
     * 刷新背景
     * */
    public void setSeatBackground(){
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(mAdapter.getData().get(i).getUserId()==0){
                // Notifying without a payload does a full rebind of each seat whose user id is 0,
                // redrawing its background.
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    public void setOnFifteenClickListener(OnFifteenClickListener listener) {
        this.listener=listener;
    }

    /**
     * onClickItem receives the tapped seat object, and senGifEmoteMgs receives the seat index once
     * that seat's gif timer fires.
     */
    public interface OnFifteenClickListener{
        void onClickItem(NewJoinRoomBean.AnchorsDTO item);
        void senGifEmoteMgs(int micNum);
    }

    /**
     * Disposing an RxJava subscription that has already finished does nothing, so disposing every
     * stored timer is harmless even if some have fired.
     */
    public void stopTimer() {
        if (disposable!= null) {
            disposable.dispose();
            disposable= null;
        }
        for (int i = 0; i < gifTimers.size(); i++) {
            gifTimers.valueAt(i).dispose();
        }
        gifTimers.clear();

    }

}
