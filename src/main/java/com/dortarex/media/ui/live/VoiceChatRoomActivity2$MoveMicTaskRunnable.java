/*
 * Applies one mic-move task. It registers the task with the activity's time-out manager, writes
 * the from and to mic info into the anchor list, and asks the mic-move presenter to redraw the
 * mic-layout views. It then starts a 200 ms timer whose
 * VoiceChatRoomActivity2$MoveMicDelayConsumer marks the task done and removes it. The same task
 * object is shared with that consumer and the manager.
 */
package com.dortarex.media.ui.live;

import app.timeout.TimeOutTaskData;

import com.dortarex.media.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VoiceChatRoomActivity2$MoveMicTaskRunnable implements Runnable {
    public final VoiceChatRoomActivity activity;
    public final TimeOutTaskData task;

    public VoiceChatRoomActivity2$MoveMicTaskRunnable(VoiceChatRoomActivity activity, TimeOutTaskData task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        // timeOut is divided by 1000 with long division, so the log shows whole seconds; 3500 logs
        // as 3s.
        LogUtils.d("Post", "开始执行任务" + task.taskNo + "设置的超时时间为：" + task.timeOut / 1000L + "s");
        //开始执行任务前，将任务添加到Timer内部进行计时
        VoiceChatRoomActivity.getTimeOutManager(activity).addTask(task);

        // The from slot is written before the to slot, so if both indices were equal the to value
        // would be the one left.
        VoiceChatRoomActivity.getAnchorList(activity).set(task.mMoveMicBean.getMicNo().getFromMic(), task.mMoveMicBean.getMicInfo().getFromMicNo());
        VoiceChatRoomActivity.getAnchorList(activity).set(task.mMoveMicBean.getMicNo().getToMic(), task.mMoveMicBean.getMicInfo().getToMicNo());
        // Redrawing comes after both anchor-list writes, so the presenter sees the updated slots
        // along with the join-room data and the move bean.
        VoiceChatRoomActivity.getMicMovePresenter(activity).refreshMicViewsOnMove(VoiceChatRoomActivity.getJoinRoomBean(activity),
                task.mMoveMicBean,
                activity.mTwoView, activity.mFiveView,
                activity.mEightView, activity.mNineView,
                activity.mTwelveView, activity.mFifteenView, activity.mWatchMovieView);
        // The timer waits on a new thread and delivers on the main thread, so the consumer runs no
        // sooner than 200 ms after this point.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoiceChatRoomActivity2$MoveMicDelayConsumer(this));

        //先判断此任务是否执行超过阈值
        if (task.isTimeOut) {
            // isTimeOut is read right after the timer starts, before it can fire. A task already
            // past its limit is removed at once; otherwise only a completion log is written here.
            VoiceChatRoomActivity.getTimeOutManager(activity).removeTask(task);
        } else {
            LogUtils.d("Post", "任务执行完成--------任务ID为:" + task.taskNo);
        }
    }
}
