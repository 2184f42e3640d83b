/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore): a service that TUICore.callService reaches. */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** A named service registered with TUICore.registerService. */
public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
