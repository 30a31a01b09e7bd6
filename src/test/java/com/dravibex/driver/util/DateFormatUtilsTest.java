/*
 * Checks that formatSmartDate names today, tomorrow and the day after in Chinese and gives month
 * and day for later dates, each followed by the time as HH:mm.
 */
package com.dravibex.driver.util;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;

public class DateFormatUtilsTest {

    @Test
    public void namesTheNextTwoDaysAndDatesTheRest() {
        DateTime now = new DateTime().withTime(9, 30, 0, 0);
        assertEquals("今天 09:30", DateFormatUtils.formatSmartDate(now));
        assertEquals("明天 09:30", DateFormatUtils.formatSmartDate(now.plusDays(1)));
        assertEquals("后天 09:30", DateFormatUtils.formatSmartDate(now.plusDays(2)));
        DateTime later = now.plusDays(3);
        assertEquals(later.toString("MM月dd日") + " 09:30", DateFormatUtils.formatSmartDate(later));
    }
}
