/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.utils.VMLog): logging through android.util.Log. */
package cn.rongcloud.corekit.utils;

import android.util.Log;

public final class VMLog {

    private VMLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
