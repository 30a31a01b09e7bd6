/*
 * Passes download events from the update flow to the static d_2 helpers. It takes the activity and
 * update info from the UpdateDialogCallback that created it, and shows the update dialog again
 * from b.
 */
package com.dravibex.driver.module.my.set;

import com.vector.update_app.h.d_2;
import com.vector.update_app.service.DownloadService;
import com.fenvatia.dialog.CommonDialog;

import java.io.File;

class DownloadProgressCallback implements DownloadService.b_2 {
    final UpdateDialogCallback updateDialogCallback;
    final CommonDialog dialog;

    DownloadProgressCallback(UpdateDialogCallback updateDialogCallback, CommonDialog dialog) {
        this.updateDialogCallback = updateDialogCallback;
        this.dialog = dialog;
    }

    @Override
    public void a(float progress, long total) {
        // Rounds to the nearest whole number, so 42.6 becomes 43 before it reaches d_2.b.
        int p = Math.round(progress);
        d_2.b(p);
    }

    @Override
    public void onStart() {
        d_2.c(updateDialogCallback.activity,  "下载进度", false, updateDialogCallback.updateInfo.l());
    }

    @Override
    public boolean b(File apkFile) {
        dialog.show();
        return false;
    }

    @Override
    public boolean c(File apkFile) {
        d_2.a();
        return true;
    }

    @Override
    public void d(long speed) {
    }
}
