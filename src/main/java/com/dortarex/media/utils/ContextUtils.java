/*
 * Gives activities a context set to the language chosen in the app, and hides the keyboard. wrap
 * reads the saved language code, turns it into a Locale and returns a context whose resources use
 * it. Without a saved code it returns the original context unchanged.
 */
package com.dortarex.media.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Context helpers: applies the language chosen in the app (pref "language_select_sys", e.g.
 * "en-xa") to an activity's context, and hides the soft keyboard.
 */
public class ContextUtils {

    public static Context wrap(Context context) {
        String language = new PreferenceHelper(context).getString("language_select_sys");
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        // Either separator works, and the second part is upper-cased as a country: "pt_br" becomes
        // Locale("pt", "BR"), while "de" alone becomes Locale("de").
        String[] parts = language.split("[-_]");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1].toUpperCase(Locale.ROOT)) : new Locale(parts[0]);
        // Copies the current configuration so that only the locale changes, leaving the source
        // context's configuration untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With no focused view, the window's decor view supplies the token. If that is absent as
        // well, nothing is done.
        if (view == null) {
            view = activity.getWindow().peekDecorView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
