/*
 * Carries out one move-mic task. It registers the task with the activity's task scheduler, writes
 * the source and target slot values into the mic slot manager, and redraws all seven mic layout
 * views. It then starts a 200 ms timer whose MoveMicTimerConsumer marks the task as having a
 * result and cancels it. The same taskData object is cancelled either here, when already timed
 * out, or later by that consumer.
 */
package com.dortarex.media.ui.live;

import presenter.LiveRoomPresenter;
import app.timeout.TimeOutTaskData;

import com.dortarex.media.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 移麦任务：更新麦位并刷新麦位视图，200ms 后标记任务结果。
 */
public class MoveMicTaskRunnable implements Runnable {

    public final VoiceChatRoomActivity activity;
    public final TimeOutTaskData taskData;

    public MoveMicTaskRunnable(VoiceChatRoomActivity activity, TimeOutTaskData taskData) {
        this.activity = activity;
        this.taskData = taskData;
    }

    @Override
    public void run() {
        // timeOut is in milliseconds and the division keeps whole seconds, so 2500 is logged as
        // 2s.
        LogUtils.d("Post", "开始执行任务" + taskData.taskNo +
                "设置的超时时间为：" + (taskData.timeOut / 1000L) + "s");
        // Registered first, before any slot or view changes.
        VoiceChatRoomActivity.getTaskScheduler(activity).schedule(taskData);
        // Each slot key from getMicNo is paired with the value from getMicInfo for the same side,
        // from first and then to.
        VoiceChatRoomActivity.getMicSlotManager(activity)
                .set(taskData.mMoveMicBean.getMicNo().getFromMic(),
                        taskData.mMoveMicBean.getMicInfo().getFromMicNo());
        VoiceChatRoomActivity.getMicSlotManager(activity)
                .set(taskData.mMoveMicBean.getMicNo().getToMic(),
                        taskData.mMoveMicBean.getMicInfo().getToMicNo());
        ((LiveRoomPresenter) VoiceChatRoomActivity.getMicMovePresenter(activity))
                .refreshMicViewsOnMove(VoiceChatRoomActivity.getJoinRoomBean(activity),
                        taskData.mMoveMicBean, activity.mTwoView, activity.mFiveView,
                        activity.mEightView, activity.mNineView, activity.mTwelveView,
                        activity.mFifteenView, activity.mWatchMovieView);
        // 200ms 后标记任务已有结果并取消该任务
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoveMicTimerConsumer(this));
        // Read as soon as the timer is started, not when it fires, so it reflects isTimeOut as it
        // stood during this run; otherwise the task is only logged as done.
        if (taskData.isTimeOut) {
            VoiceChatRoomActivity.getTaskScheduler(activity).cancel(taskData);
        } else {
            LogUtils.d("Post", "任务执行完成--------任务ID为:" + taskData.taskNo);
        }
    }
}
