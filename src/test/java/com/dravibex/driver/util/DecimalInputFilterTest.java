/*
 * Drives DecimalInputFilter the way an EditText does, calling filter with the typed text and the
 * current content. It checks the rules the filter keeps: at most two decimals, no digit after a
 * lone leading zero, a bare point turned into "0.", letters refused, and an optional upper limit.
 */
package com.dravibex.driver.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A plain Application: the filter needs Android's text classes, not the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    /** What the field holds after typing {@code typed} into {@code text} at the end. */
    private static String type(DecimalInputFilter filter, String text, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(text);
        // filter returns null to accept the input as typed, or a replacement, often empty, to use
        // instead. type() appends whichever it gets; for example, "12.34" plus "5" gives "", so
        // the field stays 12.34.
        CharSequence out = filter.filter(typed, 0, typed.length(), dest, text.length(), text.length());
        return text + (out == null ? typed : out.toString());
    }

    @Test
    public void keepsAtMostTwoDecimals() {
        DecimalInputFilter filter = new DecimalInputFilter();
        assertEquals("12.34", type(filter, "12.3", "4"));
        assertEquals("12.34", type(filter, "12.34", "5"));
        assertEquals("0.", type(filter, "", "."));
        assertEquals("0", type(filter, "0", "5"));
        assertEquals("0.", type(filter, "0", "."));
        assertEquals("12", type(filter, "12", "a"));
    }

    @Test
    public void refusesInputOnceTheLimitIsReached() {
        DecimalInputFilter filter = new DecimalInputFilter().setLimitValue(50);
        // With limit 50, "50" plus "1" would be 501 and is refused, while "4" plus "9" is 49,
        // under the limit, and is kept.
        assertEquals("50", type(filter, "50", "1"));
        assertEquals("49", type(filter, "4", "9"));
    }

    @Test
    public void pointInTheMiddleMustLeaveTwoDecimals() {
        DecimalInputFilter filter = new DecimalInputFilter();
        SpannableStringBuilder dest = new SpannableStringBuilder("1234");
        // A point at dstart 2 in "1234" leaves "34", two decimals, so it is allowed; at 1 it would
        // leave "234", three decimals, and the empty result refuses it.
        assertEquals(".", filter.filter(".", 0, 1, dest, 2, 2).toString());
        assertEquals("", filter.filter(".", 0, 1, dest, 1, 1).toString());
    }
}
