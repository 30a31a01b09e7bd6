// Stand-in for FlycoDialog's CornerUtils (obfuscated com.flyco.dialog.a.a_2): a = cornerDrawable,
// a solid background with rounded corners.
package com.flyco.dialog.a;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class a_2 {
    public static Drawable a(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
