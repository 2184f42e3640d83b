/*
 * Turns each name passed to setData into a task with a 15 s timeout and queues it in the shared
 * ChatMessageHelper. The helper hands tasks back through the registered listener's exNextTask,
 * which calls exTask. exTask marks the task started, shows the name and plays a fly animation on
 * this view. When the animation ends, the view is hidden again and the task is finished, as it
 * also is when the helper reports a timeout.
 */
package com.dortarex.media.view.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortarex.media.R;
import com.dortarex.media.utils.LogUtils;

import app.timeout.ChatMessageHelper;
import app.timeout.TimeOutTaskData;

import anim.FlyAnimationBuilder;

public class IntoRoomTextView extends LinearLayout {
    private TextView tvText;
    private int index = 0;

    public IntoRoomTextView(Context context) {
        super(context);
        // Assigned before iniView runs, because iniView hides this reference at once and the
        // animation code later targets it.
        views = this;
        LayoutInflater.from(context).inflate(R.layout.live_identity_effects_view, this);
        iniView();
    }


    private View views;

    private void iniView() {
        lineUpTaskHelp = ChatMessageHelper.getInstance();
        tvText = findViewById(R.id.tv_text);
        // The view stays hidden until the animation's start callback makes it visible.
        views.setVisibility(GONE);
        initListener();
    }

    private void initListener() {
        lineUpTaskHelp.setTaskQueueListener(new ChatMessageHelper.TaskQueueListener() {
            @Override
            public void exNextTask(TimeOutTaskData taskdata) {
                //3.在下一个任务执行的时候，将下一个任务交由需要做事情的具体逻辑
                exTask(taskdata);
            }

            @Override
            public void timeOut(TimeOutTaskData taskData) {
                LogUtils.debug("Post","超时了,任务ID为"+taskData.taskNo);
                //7.超时了，需要排队者告诉排队中心，将此任务完成
                lineUpTaskHelp.finishTask(taskData);
            }

            @Override
            public void noTask() {
                LogUtils.debug("Post","所有任务执行完成");
            }
        });
    }

    private ChatMessageHelper lineUpTaskHelp;

    //4.当前队列正在执行的TaskData
    public void exTask(TimeOutTaskData task) {
        // The no-argument Handler binds to the calling thread's Looper, so exNextTask must arrive
        // on a Looper thread or this constructor throws; the work is posted to run later on that
        // thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                //4.1 告诉排队者此任务开始执行
                LogUtils.debug("Post","开始执行任务"+task.taskNo+"设置的超时时间为："+task.timeOut / 1000L+"s");
                lineUpTaskHelp.startTask(task);

                tvText.setText(task.name);


                // The same view is passed as both builder arguments, so the whole layout flies,
                // not just the text.
                AnimatorSet mAnimatorSet = new FlyAnimationBuilder().build(views, views);
                mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        views.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hiding and clearing before finishTask means the next task starts from a
                        // blank, hidden view.
                        views.setVisibility(GONE);
                        tvText.setText("");

                        //6.动画结束，告诉排队者将这个任务结束
                        task.isResult = true;
                        lineUpTaskHelp.finishTask(task);
                    }
                });
                mAnimatorSet.start();

                // A task already marked as timed out skips the completion log below.
                if (task.isTimeOut) {
                    return;
                }
                // This runs right after start(), while the animation is still playing, not when it
                // ends.
                LogUtils.debug("Post","任务执行完成--------任务ID为:" + task.taskNo);

            }
        });
    }

    public boolean isOdd(long timestamp) {
        // Tests the lowest bit: 7 gives 1 and true, 10 gives 0 and false, and -3 also gives true
        // because two's complement keeps that bit set.
        int i = (timestamp & 1) == 1 ? 1 : 0;
        return i == 1;
    }

    public void setData(String name) {
        TimeOutTaskData taskData = new TimeOutTaskData();
        // A per-instance counter makes each task number distinct even for repeated names: "Tom"
        // twice gives "Tom0", then "Tom1".
        taskData.taskNo = name + index++;
        taskData.name = name;
        // 15000 ms, which the start log prints as 15s.
        taskData.timeOut = 15 * 1000L;
        lineUpTaskHelp.addTask(taskData);
    }

    public IntoRoomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor clears the will-not-draw flag, so only views inflated from XML get
        // onDraw calls.
        setWillNotDraw(false);
        views = this;
        LayoutInflater.from(context).inflate(R.layout.live_identity_effects_view, this);
        iniView();
    }

}
