/* Stand-in for TUIKit's TUICore service interface (com.tencent.qcloud.tuicore.interfaces.ITUIService): a service that TUICore.callService reaches by name. */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {

    /** Answers one call of the service. */
    Object onCall(String method, Map<String, Object> param);
}
