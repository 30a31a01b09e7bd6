/*
 * Shows the rationale dialog through a new DriverDialogManager for the given context. The same
 * executor is passed on, so the dialog's buttons decide whether the request goes on.
 */
package com.fenvatia.permission;

import android.content.Context;

import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Before permissions are asked again, explains them in a dialog: "授权" goes on with the request
 * (executor.execute), cancel drops it (executor.cancel).
 */
public class PermissionRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        // The permission list goes to the dialog unchanged, so it can name what is being asked
        // for.
        new DriverDialogManager(context).showPermissionRationale(permissions, executor);
    }
}
