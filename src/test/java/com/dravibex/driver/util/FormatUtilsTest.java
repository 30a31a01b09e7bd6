/*
 * Checks the FormatUtils helpers by example: rounding and truncating to two places, ratios,
 * masking phone and ID numbers, the numeric check, taking the last five characters, and minutes as
 * hours and minutes.
 */
package com.dravibex.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void roundsHalfUpOrTruncatesToTheScale() {
        // The binary value of 2.675 lies just below 2.675, so the expected 2.68 holds only if
        // rounding goes by the decimal value as written.
        assertEquals("2.68", FormatUtils.formatTwoDecimals(2.675));
        assertEquals("3.00", FormatUtils.formatTwoDecimals(3));
        assertEquals("100.00", FormatUtils.formatTwoDecimals(100));
        assertEquals("1.23", FormatUtils.formatTwoDecimalsTruncated(1.239));
        // Truncation cuts toward zero for negatives too: -1.239 gives -1.23, not -1.24.
        assertEquals("-1.23", FormatUtils.formatTwoDecimalsTruncated(-1.239));
        assertEquals("12.50元", FormatUtils.formatMoneyYuan(12.5));
        // 2/3 = 0.666…, which gives 0.67 at scale 2; a count of 0 throws instead, as the next test
        // shows.
        assertEquals(0.67, FormatUtils.calculateRatio(2, 3, 2), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void ratioOfZeroItemsThrows() {
        FormatUtils.calculateRatio(1, 0, 2);
    }

    @Test
    public void masksTheMiddleDigits() {
        assertEquals("138****5678", FormatUtils.maskPhoneNumber("13812345678"));
        // The ID number keeps its first 6 and last 4 characters, and the phone number its first 3
        // and last 4.
        assertEquals("110105********1234", FormatUtils.maskIdNumber("110105199001011234"));
        assertEquals("", FormatUtils.maskPhoneNumber(null));
        assertEquals("", FormatUtils.wrapInParentheses(""));
        assertEquals("(A12345)", FormatUtils.wrapInParentheses("A12345"));
    }

    @Test
    public void textRules() {
        assertTrue(FormatUtils.isNumeric("1e5"));
        assertFalse(FormatUtils.isNumeric("12a"));
        assertFalse(FormatUtils.isNumeric(null));
        assertEquals("45678", FormatUtils.lastFiveChars("2023012345678"));
        // A text of exactly five characters gives empty, not itself.
        assertEquals("", FormatUtils.lastFiveChars("12345"));
        // 125 minutes is 2 hours and 5 minutes; under an hour, only minutes are shown.
        assertEquals("2小时5分钟", FormatUtils.formatDuration(125));
        assertEquals("59分钟", FormatUtils.formatDuration(59));
    }
}
