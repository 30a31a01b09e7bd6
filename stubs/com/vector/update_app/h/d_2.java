// Stand-in for update-app's HProgressDialogUtils (obfuscated com.vector.update_app.h.d_2): c shows a
// horizontal progress dialog, b sets its percent, a closes it.
package com.vector.update_app.h;

import android.app.ProgressDialog;
import android.content.Context;

public class d_2 {
    private static ProgressDialog dialog;

    public static void c(Context context, String message, boolean showSize, boolean force) {
        a();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(message);
        dialog.setMax(100);
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        if (!showSize) dialog.setProgressNumberFormat(null);
        dialog.show();
    }

    public static void b(int progress) {
        if (dialog != null) dialog.setProgress(progress);
    }

    public static void a() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
