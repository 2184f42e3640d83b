/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.TUILogin): gives the kit the application context. */
package com.tencent.qcloud.tuicore;

import android.content.Context;

/** Login front of the kit; the app only hands it the application context. */
public class TUILogin {
    public static void setAppContext(Context context) {
        ServiceInitializer.appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
