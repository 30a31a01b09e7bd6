/*
 * Title bar style built on BaseTitleBarStyle: black title text on a white background, no divider
 * line, white side text, and a white back arrow with white selectable backgrounds on both sides.
 * Side text is 14sp and the title 17sp, both converted to pixels through spToPx.
 */
package com.dravibex.driver.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.dravibex.driver.R;
import com.dortanor.titlebar.style.BaseTitleBarStyle;

public class TitleBarStyle extends BaseTitleBarStyle {

    public TitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public int getTitleColor() {
        return Color.BLACK;
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getLineDrawable() {
        return null;
    }

    @Override
    public int getTitleGravity() {
        return 1;
    }

    @Override
    public int getLeftTextColor() {
        return Color.WHITE;
    }

    @Override
    public Drawable getBackIcon() {
        // The back icon and both side backgrounds come from drawable resources through the base
        // class's getDrawable.
        return getDrawable(R.drawable.ic_back_arrow_white);
    }

    @Override
    public Drawable getLeftBackground() {
        return getDrawable(R.drawable.bar_selector_selectable_white);
    }

    @Override
    public boolean isLineVisible() {
        return false;
    }

    @Override
    public int getRightTextColor() {
        return Color.WHITE;
    }

    @Override
    public float getSideTextSize() {
        return spToPx(14);
    }

    @Override
    public Drawable getRightBackground() {
        return getDrawable(R.drawable.bar_selector_selectable_white);
    }

    @Override
    public float getTitleSize() {
        return spToPx(17);
    }
}
