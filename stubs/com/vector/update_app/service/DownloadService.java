// Stand-in for update-app's DownloadService (com.vector.update_app.service): only its callback
// type; the download runs through UpdateAppManager and the app's HttpManager, without a Service.
package com.vector.update_app.service;

import java.io.File;

/**
 * A plain holder in this stub, not the library's Service, which runs downloads and shows their
 * notification.
 */
public final class DownloadService {
    private DownloadService() {
    }

    /** DownloadCallback: a = onProgress, b = onFinish (false stops), c = onInstallAppAndAppOnForeground
     * (true: the app handles it), d = setMax. */
    public interface b_2 {
        void onStart();

        void a(float progress, long total);

        boolean b(File file);

        boolean c(File file);

        void d(long total);
    }
}
