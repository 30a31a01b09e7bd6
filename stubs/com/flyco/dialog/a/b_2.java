// Stand-in for FlycoDialog's StatusBarUtils (obfuscated com.flyco.dialog.a.b_2): a = getHeight,
// the status bar height in pixels.
package com.flyco.dialog.a;

import android.content.Context;

public class b_2 {
    public static int a(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
