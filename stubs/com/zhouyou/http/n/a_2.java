// Stand-in for RxEasyHttp's HttpLog under its obfuscated name; c() logs an error line.
package com.zhouyou.http.n;

import android.util.Log;

public class a_2 {
    public static void c(String msg) {
        Log.e("RxEasyHttp", msg);
    }
}
