/*
 * Input filter for decimal fields: DigitsKeyListener(false, true) first drops characters other
 * than digits and a point, then the rules below add a leading zero, block leading zeros, stop
 * input at the limit value and cap the digits after the point.
 */
package com.dravibex.driver.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    private int decimalDigits = 2;
    private double limitValue;

    public DecimalInputFilter() {
        super(false, true);
    }

    public DecimalInputFilter setLimitValue(double limitValue) {
        this.limitValue = limitValue;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //source 输入的内容
        //dest 原本的内容
        //start 输入的开始位置
        //end 输入的结束位置
        //dstart 光标开始位置
        //dend 光标结束位置

        //先由 DigitsKeyListener 过滤非数字字符
        CharSequence temp = super.filter(source, start, end, dest, dstart, dend);
        if (temp != null) {
            source = temp;
            start = 0;
            end = temp.length();
        }

        //是否输入了空字符
        int len = end - start;
        if (len == 0) {
            return source;
        }

        //第一个字符输入为"."，自动补0
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        //原内容为"0"时只允许输入"."
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        //原内容已等于上限值时不再接受输入
        if (limitValue != 0 && !TextUtils.isEmpty(dest) && limitValue == Double.valueOf(dest.toString())) {
            return "";
        }


        //获取当前内容，寻找"."
        int dlen = dest.length();

        // A point before the cursor means only the decimal count matters: '1.2' plus '3' at the
        // end gives 1 + 1 = 2, accepted; a further '4' gives 3 and is rejected.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // 光标前（不含当前光标位置）存在小数点，因而在输入的时候，只需要判断小数的digits即可
                return len + (dlen - (i + 1)) <= decimalDigits ? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        // 输入内容中含有小数点时，判断其后的字符加上光标后的原有字符是否超过小数位数
        for (int i = start; i < end; ++i) {
            // Input carrying a point counts its own following digits plus the text after the
            // cursor: '.' typed before '45' in '1245' gives 0 + 2 = 2, accepted.
            if (source.charAt(i) == '.') {
                return (dlen - dend) + (end - (i + 1)) <= decimalDigits ? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
