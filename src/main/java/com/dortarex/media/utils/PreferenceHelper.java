package com.dortarex.media.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store (token, language, room ids, task ids, seat picture...), kept in one
 * SharedPreferences file. A missing string reads as null, a missing int as 0.
 */
public class PreferenceHelper {

    public static final String FILE_NAME = "app_preferences";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
