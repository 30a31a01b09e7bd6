/*
 * Every getter builds a fresh value from the stored context, so bars never share drawable state
 * and sizes follow the current display density. TitleBar reads the getters once while building, so
 * overriding them affects bars created afterwards. Colours are opaque ARGB, except where the alpha
 * byte says otherwise.
 */
package com.dortanor.titlebar.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

/**
 * Default look of every TitleBar: white bar, dark centred title, grey side texts, no back icon and
 * a light grey bottom line. Subclasses override the getters; sizes are in pixels.
 */
public class BaseTitleBarStyle {

    private final Context context;

    public BaseTitleBarStyle(Context context) {
        this.context = context;
    }

    /**
     * For subclasses; ContextCompat throws Resources.NotFoundException for an unknown id.
     */
    protected Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    protected float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    protected float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public int getTitleBarHeight() {
        // Fractions are dropped: 48 dp at density 2.75 is 132 px, and at 1.33 it is 63.84 px,
        // giving 63.
        return (int) dpToPx(48);
    }

    public Drawable getBackground() {
        // A new drawable per call, so a tint or bounds change on one bar never reaches another.
        return new ColorDrawable(0xFFFFFFFF);
    }

    public Drawable getBackIcon() {
        return null;
    }

    public Drawable getLeftBackground() {
        return null;
    }

    public Drawable getRightBackground() {
        return null;
    }

    public int getTitleColor() {
        return 0xFF222222;
    }

    public int getLeftTextColor() {
        return 0xFF666666;
    }

    public int getRightTextColor() {
        return 0xFF666666;
    }

    public float getTitleSize() {
        // sp also scales with the user's font size: 16 sp at density 3 and font scale 1.15 is 55.2
        // px.
        return spToPx(16);
    }

    public float getSideTextSize() {
        return spToPx(14);
    }

    /**
     * Horizontal gravity of the title.
     */
    public int getTitleGravity() {
        // TitleBar ORs this with CENTER_VERTICAL, so only horizontal flags belong here.
        return Gravity.CENTER_HORIZONTAL;
    }

    public boolean isLineVisible() {
        return true;
    }

    public Drawable getLineDrawable() {
        // Also consulted by TitleBar for visibility: returning null hides the line even when
        // isLineVisible is true.
        return new ColorDrawable(0xFFECECEC);
    }
}
