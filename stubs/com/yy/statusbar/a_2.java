// Stand-in for StatusBarUtils under its obfuscated name (com.yy.statusbar.a_2); which real methods
// h and i are is a guess from their screens: h a white bar, i a transparent one.
package com.yy.statusbar;

import android.app.Activity;

public class a_2 extends StatusBarUtils {

    public static void h(Activity activity) {
        setStatusBar(activity);
    }

    public static void i(Activity activity) {
        setTransparent(activity);
    }
}
