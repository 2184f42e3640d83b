/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.TUICore): the service and event hub of the UI kit. */
package com.tencent.qcloud.tuicore;

import java.util.Map;

/**
 * Connects kit components. Only kit modules register services and event receivers, and the app
 * includes none, so a call reaches no service (callService answers null) and an event no receiver.
 */
public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
    }
}
