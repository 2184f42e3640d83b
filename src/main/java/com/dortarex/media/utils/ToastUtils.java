/*
 * Gathers small screen helpers as static methods: toasts, the title bar's back button, the pager's
 * edge glow, dp sizes, click throttling, login and network checks, country lookup, badge display,
 * dates and files. The class keeps no state of its own. Many methods are alternate names that
 * forward to one implementation, so a change there reaches every name. The login check reads the
 * stored token through PreferenceHelper, and a badge is shown either as an image through
 * ImageLoader or as an animation in the EVA view.
 */
package com.dortarex.media.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortarex.media.app.MyApplication;
import com.dortarex.media.widget.view.Topbar;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryUtils;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.image.ImageLoader;

/**
 * Helpers used all over the screens: toasts, the title bar, click throttling, the login check,
 * dp sizes, country lookup, badges/medals (a picture, or an mp4 played in the EVA view), dates
 * and files.
 */
public class ToastUtils {

    // ---- toasts ----

    public static void showToast(Context context, String message) {
        // With no context the toast falls back to the application context, so callers outside an
        // activity can still show one.
        if (context == null) {
            context = MyApplication.getAppContext();
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showActivityToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showAppToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showText(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    // ---- title bar ----

    /** Sets the title; the bar's back icon finishes the activity. */
    public static void initToolbar(Activity activity, Topbar topbar, String title) {
        topbar.setTitle(title);
        // The back click finishes the given activity; topbar and its leftImage must be non-null.
        topbar.leftImage.setOnClickListener(v -> activity.finish());
    }

    /** No edge glow when the pages are swiped past the ends. */
    public static void initViewPager(ViewPager2 viewPager) {
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; if that child
        // is anything else, nothing changes.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    // ---- sizes ----

    public static int dp2px(float dp) {
        // Uses the system display density and adds 0.5 before the cast to round to the nearest
        // pixel: 10 dp at density 2.75 gives 27.5, plus 0.5, cast to 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    // ---- clicks: true when the click may go ahead (not a quick repeat) ----

    public static boolean isValidClick() {
        // Each of the six click checks here returns this same ClickThrottle.allowShortClick
        // result.
        return ClickThrottle.allowShortClick();
    }

    public static boolean canClick() {
        return ClickThrottle.allowShortClick();
    }

    public static boolean isClickAllowed() {
        return ClickThrottle.allowShortClick();
    }

    public static boolean isFastDoubleClick() {
        return ClickThrottle.allowShortClick();
    }

    public static boolean isNotFastClick() {
        return ClickThrottle.allowShortClick();
    }

    public static boolean isFastClick() {
        return ClickThrottle.allowShortClick();
    }

    // ---- state ----

    /** Logged in = a token is stored. */
    public static boolean isLogin() {
        // A fresh PreferenceHelper reads the shared preferences file on each call; a null or empty
        // token counts as logged out.
        return !TextUtils.isEmpty(new PreferenceHelper(MyApplication.getAppContext()).getString("token"));
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both read as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAvailable() {
        return isNetworkConnected();
    }

    // ---- countries (by ISO code, e.g. "US") ----

    public static Country getCountryInfo(Context context, String iso) {
        // A null or empty code returns null without a lookup.
        if (TextUtils.isEmpty(iso)) {
            return null;
        }
        return CountryUtils.getByNameCodeFromAllCountries(context, iso);
    }

    public static Country getCountryByIso(Context context, String iso) {
        return getCountryInfo(context, iso);
    }

    public static Country getCountry(Context context, String iso) {
        return getCountryInfo(context, iso);
    }

    public static Country findCountryByCode(Context context, String code) {
        return getCountryInfo(context, code);
    }

    // ---- badges and medals ----

    /**
     * Shows a badge: an mp4 plays in the EVA view, anything else is a picture in the image view.
     */
    public static void loadBadge(Context context, String url, ImageView imageView, EvaAnimViewV3 evaView) {
        // Stops any earlier animation first, so switching the same views to a picture or to
        // nothing leaves no animation running under them.
        if (evaView.isRunning()) {
            evaView.stopPlay();
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            evaView.setVisibility(View.GONE);
        } else if (url.endsWith("mp4")) {
            imageView.setVisibility(View.GONE);
            evaView.setVisibility(View.VISIBLE);
            GiftEffects.downloadAndPlayAvatarFrameV3(context, evaView, url);
        } else {
            imageView.setVisibility(View.VISIBLE);
            evaView.setVisibility(View.GONE);
            ImageLoader.load2(context, url, imageView);
        }
    }

    public static void loadMedal(Context context, String url, ImageView imageView, EvaAnimViewV3 evaView) {
        loadBadge(context, url, imageView, evaView);
    }

    public static void playMedal(Context context, String url, ImageView imageView, EvaAnimViewV3 evaView) {
        loadBadge(context, url, imageView, evaView);
    }

    public static void showMedal(Context context, String url, ImageView imageView, EvaAnimViewV3 evaView) {
        loadBadge(context, url, imageView, evaView);
    }

    // ---- dates ----

    /** Formats a time in milliseconds; an empty pattern means "yyyy-MM-dd HH:mm". */
    public static String formatTime(long millis, String pattern) {
        // A null or empty pattern falls back to the default; any other invalid pattern makes
        // SimpleDateFormat throw IllegalArgumentException. The formatter is built per call and
        // uses the default locale and time zone.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    // ---- text and files ----

    public static boolean isNumeric(String text) {
        // String.matches needs the whole text to match, so only ASCII digits pass: "123" is true,
        // while "-1", "1.5" and " 12" are false.
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExist(String path) {
        return exists(path);
    }

    /** The last path segment of a url or path. */
    public static String getFileName(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        // Cuts off the query first so a slash inside it is not taken as the last segment:
        // "/a/b.png?v=1/2" becomes "b.png".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Without a slash lastIndexOf gives -1, so the whole string is returned; a path ending in
        // a slash gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Copies an asset to dir + name (name starts with "/"). */
    public static void copyFromAssets(Context context, String assetPath, String dir, String name) throws IOException {
        File directory = new File(dir);
        // The directory and any missing parents are created first; failure is reported as
        // IOException before any file is opened.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(new File(dir + name))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** File path of a content uri (the media store's data column), else the uri's path. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // A file uri already carries the path, so the content resolver is not asked.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException, a RuntimeException, when
                // the provider has no data column; the catch below logs it and the cursor is still
                // closed.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            LogUtils.d("ToastUtils", "no media path for " + uri + ": " + e);
        }
        // The fallback for a missing row, a null column or a failed query is the uri's own path,
        // which for a content uri need not be a file path.
        return uri.getPath();
    }
}
