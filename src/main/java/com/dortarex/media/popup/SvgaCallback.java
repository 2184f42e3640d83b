/*
 * Ends a gift task when its SVGA animation finishes: it stops, clears and hides the popup's
 * animation view, marks the task successful and asks the shared queue to finish it. Pause, repeat
 * and step events are ignored.
 */
package com.dortarex.media.popup;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

public class SvgaCallback implements SVGACallback {
    private final TaskRunner taskRunner;

    public SvgaCallback(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFinished() {
        System.out.println("svga播放礼物---播放结束");
        // 播放结束后 隐藏礼物展示
        if (taskRunner.popup.getSvgaImageView()!=null){
            // Stops playback only if it is still running, then clears the drawable and hides the
            // view.
            if (taskRunner.popup.getSvgaImageView().isAnimating()) {
                taskRunner.popup.getSvgaImageView().stopAnimation();
            }
            taskRunner.popup.getSvgaImageView().clear();
            taskRunner.popup.getSvgaImageView().setVisibility(View.GONE);

        }

        // 标记任务执行结果为成功，并结束当前任务
        taskRunner.task.isResult = true;
        // isResult is set first so that it is already true when the queue receives the task.
        taskRunner.popup.getTaskQueue().finishTask(taskRunner.task);
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}
