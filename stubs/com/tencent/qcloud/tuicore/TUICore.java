/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.TUICore): the service and event registry of the UI kit. */
package com.tencent.qcloud.tuicore;

import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connects kit components: callService hands a call to the service registered under that name
 * (null when none is), notifyEvent hands an event to everyone registered for its key and sub key.
 */
public class TUICore {
    private static final Map<String, ITUIService> services = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> receivers = new ConcurrentHashMap<>();

    public static void registerService(String serviceName, ITUIService service) {
        if (!TextUtils.isEmpty(serviceName) && service != null) {
            services.put(serviceName, service);
        }
    }

    public static void unregisterService(String serviceName) {
        if (serviceName != null) {
            services.remove(serviceName);
        }
    }

    /** The service's answer, or null when no service has that name. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = serviceName == null ? null : services.get(serviceName);
        return service == null ? null : service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) {
            return;
        }
        List<ITUINotification> list = receivers.computeIfAbsent(key + "\n" + subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null) {
            return;
        }
        List<ITUINotification> list = receivers.get(key + "\n" + subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        if (key == null || subKey == null) {
            return;
        }
        List<ITUINotification> list = receivers.get(key + "\n" + subKey);
        if (list != null) {
            for (ITUINotification n : list) {
                n.onNotifyEvent(key, subKey, param);
            }
        }
    }
}
