/*
 * Formats and parses dates. Each call builds a fresh SimpleDateFormat in the default locale and
 * time zone, so no formatter instance is shared between threads. The two parsers share one strict
 * parse that maps null or unparseable text to 0, and one formatter uses Joda DateTime.
 */
package com.dortanor.utils.util;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Millis as "yyyy-MM-dd HH:mm:ss" in the default time zone.
     */
    public static String millis2String(long millis) {
        return format(FULL).format(new Date(millis));
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowString() {
        return millis2String(System.currentTimeMillis());
    }

    /**
     * Millis as "HH:mm".
     */
    public static String getHHmm(long millis) {
        return format("HH:mm").format(new Date(millis));
    }

    /**
     * A time as "MM月dd日 HH:mm", e.g. "03月08日 09:05".
     */
    public static String getFormatStr2(DateTime dateTime) {
        // 月 and 日 are not ASCII letters, so Joda prints them literally.
        return dateTime.toString("MM月dd日 HH:mm");
    }

    /**
     * 1 when d1 is after d2, -1 when before, 0 when equal.
     */
    public static int compareDate(Date d1, Date d2) {
        // signum keeps the result at -1, 0 or 1 whatever compareTo returns. A null date throws
        // NullPointerException.
        return Integer.signum(d1.compareTo(d2));
    }

    /**
     * The current month, 1 to 12.
     */
    public static int getCurMonthNum() {
        // Calendar.MONTH is zero-based, so March reads 2 and is returned as 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurYearNum() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to millis; 0 when the text does not parse.
     */
    public static long getStringToDate(String time) {
        return parse(FULL, time);
    }

    /**
     * An OCR date "yyyyMMdd" (e.g. "20150312") to millis at the start of that day; 0 when the text
     * does not parse.
     */
    public static long getStringToLong(String time) {
        return parse("yyyyMMdd", time);
    }

    private static long parse(String pattern, String time) {
        if (time == null) {
            return 0;
        }
        try {
            SimpleDateFormat sdf = format(pattern);
            // Strict parsing rejects out-of-range fields, so "20150231" returns 0 instead of
            // rolling over into March.
            sdf.setLenient(false);
            // Surrounding whitespace is trimmed first. The parsed time is read in the default time
            // zone, so the same text gives different millis on devices in different zones.
            return sdf.parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
