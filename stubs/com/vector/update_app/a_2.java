// Stand-in for update-app's HttpManager (obfuscated com.vector.update_app.a_2): the app's network
// layer, asked for the update JSON (e = asyncPost, j = asyncGet) and the APK (k = download).
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface a_2 {
    void e(String url, Map<String, String> params, a_3 callBack);

    void j(String url, Map<String, String> params, a_3 callBack);

    void k(String url, String path, String fileName, b_2 callback);

    /** Callback. */
    interface a_3 {
        void onResponse(String result);

        void onError(String error);
    }

    /** FileCallback: a = onProgress, b = onResponse(file), c = onBefore. */
    interface b_2 {
        void a(float progress, long total);

        void b(File file);

        void c();
    }
}
