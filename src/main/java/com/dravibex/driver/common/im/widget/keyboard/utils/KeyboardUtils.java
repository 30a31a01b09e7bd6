/*
 * Stateless static helpers. One measures a view's line height from its paint, and the other two
 * ask the system InputMethodManager to show or hide the soft keyboard.
 */
package com.dravibex.driver.common.im.widget.keyboard.utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Soft keyboard and font helpers of the chat keyboard.
 */
public class KeyboardUtils {

    /**
     * Height of one line of the view's font in pixels, the size emoticons are drawn at.
     */
    public static int getFontHeight(TextView view) {
        Paint.FontMetrics fm = view.getPaint().getFontMetrics();
        // bottom minus top spans the font's full extent, and rounding up avoids clipping: a span
        // of 41.2 px gives 42.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    public static void openSoftKeyboard(EditText et) {
        // Focus is forced first because showSoftInput acts only on the focused view.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, 0);
        }
    }

    public static void closeSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token picks the window whose keyboard is hidden, and any view in that
            // window will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
