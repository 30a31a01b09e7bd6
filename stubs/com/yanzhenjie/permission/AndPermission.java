// Stand-in for AndPermission (com.yanzhenjie.permission): with(context).runtime().permission(...) builds a
// request answered from Android's real permission state; the obfuscated f/c come from b_2.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class AndPermission extends b_2 {
    public static Boot with(Context context) {
        return new Boot(context);
    }

    /** True when some denied permission may no longer be asked for (the system shows no rationale for it). */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        Activity activity = findActivity(context);
        for (String permission : deniedPermissions) {
            if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
