/*
 * Runs one gift task on the thread whose Handler postTask used. It marks the task started in the
 * queue, attaches a SvgaCallback bound to this runner so that the end of the animation finishes
 * this task, and plays the animation from the task's bean fields.
 */
package com.dortarex.media.popup;

import com.dortarex.media.utils.LogUtils;

import app.timeout.TimeOutTaskData;

public class TaskRunner implements Runnable {
    /**
     * Package-visible so SvgaCallback can read the popup and the task directly.
     */
    final FullVenueGiftFloatingScreenPopup popup;
    final TimeOutTaskData task;

    public TaskRunner(FullVenueGiftFloatingScreenPopup popup, TimeOutTaskData task) {
        this.popup = popup;
        this.task = task;
    }

    @Override
    public void run() {
        LogUtils.d("Post","开始执行任务" + task.taskNo + "设置的超时时间为："
                + task.timeOut / 1000 + "s");
    // 当任务开始，记录当前运行中的任务
        popup.getTaskQueue().startTask(task);
        // Set before playing so the finish event reaches this runner's task and not an earlier
        // one.
        popup.getSvgaImageView().setCallback(new SvgaCallback(this));
        popup.playGiftAnimation(task.mFullVenueGiftBean.getGiftCoin(),task.mFullVenueGiftBean.getSendAvatar(),task.mFullVenueGiftBean.getReceiveAvatar(),
                task.mFullVenueGiftBean.getGiftIcon(),task.mFullVenueGiftBean.getGiftNum(),task.mFullVenueGiftBean.getType(),task.mFullVenueGiftBean.getSendContent());
        // A task already flagged as timed out returns here and skips the completion log.
        if (task.isTimeOut) {
            return;
        }
        LogUtils.d("Post", "任务执行完成--------任务ID为:" + task.taskNo);
    }


}
