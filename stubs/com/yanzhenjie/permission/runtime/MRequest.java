// Stand-in for AndPermission's runtime request: checks the permissions with ContextCompat, shows the
// rationale for those the system wants explained, asks the rest through the Activity's result registry
// (ActivityCompat.requestPermissions underneath), then calls granted or denied from the real state.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.e_2;
import com.yanzhenjie.permission.i.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class MRequest implements g_2, e_2 {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final Context context;
    private final String[] permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    MRequest(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public g_2 rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    @Override
    public g_2 onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    @Override
    public g_2 onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    @Override
    public void start() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            dispatch();
            return;
        }
        Activity activity = AndPermission.findActivity(context);
        List<String> explain = new ArrayList<>();
        for (String permission : deniedList) {
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                explain.add(permission);
            }
        }
        if (rationale != null && !explain.isEmpty()) {
            rationale.showRationale(context, explain, this);
        } else {
            execute();
        }
    }

    @Override
    public void execute() {
        Activity activity = AndPermission.findActivity(context);
        // Without a ComponentActivity behind the context, nothing is asked and the current state
        // is reported, unlike the library, which asks from any Context through its own transparent
        // activity.
        if (!(activity instanceof ComponentActivity)) {
            dispatch();
            return;
        }
        List<String> deniedList = deniedPermissions();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "AndPermission#" + KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    dispatch();
                });
        holder[0] = launcher;
        launcher.launch(deniedList.toArray(new String[0]));
    }

    @Override
    public void cancel() {
        dispatch();
    }

    private List<String> deniedPermissions() {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    private void dispatch() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }
}
