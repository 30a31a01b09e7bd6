/*
 * A LinearLayout with one-side setters for margins, padding and width, so callers can change one
 * edge without restating the others. The margin setters write into the parent's
 * MarginLayoutParams, cached on first use. The padding setters read the other three sides and pass
 * them back unchanged. setWidth edits the width and reassigns the layout params.
 */
package com.dravibex.driver.widget.expandbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

    /**
     * Kept after the first successful lookup, so if setLayoutParams later installs a new params
     * object, the margin setters keep writing to the old one.
     */
    private ViewGroup.MarginLayoutParams marginParams;

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context) {
        super(context);
    }

    private void ensureMarginParams() {
        // Stays null when the view has no layout params yet or the parent gives plain
        // LayoutParams. The margin setters then do nothing, and the lookup is tried again on the
        // next call.
        if (marginParams == null) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) params;
            }
        }
    }

    public void setMarginLeft(int marginLeft) {
        ensureMarginParams();
        if (marginParams != null) {
            marginParams.leftMargin = marginLeft;
        }
    }

    public void setMarginRight(int marginRight) {
        ensureMarginParams();
        if (marginParams != null) {
            marginParams.rightMargin = marginRight;
        }
    }

    public void setPaddingLeft(int paddingLeft) {
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setPaddingRight(int paddingRight) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Does nothing until the view has layout params. Calling setLayoutParams makes the new width
     * take part in the next layout pass.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            setLayoutParams(layoutParams);
        }
    }
}
