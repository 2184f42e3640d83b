/* Stand-in for XPopup (com.lxj.xpopup): XPopupUtils, screen sizes used to size popups. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Screen measurements in pixels. */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
            return dm;
        }
        return context.getResources().getDisplayMetrics();
    }
}
