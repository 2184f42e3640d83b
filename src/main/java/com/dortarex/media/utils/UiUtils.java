/*
 * Static facade whose methods mostly forward to ToastUtils and ClickThrottle, so callers reach
 * toasts, dp conversion, click gating, login and network checks and uri-to-path lookup through one
 * class. The version code, date formatting and gallery notification are done here directly, using
 * the application context from MyApplication or the caller's context.
 */
package com.dortarex.media.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.dortarex.media.app.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * UI and device helpers: toasts, dp sizes, click throttling, network state, the app version and
 * media files.
 */
public class UiUtils {

    public static void showToast(Context context, String message) {
        // The three toast methods all end in the same ToastUtils.showToast call; the Activity
        // overload works because an Activity is a Context.
        ToastUtils.showToast(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    public static void showMessage(Activity activity, String message) {
        ToastUtils.showToast(activity, message);
    }

    public static int dpToPx(int dp) {
        return ToastUtils.dp2px(dp);
    }

    public static boolean isFastClick() {
        // isFastClick, canClick and isClickAllowed each return the same
        // ClickThrottle.allowShortClick() result, so they are interchangeable.
        return ClickThrottle.allowShortClick();
    }

    public static boolean canClick() {
        return ClickThrottle.allowShortClick();
    }

    public static boolean isClickAllowed() {
        return ClickThrottle.allowShortClick();
    }

    public static boolean isLogin() {
        return ToastUtils.isLogin();
    }

    public static boolean isNetworkConnected() {
        return ToastUtils.isNetworkConnected();
    }

    public static boolean isNetworkAvailable() {
        return ToastUtils.isNetworkConnected();
    }

    /** The app's version code, sent with every request. */
    public static int getVersionCode() {
        // MyApplication must have its context set before the first call; this reads the app's own
        // package info.
        Context context = MyApplication.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read and cast to int, which keeps only its low
            // 32 bits; older devices use the int field directly.
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned when the package lookup fails.
            return 0;
        }
    }

    /** Date part of upload paths, e.g. 20240131. */
    public static String formatDate(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // Locale.US keeps ASCII digits whatever the device language.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }

    /** Lets the gallery pick up a saved picture. */
    public static void notifyGallery(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return ToastUtils.getRealPathFromUri(context, uri);
    }
}
