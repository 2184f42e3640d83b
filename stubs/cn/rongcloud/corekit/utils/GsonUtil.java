/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.utils.GsonUtil): JSON through Gson. */
package cn.rongcloud.corekit.utils;

import com.google.gson.Gson;

public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String obj2Json(Object obj) {
        return GSON.toJson(obj);
    }
}
