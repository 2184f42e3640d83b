package com.dortarex.media.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * delay任务执行器
 * 可以进行循环执行功能。
 *
 */
public class DelayedTaskScheduler {

    public static final int WHAT_WORK = 0;

    public Timer timer = null;
    public boolean running = false;
    public boolean cancelled = false;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!cancelled) {
                ((WorkCallback) msg.obj).onWorkMain();
            }
        }
    };

    /**
     * Get whether any DelayWork is running.
     *
     * @return `true` if any DelayWork is running, otherwise `false`
     */
    public boolean isRunning() {
        return running;
    }

    /** 取消旧的计时器并创建新的计时器 */
    public final Timer restartTimer(){
        cancelTimer();
        timer = new Timer();
        running = true;
        cancelled = false;
        return timer;
    }

    public final void postWork(WorkCallback work) {
        Message message = handler.obtainMessage();
        message.obj = work;
        message.what = WHAT_WORK;
        handler.sendMessage(message);
    }

    /**
     * Restart DelayWork with a specific repeating interval.
     * @param delayMilliseconds Next operation delay time.
     * @param periodInMS Repeat interval time operation.
     * @param work DelayWork callback object, no task when it is null
     */
    public void scheduleAtFixedRate(long delayMilliseconds, long periodInMS, final WorkCallback work) {
        restartTimer().schedule(new TimerTask() {
            @Override
            public void run() {

                if (work != null) {
                    work.onWork();
                    postWork(work);
                }
            }
        }, delayMilliseconds, periodInMS);
    }

    /**
     * Restarting DelayWork with delay in milliseconds.
     *
     * @param delayMilliseconds Operation delay time.
     * @param work     DelayWork callback object, no task when it is null
     */
    public void schedule2(long delayMilliseconds, final WorkCallback work) {
        restartTimer().schedule(new TimerTask() {
            @Override
            public void run() {

                if (work != null) {
                    work.onWork();
                    postWork(work);
                }
                running = false;
            }
        }, delayMilliseconds);
    }
    /**
     * Restart DelayWork with a  repeating interval.
     * @param firstTims The time for the first execution
     * @param periodInMS    Repeat interval time operation.
     * @param work          DelayWork callback object, no task when it is null
     */
    public void scheduleAtFixedRateAt(Date firstTims, long periodInMS, final WorkCallback work) {
        restartTimer().schedule(new TimerTask() {
            @Override
            public void run() {

                if (work != null) {
                    work.onWork();
                    postWork(work);
                }
            }
        }, firstTims, periodInMS);
    }


    /**
     * 在规定的时间执行一次
     * @param firstTims The time for the first execution
     * @param work          DelayWork callback object, no task when it is null
     */
    public void scheduleAt(Date firstTims ,  final WorkCallback work) {
        restartTimer().schedule(new TimerTask() {
            @Override
            public void run() {

                if (work != null) {
                    work.onWork();
                    postWork(work);
                }
                running = false;
            }
        }, firstTims);
    }


    /**
     * Cancel DelayWork task.
     */
    public void cancelTimer() {
        cancelled = true;

        if (timer != null) {
            timer.cancel();
        }

        if (handler != null) {
            handler.removeMessages(WHAT_WORK);
        }

        running = false;
    }

    /**
     * Define DelayWork callback interface.
     */
    public interface WorkCallback {
        /**
         * Runs on the timer thread, so it doesn't block the main thread.
         */
        void onWork();

        /**
         * Runs on the main thread after onWork.
         */
        void onWorkMain();
    }
}
