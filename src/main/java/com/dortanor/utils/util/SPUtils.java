/*
 * Wraps one private SharedPreferences file for storing and reading long values. Each getInstance
 * call wraps the file afresh.
 */
package com.dortanor.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The default "spUtils" preferences file of the app.
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /** Over the current application's file (Android keeps one SharedPreferences per file). */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    public void put(String key, long value) {
        // apply updates the in-memory map at once and writes to disk later, so a getLong right
        // after this sees the new value.
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }
}
