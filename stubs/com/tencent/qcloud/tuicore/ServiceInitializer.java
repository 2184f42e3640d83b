/* Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.ServiceInitializer): holds the application context for the kit. */
package com.tencent.qcloud.tuicore;

import android.content.Context;

/** The application context the kit works with (set through TUILogin.setAppContext). */
public class ServiceInitializer {
    static Context appContext;

    /**
     * The context given to TUILogin.setAppContext; before that, the application of the process
     * (the real kit takes it from a content provider at process start).
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    return (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return appContext;
    }
}
