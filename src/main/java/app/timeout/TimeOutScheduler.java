/*
 * Fires a one-shot timeout for a TimeOutTaskData on a Handler bound to the main looper. withTask
 * sets the task, then start posts timeOutRunnable after task.timeOut milliseconds. When it runs
 * and task.isResult is still false, it sets isTimeOut and calls the task's listener.
 */
package app.timeout;

import android.os.Handler;
import android.os.Looper;

/***
 *
 *           写一个定时任务
 *           调度器
 *
 */
public class TimeOutScheduler {
    public TimeOutTaskData task;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 运行定时等待时间
     */
    public Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: with timeOut 3000, if isResult becomes true two seconds in, the check at
            // three seconds fails and the listener is skipped.
            if(!task.isResult){
                task.isTimeOut = true;
                task.onTimeOutLinsenet.timeOut(getTask());
            }
            handler.removeCallbacks(timeOutRunnable);

        }
    };

    public TimeOutTaskData getTask() {
        return task;
    }

    public TimeOutScheduler withTask(TimeOutTaskData data){
        this.task = data;
        return this;
    }

    /***
     *        启动
     */
    public void start(){
        // A timeOut of 0 posts nothing, so the listener never fires; withTask must come first,
        // since a null task throws here.
        if(task.timeOut==0)return;
        handler.postDelayed(timeOutRunnable,task.timeOut);

    }
}
