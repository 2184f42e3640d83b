/*
 * Tracks open activities in two separate collections: a static stack that addActivity pushes onto
 * and the finish, lookup and exit methods read, and an instance list used only by
 * addActivityIfAbsent, hasClassInList, getActivityList and removeFromList. The stack stays null
 * until the first addActivity call, so removeActivity, finishCurrentActivity, finishActivity,
 * finishActivitiesOfClass, finishAllActivities and isActivityOpen need at least one add first.
 * getInstance lazily creates one shared object. Because the stack is static, separately
 * constructed instances still share it.
 */
package app.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.dortarex.media.utils.ImHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {

    public static Stack<Activity> activityStack;

    public static ActivityStack instance;

    public ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public List<Activity> activityList = new ArrayList<>();

    /**
     * 退出应用程序
     */
    public void exitApp(Context context) {
        // Steps run in order: detach the message listener, finish every tracked activity, ask the
        // ActivityManager to restart the package, then end the process. An exception at any step
        // is printed and skips the remaining steps, including System.exit.
        try {
            ImHelper.getInstance().removeAdvancedMsgListener2();
            finishAllActivities();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }


    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // This is the only place the static stack is created.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void addActivityIfAbsent(Activity activity) {
        // Duplicates are judged by exact runtime class, so a second instance of an already listed
        // class is not added.
        if (!hasClassInList(activity.getClass())) {
            activityList.add(activity);
        }
    }

    /**
     * 获取当前Activity（栈顶Activity）
     */
    public Activity currentActivity() {
        Activity activity = null;
        // Returns null instead of throwing when nothing was added or the stack was emptied.
        if (activityStack != null && activityStack.size() != 0)
            activity = activityStack.lastElement();
        return activity;
    }


    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrentActivity() {
        // Only finishes the activity; it stays on the stack. An empty stack makes lastElement
        // throw NoSuchElementException.
        Activity activity = activityStack.lastElement();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        // 遍历副本，finishActivity 会从堆栈中移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // The size is read once before the loop, and entries are dropped by the single clear
        // afterwards rather than one by one.
        int activityNumber = activityStack.size();
        for (int i = 0; i < activityNumber; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 判断指定类型的activity是否打开
     */
    public boolean isActivityOpen(Class<?> cls) {
        boolean isOpen = false;
        for (Activity activity : activityStack) {
            // Exact class comparison, so an instance of a subclass of cls does not count as open.
            if (activity.getClass().equals(cls)) {
                isOpen = true;
                break;
            }
        }
        return isOpen;
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * 判断list中是否有此类
     */
    public boolean hasClassInList(Class<?> cls) {
        int size = activityList.size();
        if (size > 0) {
            // Scans from the newest entry back, using reference equality on Class objects, so only
            // the exact runtime class matches.
            for (int i = size - 1; i >= 0; i--) {
                if (activityList.get(i).getClass() == cls) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeFromList(Activity activity) {
        if (activity != null) {
            activityList.remove(activity);
        }
    }

}
