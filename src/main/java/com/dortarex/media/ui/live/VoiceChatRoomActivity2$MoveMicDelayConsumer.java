/*
 * Runs on the main thread when the 200 ms timer from VoiceChatRoomActivity2$MoveMicTaskRunnable
 * fires. It sets that runnable's task isResult flag and removes the task from the activity's
 * time-out manager.
 */
package com.dortarex.media.ui.live;

import io.reactivex.functions.Consumer;

public class VoiceChatRoomActivity2$MoveMicDelayConsumer implements Consumer<Long> {
    public final VoiceChatRoomActivity2$MoveMicTaskRunnable runnable;

    public VoiceChatRoomActivity2$MoveMicDelayConsumer(VoiceChatRoomActivity2$MoveMicTaskRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The flag is set before removal, so the task object already carries its result when it
        // leaves the manager.
        runnable.task.isResult = true;
        VoiceChatRoomActivity.getTimeOutManager(runnable.activity).removeTask(runnable.task);
    }
}
