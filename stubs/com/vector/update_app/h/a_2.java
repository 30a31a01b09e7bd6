// Stand-in for update-app's AppUpdateUtils (obfuscated com.vector.update_app.h.a_2):
// b = appIsDownloaded, f = getAppFile, p/q = installApp (starts the package installer Intent).
package com.vector.update_app.h;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vector.update_app.b_2;

import java.io.File;

public class a_2 {
    public static boolean b(b_2 updateApp) {
        File file = f(updateApp);
        // Any non-empty file counts as downloaded here; the library also needs the file's MD5 to
        // match the one from the update check.
        return file.isFile() && file.length() > 0;
    }

    public static File f(b_2 updateApp) {
        String url = updateApp.getApkFileUrl() != null ? updateApp.getApkFileUrl() : "";
        String name = url.substring(url.lastIndexOf('/') + 1);
        return new File(updateApp.getTargetPath() + File.separator + updateApp.getNewVersion(),
                name.endsWith(".apk") ? name : "temp.apk");
    }

    public static void p(Activity activity, File apk) {
        activity.startActivityForResult(installIntent(apk), 99);
    }

    public static void q(Context context, File apk) {
        context.startActivity(installIntent(apk).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Intent installIntent(File apk) {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
    }
}
