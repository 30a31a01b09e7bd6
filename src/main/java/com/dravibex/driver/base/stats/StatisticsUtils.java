/*
 * Receives tracking calls and passes each event id to LogUtils.i, prefixed with "trackEvent: ".
 */
package com.dravibex.driver.base.stats;

import android.content.Context;

import com.dortanor.utils.util.LogUtils;

/**
 * 埋点统计. No analytics service is linked, so each event is written to the log under its id.
 */
public class StatisticsUtils {

    public static void trackEvent(Context context, String eventId) {
        LogUtils.i("trackEvent: " + eventId);
    }
}
