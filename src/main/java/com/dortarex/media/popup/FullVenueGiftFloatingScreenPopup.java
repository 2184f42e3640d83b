/*
 * Queues full-venue gift banners and plays them one at a time as SVGA animations across the full
 * screen width. setData wraps each bean in a timed task and adds it to the ChatMessageHelper
 * queue. The queue's exNextTask callback reaches postTask, which posts a TaskRunner on the calling
 * thread's Handler; that runner starts the task and calls playGiftAnimation. A task ends through
 * SvgaCallback when its animation finishes, or through the timeOut callback, and noTask dismisses
 * the popup. onCreate must run before setData, because onCreate is where taskQueue is assigned.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.timeout.ChatMessageHelper;
import app.timeout.TimeOutTaskData;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FullVenueGiftBean;
import com.dortarex.media.utils.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 全场礼物悬浮弹窗
 */
public class FullVenueGiftFloatingScreenPopup extends PositionPopupView {
    /**
     * Assigned from ChatMessageHelper.getInstance() in onCreate and null before that, so setData
     * and postTask need the popup created first.
     */
    private ChatMessageHelper taskQueue;//弹窗任务

    private SVGAImageView svgaImageView;
    /**
     * Counter for this popup, appended to the sender name so that repeated gifts from one sender
     * get different task numbers.
     */
    private int taskCount = 0;

    /**
     * Receives the receive id of the gift being shown when the animation view is tapped.
     */
    public interface OnReceiverClickListener{
        void onReceiverClick(String receiveId);
    }
    /**
     * Holds the bean passed to the constructor until the first task starts, then the bean of
     * the task most recently started.
     */
    private FullVenueGiftBean giftBean;
    private OnReceiverClickListener listener;
    public FullVenueGiftFloatingScreenPopup(@NonNull Context context,FullVenueGiftBean giftBean,OnReceiverClickListener listener) {
        super(context);
        this.giftBean=giftBean;
        this.listener=listener;
    }

    /**
     * Package-private accessors that TaskRunner and SvgaCallback use to start and finish tasks and
     * to reach the animation view.
     */
    ChatMessageHelper getTaskQueue() {
        return taskQueue;
    }

    SVGAImageView getSvgaImageView() {
        return svgaImageView;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_full_msg;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        svgaImageView=findViewById(R.id.svga);
        taskQueue= ChatMessageHelper.getInstance();
        svgaImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads giftBean at tap time, so a tap reports the receiver of the most recently
                // started task; a null or empty receive id sends nothing.
                if (!TextUtils.isEmpty(giftBean.getReceiveId())){
                    listener.onReceiverClick(giftBean.getReceiveId());
                }

            }
        });

        // Registered after the view and queue are assigned, since the callbacks use both.
        registerTaskCallbacks();
    }

    @Override
    public int getPopupWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }
    public void setData(FullVenueGiftBean fullVenueGiftBean){
        TimeOutTaskData task1 = new TimeOutTaskData();
        task1.mFullVenueGiftBean =fullVenueGiftBean;
        // Example: sender "A" with taskCount 0 gives task number "A0" and leaves taskCount at 1,
        // so the next gift from "A" becomes "A1".
        task1.taskNo = fullVenueGiftBean.getSendName()+(taskCount++);
        // Milliseconds; TaskRunner logs it divided by 1000, which shows as 30s.
        task1.timeOut = 30 * 1000; // 超时时间30S
        taskQueue.addTask(task1);
    }
    /**
     * 通过当前线程的Handler执行任务
     *
     * @param task
     */
    public void postTask(TimeOutTaskData task) {
        // Updated before posting so the click handler reports this task's receiver.
        this.giftBean=task.mFullVenueGiftBean;
        // new Handler() binds to the looper of the thread calling postTask, so TaskRunner runs
        // later on that thread instead of inside the queue callback.
        Handler mHandler = new Handler();
        mHandler.post(new TaskRunner(this,task));
    }
    /**
     * 注册任务回调
     */
    private void registerTaskCallbacks() {
        taskQueue.setTaskListener(new ChatMessageHelper.TaskQueueListener() {

            @Override
            public void exNextTask(TimeOutTaskData task) {
                postTask(task);
            }

            @Override
            public void noTask() {
                LogUtils.d("Post","所有任务执行完成");
                dismiss();
            }

            @Override
            public void timeOut(TimeOutTaskData task) {
                // Finishing the task here ends it even when the animation never reports its end.
                LogUtils.d("Post","超时了,任务ID为" + task.taskNo);

                // 超时后结束当前任务
                taskQueue.finishTask(task);
            }
        });
    }
    /**
     * 当前时间是否是单数  0为双，1为单
     */
    public boolean isOdd(long time) {
        // Tests the lowest bit: 7 gives true and 10 gives false, and in two's complement -3 also
        // gives true.
        return (time & 1) == 1;
    }

    /**
     * Picks an SVGA asset by type, decodes it from assets, fills its named slots with the given
     * images and text, then plays it once on svgaImageView. The type chooses both the asset and
     * the slots that are filled, so the two switches must stay in step.
     */
    public void playGiftAnimation(String giftCoin, String sendAvatar, String receiveAvatar,String giftIcon, String giftNum,int type,String sendContent ) {
        String gitStyle="";
        switch (type) {
            case 1://礼物类型1 全服礼物1
        gitStyle="svg/full_venue_one.svga";
        break;
    case 2://礼物类型2  全服礼物2
        gitStyle="svg/full_venue_tow.svga";
        break;
    case 3://礼物类型3  幸运礼物
        gitStyle="svg/lucky.svga";
        break;
    case 4://礼物类型4  人物
        gitStyle="svg/characters_svg.svga";
        break;
                }

        try {
            SVGAParser.Companion.shareParser().decodeFromAssets(gitStyle, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicBG = new SVGADynamicEntity();
                    // 设置动态文本
                    // TextPaint：字体属性
                    // 字体样式
                    TextPaint textPaintBlack = new TextPaint();
                    textPaintBlack.setColor(Color.WHITE);
                    textPaintBlack.setTextSize(28); // 字体大小
                    textPaintBlack.setTextAlign(Paint.Align.LEFT);
                    textPaintBlack.setTextAlign(Paint.Align.CENTER);

                    // Size 35 is used for the coin amount in types 1 and 2 and for the multiplier
                    // in type 3; boldTextPaint has the same size with fake bold and is used for
                    // the type 3 number.
                    TextPaint bigTextPaintBlack = new TextPaint();
                    bigTextPaintBlack.setColor(Color.WHITE);
                    bigTextPaintBlack.setTextSize(35); // 字体大小
                    bigTextPaintBlack.setTextAlign(Paint.Align.LEFT);
                    bigTextPaintBlack.setTextAlign(Paint.Align.CENTER);

                    TextPaint boldTextPaint = new TextPaint();
                    boldTextPaint.setColor(Color.WHITE);
                    boldTextPaint.setTextSize(35); // 字体大小
                    boldTextPaint.setFakeBoldText(true);
                    boldTextPaint.setTextAlign(Paint.Align.LEFT);
                    boldTextPaint.setTextAlign(Paint.Align.CENTER);

                    // 字体赋值
                    switch (type) {
                        case 1://礼物类型1 全服礼物1
                        case 2://礼物类型2  全服礼物2
                            // The second argument of each setDynamicImage and setDynamicText call
                            // is the key of an element inside the chosen asset, so these strings
                            // must match the names in the asset file.
                            dynamicBG.setDynamicImage(sendAvatar,"avator"); //头像
                            dynamicBG.setDynamicImage(receiveAvatar,"avator2");//头像2
                            dynamicBG.setDynamicImage(giftIcon,"gift"); // 礼物
                            dynamicBG.setDynamicText(giftCoin, bigTextPaintBlack, "name1"); // 豆
                            // The count gets an "x" prefix, so a giftNum of "5" shows as "x5".
                            dynamicBG.setDynamicText("x"+giftNum, textPaintBlack, "name2"); // 个
                            break;
                        case 3://礼物类型3  幸运礼物
                            dynamicBG.setDynamicImage(sendAvatar,"avator"); //头像
                            dynamicBG.setDynamicText(sendContent, textPaintBlack, "wenzi1"); // 文字1
                            dynamicBG.setDynamicImage(giftIcon,"gift"); // 礼物
                            dynamicBG.setDynamicText("x"+giftNum, bigTextPaintBlack, "beishu"); // 倍数
                            dynamicBG.setDynamicText(giftCoin, boldTextPaint, "shuzi"); // 数字
                            break;
                        case 4://礼物类型4  人物
                            dynamicBG.setDynamicImage(sendAvatar,"avator"); //头像
                            dynamicBG.setDynamicText(sendContent, textPaintBlack, "name"); // 文字
                            break;
                    }
                    com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(svgaVideoEntity, dynamicBG);
                    svgaImageView.setImageDrawable(drawable);
                    // A single loop ends the animation after one pass, which fires
                    // SvgaCallback.onFinished and so ends the task; FillMode.Clear leaves no last
                    // frame on screen.
                    svgaImageView.setLoops(1);
                    svgaImageView.setFillMode(SVGAImageView.FillMode.Clear);
                    svgaImageView.startAnimation();
                    // SvgaCallback sets this back to GONE when playback ends.
                    svgaImageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
