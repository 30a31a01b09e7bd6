// Stand-in for Baidu OCR's CameraNativeHelper under its obfuscated name (a = init, b = release,
// b_3 = CameraNativeInitCallback): local quality control is not run here; init and release do
// nothing and report no error.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class b_2 {
    public static void a(Context context, String token, b_3 callback) {
    }

    public static void b() {
    }

    public interface b_3 {
        void a(int errorCode, Throwable e);
    }
}
