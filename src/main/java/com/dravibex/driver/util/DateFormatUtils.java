/*
 * Turns a Joda-Time DateTime into a short Chinese label: a relative day word or the month and day,
 * followed by the time as HH:mm.
 */
package com.dravibex.driver.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateFormatUtils {
    private static final SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM", Locale.getDefault());


    /**
     * Matches the target's MM月dd日 text against today, today+1 and today+2; e.g. if today is
     * 03月05日, a 03月06日 09:30 target gives 明天 09:30 and a 03月10日 one gives 03月10日 09:30.
     */
    public static String formatSmartDate(DateTime countdownTime) {
        DateTime currentTime = new DateTime();
        String todayStr = currentTime.toString("MM月dd日");
        String tomorrowStr = currentTime.plusDays(1).toString("MM月dd日");
        String afterTomorrowStr = currentTime.plusDays(2).toString("MM月dd日");
        String countdownDayStr = countdownTime.toString("MM月dd日");

        if (todayStr.equals(countdownDayStr)) {
            return "今天 " + countdownTime.toString("HH:mm");
        } else if (tomorrowStr.equals(countdownDayStr)) {
            return "明天 " + countdownTime.toString("HH:mm");
        } else if (afterTomorrowStr.equals(countdownDayStr)) {
            return "后天 " + countdownTime.toString("HH:mm");
        } else {
            return countdownDayStr + " " + countdownTime.toString("HH:mm");
        }
    }
}
