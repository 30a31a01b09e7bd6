// Stand-in for AndPermission's setting request: opens this app's system settings page (a = start).
package com.yanzhenjie.permission.runtime.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yanzhenjie.permission.AndPermission;

public class SettingRequest {
    private final Context context;

    public SettingRequest(Context context) {
        this.context = context;
    }

    public void a(int requestCode) {
        // This always opens the generic app-details page, while AndPermission picks a
        // device-specific permission page on some systems.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        Activity activity = AndPermission.findActivity(context);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
