/*
 * Reads the app's own PackageInfo afresh on each call, with no extra flags. A lookup failure
 * becomes null, so the public getters fall back to fixed values.
 */
package com.dortanor.utils.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * "" when the package cannot be read.
     */
    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        // A package may declare no versionName, which also gives "".
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    /**
     * -1 when the package cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        // Reads only the int versionCode field.
        return pi == null ? -1 : pi.versionCode;
    }
}
