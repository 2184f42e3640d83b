/*
 * Sends debug and info messages to logcat, under the fixed tag LogUtils or under a tag the caller
 * passes.
 */
package com.dortarex.media.utils;

import android.util.Log;

/**
 * Debug logging to logcat.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
