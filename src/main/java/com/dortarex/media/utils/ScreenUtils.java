/*
 * Two screen checks for an Activity: one reads the configured screen size class, the other
 * compares the long and short sides against a 2.2 ratio.
 */
package com.dortarex.media.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;

public class ScreenUtils {

    /**
     * 判断屏幕尺寸类别是否为 SCREENLAYOUT_SIZE_LARGE
     */
    public static boolean isLandscape(Activity context) {
        // Masking isolates the size bits, so only LARGE gives true; SMALL, NORMAL and XLARGE give
        // false in either orientation.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    public static boolean isShortAspectRatio(Activity activity) {
        if (activity == null) {
            return false;
        }

        float aspectRatioThreshold = 2.2f; // 设定一个阈值，用于判定是否是短宽高比的屏幕
        boolean isShortAspectRatio = false;
        float longside;
        float shortSide;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            longside = Math.max(bounds.width(), bounds.height());
            shortSide = Math.min(bounds.width(), bounds.height());

        } else {
            // 较老版本的方式
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            longside = Math.max(screenWidth, screenHeight);
            shortSide = Math.min(screenWidth, screenHeight);

        }

        float aspectRatio = longside / shortSide;
        // Example: 2400 x 1080 gives 2.22, which is not short, while 1920 x 1080 gives 1.78 and
        // 2340 x 1080 gives 2.17, both short.
        if (aspectRatio < aspectRatioThreshold) {
            isShortAspectRatio = true;
        }
        System.out.println("autoSize------longSide" + longside + "shortSide" + shortSide);
        return isShortAspectRatio;
    }
}
