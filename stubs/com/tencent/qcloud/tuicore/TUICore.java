/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.TUICore): the service and event hub of the UI kit. */
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connects kit components and the app: a call reaches the service registered under its name
 * (callService answers null when there is none). No kit module registers event receivers, so an
 * event reaches no receiver.
 */
public class TUICore {

    private static final Map<String, ITUIService> SERVICES = new ConcurrentHashMap<>();

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    public static void unregisterService(String serviceName) {
        SERVICES.remove(serviceName);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        return service == null ? null : service.onCall(method, param);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
    }
}
