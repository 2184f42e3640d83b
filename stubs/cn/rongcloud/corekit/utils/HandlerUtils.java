/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.utils.HandlerUtils): main-thread posting. */
package cn.rongcloud.corekit.utils;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    /** Runs the task on the main thread, later in its queue. */
    public static void mainThreadPost(Runnable runnable) {
        MAIN.post(runnable);
    }
}
