// Stand-in for PhotoPicker's AndroidLifecycleUtils (obfuscated me.iwf.photopicker.utils.a_2):
// b = canLoadImage, false once the context's activity is finishing or destroyed.
package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    public static boolean b(Context context) {
        if (!(context instanceof Activity)) return true;
        Activity activity = (Activity) context;
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}
