// Stand-in for Baidu OCR's CameraNativeHelper (real names), handing on to the obfuscated b_2.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper extends b_2 {
    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        a(context, token, callback);
    }

    public static void release() {
        b();
    }

    public interface CameraNativeInitCallback extends b_2.b_3 {
        void onError(int errorCode, Throwable e);

        @Override
        default void a(int errorCode, Throwable e) {
            onError(errorCode, e);
        }
    }
}
