/*
 * Checks RelativeDateFormat's labels: today's times carry a period-of-day word, yesterday is named
 * when it falls in the same month, other years show the full date, and an optional format string
 * wraps the result.
 */
package com.dravibex.driver.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class RelativeDateFormatTest {

    private static String format(Calendar when) {
        return new RelativeDateFormat().format(when.getTime());
    }

    /**
     * Moves back whole days from now and sets the hour, with minute 5; seconds stay as they are
     * now, which the expected text leaves out.
     */
    private static Calendar daysAgo(int days, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -days);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 5);
        return cal;
    }

    @Test
    public void todayShowsThePeriodAndTime() {
        assertEquals("中午 12:05", format(daysAgo(0, 12)));
        assertEquals("凌晨 03:05", format(daysAgo(0, 3)));
        assertEquals("晚上 23:05", format(daysAgo(0, 23)));
    }

    @Test
    public void recentDaysAreNamedWhenInTheSameMonth() {
        Calendar yesterday = daysAgo(1, 9);
        // On the 1st of a month, yesterday falls in the previous month, and then month and day are
        // expected instead of 昨天.
        String expected = yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
                ? "昨天 早上 09:05"
                : (yesterday.get(Calendar.MONTH) + 1) + "月" + yesterday.get(Calendar.DAY_OF_MONTH) + "日 早上 09:05";
        assertEquals(expected, format(yesterday));
    }

    @Test
    public void otherYearsShowTheFullDateAndWrapperApplies() {
        Calendar cal = Calendar.getInstance();
        // A date in 2001 is in another year whatever day the test runs.
        cal.set(2001, Calendar.MARCH, 4, 15, 30);
        assertEquals("2001年3月4日 下午 15:30", new RelativeDateFormat().format(cal.getTime()));
        assertEquals("[2001年3月4日 下午 15:30]", new RelativeDateFormat("[%s]").format(cal.getTime()));
    }
}
