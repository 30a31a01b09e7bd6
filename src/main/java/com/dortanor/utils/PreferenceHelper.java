/*
 * Keeps a single SharedPreferences file behind a singleton. Every read and write goes through
 * sp(), which opens the file lazily from Utils.getApp() when init was never called. Writes use
 * apply, so they reach memory at once and disk later. Int and long reads go through getAll and
 * accept any stored Number, so each type reads the other.
 */
package com.dortanor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortanor.utils.util.Utils;

/**
 * The app's settings and login data in one SharedPreferences file. Before init the file is opened
 * on Utils.getApp().
 */
public final class PreferenceHelper {

    private static final String FILE_NAME = "app_preferences";
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    /**
     * Volatile, so a file opened on one thread is visible to other threads.
     */
    private volatile SharedPreferences sp;

    private PreferenceHelper() {
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences sp() {
        if (sp == null) {
            init(Utils.getApp());
        }
        return sp;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * "" when absent.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // A value stored under another type makes SharedPreferences throw ClassCastException.
        return sp().getString(key, defaultValue);
    }

    /**
     * 0 when absent.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        // getAll avoids the ClassCastException getInt would throw for a stored long. A long beyond
        // int range wraps through intValue: 4294967297L reads as 1. A stored String or boolean
        // gives the default.
        Object value = sp().getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /**
     * A value stored by put(key, int), such as put(key, 0), is read as a long too.
     */
    public long getLong(String key, long defaultValue) {
        Object value = sp().getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    /**
     * false when absent.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Like getString, this throws ClassCastException for a value stored as another type.
        return sp().getBoolean(key, defaultValue);
    }
}
