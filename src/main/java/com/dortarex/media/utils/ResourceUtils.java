/*
 * Looks up resource ids by name through the application's Resources. getIdentifier returns 0 when
 * nothing matches, and any exception is printed and also returns 0, so callers test for 0.
 */
package com.dortarex.media.utils;

import com.dortarex.media.app.MyApplication;

public class ResourceUtils {

    public static int getResourceId(String resourceName, String resourceType, String packageName) {
        try {
            return MyApplication.getInstance().getResources().getIdentifier(resourceName, resourceType, packageName);
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    public static int getMipmapId(String resourceName) {
        return getResourceId(resourceName, "mipmap", MyApplication.getInstance().getPackageName());
    }
    public static int getRawId(String resourceName) {
        return getResourceId(resourceName, "raw", MyApplication.getInstance().getPackageName());
    }
}
