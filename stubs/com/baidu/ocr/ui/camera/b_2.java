// Stand-in for Baidu OCR's CameraNativeHelper under its obfuscated name (a = init, b = release,
// b_3 = CameraNativeInitCallback): local quality control is not run here; init keeps the licence
// and reports no error.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class b_2 {
    private static String license;

    public static void a(Context context, String token, b_3 callback) {
        license = token;
    }

    public static void b() {
        license = null;
    }

    public interface b_3 {
        void a(int errorCode, Throwable e);
    }
}
