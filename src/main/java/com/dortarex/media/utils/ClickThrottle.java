/*
 * Throttles repeated actions against one shared timestamp: the short check needs 500 ms since the
 * last call of either check, and the long check needs 3000 ms.
 */
package com.dortarex.media.utils;

public class ClickThrottle {

    // Shared by both checks; updated on every call, allowed or not
    public static long lastTriggerTime;
    public static final int CLICK_INTERVAL_MS = 500;
    public static final int LONG_INTERVAL_MS = 3000;

    /**
     * 短时间间隔（比如点击频率限制）
     */
    public static boolean allowShortClick() {
        long now = System.currentTimeMillis();
        // Calls at 1000 and 1400 ms give 400, so the second call is refused.
        boolean allowed = now - lastTriggerTime >= CLICK_INTERVAL_MS;
        lastTriggerTime = now;
        return allowed;
    }

    public static boolean allowLongClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastTriggerTime >= LONG_INTERVAL_MS;
        lastTriggerTime = now;
        return allowed;
    }

}
