/*
 * Input validators that all return false for null. Three of them match the whole string against
 * precompiled patterns, and the bank card check adds a Luhn sum over the digits.
 */
package com.dortanor.utils.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /**
     * Mainland mobile numbers: 11 digits, starting 13 to 19.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * A non-negative amount with at most two decimals and no leading zeros: "0.5", "12", "12.30".
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    /**
     * 6 to 20 letters and digits, with at least one of each.
     */
    private static final Pattern USE_PWD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,20}$");

    private RegexUtils() {
    }

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    public static boolean isMoney(String money) {
        return money != null && MONEY.matcher(money).matches();
    }

    public static boolean isUsePwd(String pwd) {
        return pwd != null && USE_PWD.matcher(pwd).matches();
    }

    /**
     * Digits only, 12 to 19 of them, with a valid Luhn check digit at the end.
     */
    public static boolean checkBankCard(String cardNo) {
        // Null, non-digits and lengths outside 12 to 19 are rejected here, so in the loop every
        // char maps to a value from 0 to 9.
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        // From the right, every second digit is doubled and 9 is subtracted when that exceeds 9.
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            // n counts positions from the right, starting at 0 for the check digit, so odd n marks
            // the doubled digits. For example, digit 7 at n=1 becomes 14 and then 5.
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        // The digit sum must be a multiple of ten: a total of 70 passes and 71 fails.
        return sum % 10 == 0;
    }
}
