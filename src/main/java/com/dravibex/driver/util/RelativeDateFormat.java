/*
 * SimpleDateFormat that prints a date relative to now. The pattern joins the year, date and time
 * templates with spaces, and format splits the output back into those three parts, puts a
 * time-of-day word before the time, and keeps only as much as the distance from today needs. The
 * result then passes through wrapperFormat.
 */
package com.dravibex.driver.util;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 自定义友好时间格式.
 */
public class RelativeDateFormat extends SimpleDateFormat {

    private static Locale locale = Locale.CHINA;
    /**
     * Indexed by DAY_OF_WEEK - 1, so Sunday, value 1, is index 0.
     */
    private static String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Hour 12 uses index 0; every other hour uses hour / 6 + 1.
     */
    private static String[] periods = {"中午", "凌晨", "早上", "下午", "晚上"};

    private String wrapperFormat = "%s";

    /**
     * 使用默认的格式模式构造 RelativeDateFormat.
     */
    public RelativeDateFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    /**
     * 使用给定的内容包裹模板和默认格式模式构造 RelativeDateFormat.
     *
     * @param wrapperFormat 内容包裹模板
     */
    public RelativeDateFormat(String wrapperFormat) {
        this();
        this.wrapperFormat = wrapperFormat;
    }

    /**
     * 使用给定日期格式构造 RelativeDateFormat.
     *
     * @param yearTmpl   年模板
     * @param dateTmpl   日期模板
     * @param periodTmpl 时段模板,例如："hh:mm a" for 12 hour, "HH:mm" for 24 hour
     */
    public RelativeDateFormat(String yearTmpl, String dateTmpl, String periodTmpl) {
        // The templates must contain no spaces, since format splits the output on spaces and reads
        // exactly three parts.
        super(String.format(locale, "%s %s %s", yearTmpl, dateTmpl, periodTmpl), locale);
    }

    /**
     * 使用给定的内容包裹模板和日期格式构造 RelativeDateFormat.
     *
     * @param wrapperFormat 内容包裹模板
     * @param yearTmpl      年模板
     * @param dateTmpl      日期模板
     * @param periodTmpl    时段模板,例如："hh:mm a" for 12 hour, "HH:mm" for 24 hour
     */
    public RelativeDateFormat(String wrapperFormat, String yearTmpl, String dateTmpl, String periodTmpl) {
        this(yearTmpl, dateTmpl, periodTmpl);
        this.wrapperFormat = wrapperFormat;
    }

    /**
     * 按与当前时间的远近输出相对时间描述,再套用内容包裹模板.
     */
    @Override
    public StringBuffer format(Date date, StringBuffer buffer, FieldPosition field) {
        buffer = super.format(date, buffer, field);
        Calendar thenCal = this.calendar;
        Calendar nowCal = Calendar.getInstance();
        int period = thenCal.get(Calendar.HOUR_OF_DAY);
        String[] strs = buffer.toString().split(" ");
        // Hour 14 gives 14 / 6 + 1 = 3, the afternoon word; hours 0 to 5 give index 1, and 12
        // would also give 3, hence its own case.
        String time = (period == 12 ? periods[0] : periods[period / 6 + 1]) + " " + strs[2];
        String md = strs[1] + " " + time;
        String ymd = strs[0] + md;
        buffer.delete(0, buffer.length());

        if (nowCal.get(Calendar.YEAR) == thenCal.get(Calendar.YEAR)) {
            if (nowCal.get(Calendar.MONTH) != thenCal.get(Calendar.MONTH)) {
                buffer.append(md);
            } else {
                // Same month only: 0 days shows the time alone, 1 and 2 add the yesterday and
                // day-before words, and a later date gives a negative difference that falls to
                // default.
                int d = nowCal.get(Calendar.DAY_OF_MONTH) - thenCal.get(Calendar.DAY_OF_MONTH);
                switch (d) {
                    case 0:
                        buffer.append(time);
                        break;
                    case 1:
                        buffer.append("昨天 ").append(time);
                        break;
                    case 2:
                        buffer.append("前天 ").append(time);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // 3 to 6 days back shows the weekday name only when both dates share a
                        // WEEK_OF_MONTH and that day is not Sunday, value 1; otherwise the
                        // month-day form is used.
                        if (thenCal.get(Calendar.WEEK_OF_MONTH) == nowCal.get(Calendar.WEEK_OF_MONTH)) {
                            //新的一周的第一天从星期天开始
                            if (thenCal.get(Calendar.DAY_OF_WEEK) != 1) {
                                buffer.append(weekdays[thenCal.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(time);
                            } else {
                                buffer.append(md);
                            }
                        } else {
                            buffer.append(md);
                        }
                        break;
                    default:
                        buffer.append(md);
                        break;
                }
            }
        } else {
            buffer.append(ymd);
        }

        int length = buffer.length();
        // Appends the wrapped text after the plain result and then deletes the plain prefix: with
        // wrapper '[%s]' and result 'x', the buffer goes 'x', then 'x[x]', then '[x]'.
        buffer.append(String.format(locale, wrapperFormat, buffer.toString()));
        buffer.delete(0, length);
        return buffer;
    }
}
