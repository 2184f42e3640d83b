package app.timeout;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Serial task queue for on-screen effects (room entries, full-venue gifts): tasks run one at a
 * time in the order added. The listener is told to run the next task (exNextTask), when a started
 * task runs past its timeOut (timeOut), and when the queue is empty (noTask). The caller marks a
 * task done with finishTask/completeTask, which moves on to the next one. Each caller gets its own
 * queue, so effects of different views do not wait for each other.
 */
public class ChatMessageHelper {

    public interface TaskQueueListener {
        void exNextTask(TimeOutTaskData task);

        void timeOut(TimeOutTaskData task);

        void noTask();
    }

    private final LinkedList<TimeOutTaskData> queue = new LinkedList<>();
    private TimeOutTaskData current;
    private TaskQueueListener listener;

    public static ChatMessageHelper getInstance() {
        return new ChatMessageHelper();
    }

    public void setTaskQueueListener(TaskQueueListener listener) {
        this.listener = listener;
    }

    public void setTaskListener(TaskQueueListener listener) {
        setTaskQueueListener(listener);
    }

    /** Queues a task; it runs at once when no task is running. */
    public void addTask(TimeOutTaskData task) {
        queue.add(task);
        if (current == null) {
            next();
        }
    }

    /** The task has started: its timeout (if any) begins now. */
    public void startTask(TimeOutTaskData task) {
        if (task.timeOut > 0) {
            task.setOnTimeOutLinsenet(timedOut -> {
                if (listener != null) {
                    listener.timeOut(timedOut);
                }
            });
            task.start();
        }
    }

    /** The task is done (or timed out); the next queued task runs. */
    public void finishTask(TimeOutTaskData task) {
        if (task != current) {
            queue.remove(task);
            return;
        }
        current = null;
        next();
    }

    public void completeTask(TimeOutTaskData task) {
        finishTask(task);
    }

    /** Drops the queued tasks of a plan (planNo). */
    public void cancelTaskGroup(String planNo) {
        Iterator<TimeOutTaskData> it = queue.iterator();
        while (it.hasNext()) {
            TimeOutTaskData task = it.next();
            if (planNo == null ? task.planNo == null : planNo.equals(task.planNo)) {
                it.remove();
            }
        }
    }

    public void removeGroup(String planNo) {
        cancelTaskGroup(planNo);
    }

    public void cancelPlan(String planNo) {
        cancelTaskGroup(planNo);
    }

    private void next() {
        current = queue.poll();
        if (listener == null) {
            return;
        }
        if (current == null) {
            listener.noTask();
        } else {
            listener.exNextTask(current);
        }
    }
}
