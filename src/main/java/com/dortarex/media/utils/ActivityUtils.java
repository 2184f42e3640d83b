package com.dortarex.media.utils;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper for screens with text input.
 */
public class ActivityUtils {

    /** Hides the soft keyboard shown for the window. */
    public static void hideSoftInput(Application application, Window window) {
        View decorView = window.peekDecorView();
        if (decorView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
    }
}
