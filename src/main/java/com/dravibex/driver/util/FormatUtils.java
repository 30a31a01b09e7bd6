/*
 * Formatting helpers for numbers and display strings: BigDecimal division and scaling, digit
 * masking by regex, and short labels for money, durations, order numbers and vehicle numbers. The
 * methods are independent apart from the two-decimal and yuan wrappers, which delegate to the
 * versions that take a scale.
 */
package com.dravibex.driver.util;

import android.text.TextUtils;

import com.dortanor.utils.util.ObjectUtils;

import java.math.BigDecimal;

public class FormatUtils {

    public static boolean isNumeric(String str) {
        // Any exception from parseDouble, including the one for null input, yields false; strings
        // such as "1e3" or "NaN" count as numeric.
        try {
            Double.parseDouble(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    public static double calculateRatio(long item, long index, int math) {
        BigDecimal nodeLength = BigDecimal.valueOf(item);
        BigDecimal numOfNodes = BigDecimal.valueOf(index);
        // Divides item by index to math decimal places, rounding half-up, e.g. 1, 3, 2 gives 0.33;
        // an index of 0 makes divide throw ArithmeticException.
        return nodeLength.divide(numOfNodes, math, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String maskPhoneNumber(String inputNumPhone) {
        if (TextUtils.isEmpty(inputNumPhone))
            return "";
        // Masks each digit that has three digits right before it and four right after, so
        // 13812345678 becomes 138****5678.
        String regex = "(?<=\\d{3})\\d(?=\\d{4})";
        return replaceWithMask(inputNumPhone, regex);
    }

    public static String maskIdNumber(String inputNumPhone) {
        if (TextUtils.isEmpty(inputNumPhone))
            return "";
        // Same rule keeping six leading and four trailing digits: 110101199001011234 becomes
        // 110101********1234.
        String regex = "(?<=\\d{6})\\d(?=\\d{4})";
        return replaceWithMask(inputNumPhone, regex);
    }

    private static String replaceWithMask(String inputNumPhone, String regex) {

        return inputNumPhone.replaceAll(regex, "*");
    }


    public static String wrapInParentheses(String vehicleNo) {
        return ObjectUtils.isEmpty(vehicleNo) ? "" : "(" + vehicleNo + ")";

    }

    /**
     * 保留两位小数,四舍五入
     *
     * @param num
     * @return
     */
    public static String formatTwoDecimals(double num) {
        return formatDecimalsHalfUp(num, 2);
    }

    /**
     * 保留指定位数小数,四舍五入
     *
     * @param num
     * @return
     */
    public static String formatDecimalsHalfUp(double num, int newScale) {
        // valueOf goes through Double.toString, so 2.675 stays 2.675 and rounds to 2.68; setScale
        // restores the trailing zeros, so 100.0 prints as 100.00.
        BigDecimal voucherPriceResidual = BigDecimal.valueOf(num);
        BigDecimal bigDecimal = voucherPriceResidual.stripTrailingZeros().setScale(newScale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }

    /**
     * 保留两位有效小数,截断数字
     *
     * @param num
     * @return
     */
    public static String formatTwoDecimalsTruncated(double num) {
        return formatDecimalsTruncated(num, 2);
    }

    /**
     * 保留指定位数小数,截断数字
     *
     * @param num
     * @return
     */
    public static String formatDecimalsTruncated(double num, int newScale) {
        BigDecimal voucherPriceResidual = BigDecimal.valueOf(num);
        // ROUND_DOWN drops extra digits toward zero: 2.679 gives 2.67 and -2.679 gives -2.67.
        BigDecimal result = voucherPriceResidual.stripTrailingZeros().setScale(newScale, BigDecimal.ROUND_DOWN);
        return result.toPlainString();
    }

    public static String formatMoneyYuan(double balance) {
        // For example 12.5 gives 12.50元 and 3.999 gives 3.99元.
        return FormatUtils.formatTwoDecimalsTruncated(balance) + "元";
    }


    public static String lastFiveChars(String orderNumber) {
        // Only strings longer than five characters return their last five; ABCDEFG gives CDEFG,
        // while ABCDE gives an empty string.
        return orderNumber.length() > 5 ? orderNumber.substring(orderNumber.length() - 5, orderNumber.length()) : "";
    }

    public static String formatDuration(int durationInMinutes) {
        // 135 minutes gives 2小时15分钟, 120 gives 2小时0分钟, and 45 gives 45分钟.
        int hours = durationInMinutes / 60;
        int remainingMinutes = durationInMinutes % 60;

        if (hours > 0) {
            return hours + "小时" + remainingMinutes + "分钟";
        } else {
            return remainingMinutes + "分钟";
        }
    }
}
