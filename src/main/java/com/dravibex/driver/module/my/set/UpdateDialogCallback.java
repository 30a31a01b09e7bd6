/*
 * Handles both buttons of the update dialog built by SetActivity. Cancel closes the dialog.
 * Confirm either calls a_2.p and returns, or starts updateManager.d with a
 * DownloadProgressCallback.
 */
package com.dravibex.driver.module.my.set;

import com.vector.update_app.b_2;
import com.vector.update_app.d_2;
import com.vector.update_app.h.a_2;
import com.fenvatia.dialog.CommonDialog;

class UpdateDialogCallback implements CommonDialog.ButtonClickListener {
    final SetActivity activity;
    final b_2 updateInfo;
    final d_2 updateManager;

    UpdateDialogCallback(SetActivity activity, b_2 updateInfo, d_2 updateManager) {
        this.activity = activity;
        this.updateInfo = updateInfo;
        this.updateManager = updateManager;
    }

    @Override
    public void onCancelClick(CommonDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirmClick(CommonDialog dialog) {
        if (a_2.b(updateInfo)) {
            a_2.p(activity, a_2.f(updateInfo));
            return;
        }
        updateManager.d(new DownloadProgressCallback(this, dialog));
        // When l() is true the dialog stays open during the download, and
        // DownloadProgressCallback.b can show it again.
        if (!updateInfo.l()) {
            dialog.dismiss();
        }
    }
}
