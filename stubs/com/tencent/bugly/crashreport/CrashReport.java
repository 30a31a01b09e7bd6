// Stand-in for Tencent Bugly's CrashReport: records what it is given; nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.appId = appId;
        CrashReport.debug = debug;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }
}
