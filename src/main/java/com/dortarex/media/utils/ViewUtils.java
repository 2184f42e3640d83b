/*
 * Forwards title bar set-up to ToastUtils.initToolbar with the activity, bar and title unchanged.
 */
package com.dortarex.media.utils;

import android.app.Activity;

import com.dortarex.media.widget.view.Topbar;

/**
 * Title bar set-up; same as ToastUtils.initToolbar.
 */
public class ViewUtils {

    public static void initTopbar(Activity activity, Topbar topbar, String title) {
        ToastUtils.initToolbar(activity, topbar, title);
    }
}
