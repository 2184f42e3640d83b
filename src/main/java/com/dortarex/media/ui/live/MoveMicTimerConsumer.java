/*
 * Timer callback for MoveMicTaskRunnable, run on the main thread after 200 ms: sets isResult on
 * the task's data and asks the scheduler to cancel that task; the emitted tick value is ignored.
 */
package com.dortarex.media.ui.live;

import io.reactivex.functions.Consumer;

/** 移麦计时结束：标记任务已有结果并交给任务调度器取消该任务。 */
public class MoveMicTimerConsumer implements Consumer<Long> {

    public final MoveMicTaskRunnable task;

    public MoveMicTimerConsumer(MoveMicTaskRunnable task) {
        this.task = task;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        task.taskData.isResult = true;
        VoiceChatRoomActivity.getTaskScheduler(task.activity).cancel(task.taskData);
    }
}
