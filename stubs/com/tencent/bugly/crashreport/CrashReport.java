// Stand-in for Tencent Bugly's CrashReport: accepts what it is given; nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * Does nothing here; the library starts capturing and uploading crashes.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setUserId(String userId) {
    }
}
