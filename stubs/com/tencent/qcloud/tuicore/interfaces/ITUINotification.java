/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore): a receiver of TUICore.notifyEvent. */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** Receives the events it was registered for with TUICore.registerEvent. */
public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
