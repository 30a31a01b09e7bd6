// Stand-in for StatusBarUtils (com.yy.statusbar): status bar colour and icon style set through
// the window flags.
package com.yy.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Content drawn under a transparent status bar with dark icons. */
    public static void init(Activity activity) {
        apply(activity, Color.TRANSPARENT, true, true);
    }

    /** A white status bar with dark icons. */
    public static void setStatusBar(Activity activity) {
        apply(activity, Color.WHITE, false, true);
    }

    /** Content drawn under a transparent status bar with light icons. */
    public static void setTransparent(Activity activity) {
        apply(activity, Color.TRANSPARENT, true, false);
    }

    private static void apply(Activity activity, int color, boolean underBar, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (underBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
