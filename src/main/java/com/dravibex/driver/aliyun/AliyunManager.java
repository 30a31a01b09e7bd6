/*
 * Lazily creates one shared manager bound to the application context, then sets up the EMAS crash,
 * APM and Tlog modules and a separate SDK handle. AppApplication calls initEmas before initSdk,
 * and getSdk returns null until initSdk has run.
 */
package com.dravibex.driver.aliyun;

import android.app.Application;
import android.content.Context;

import com.dravibex.driver.R;

import d.b.b.a.b_2;
import d.b.e.a.d.c_2;
import d.b.e.a.d.d_2;

public class AliyunManager {
    private final Context appContext;
    private static AliyunManager instance;
    private c_2 sdk;

    /**
     * Keeps only the application context, so a caller passing an Activity does not leave that
     * Activity held by the singleton.
     */
    private AliyunManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the context from the first call is the one kept, and later calls
     * ignore their argument and return the same instance.
     */
    public static AliyunManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AliyunManager.class) {
                if (instance == null) {
                    instance = new AliyunManager(context);
                }
            }

        }
        return instance;
    }

    public void initEmas() {
        b_2 emasConfig = new b_2();
        emasConfig.c = appContext.getString(R.string.emas_appKey);
        emasConfig.d = appContext.getString(R.string.emas_appSecret);
        emasConfig.i = appContext.getString(R.string.tlog_rsaSecret);
        emasConfig.g = "androidx.multidex";
        emasConfig.e ="";
        emasConfig.h = null;
        emasConfig.a = (Application) appContext.getApplicationContext();
        emasConfig.b = appContext.getApplicationContext();

        emasConfig.f = false;

        // 引入 CrashReporter 模块。
        d.b.b.a.a_2.g().a(d.b.b.a.c_2.crashreporter);
        // 引入 APM 模块。
        d.b.b.a.a_2.g().a(d.b.b.a.c_2.apm);
        // 引入 Tlog 模块。
        d.b.b.a.a_2.g().a(d.b.b.a.c_2.tlog);
        // Runs after the three modules are registered and before the filled config is passed to
        // l().
        d.b.b.a.a_2.g().j(true);
        d.b.b.a.a_2.g().l(emasConfig);
        d.b.b.a.e.h.b_2.i(d.b.b.a.e.h.a_2.VERBOSE);
    }

    public void initSdk() {
        sdk = d_2.b();
        sdk.a().h(
                (Application) appContext.getApplicationContext(), appContext.getApplicationContext());
    }

    public c_2 getSdk() {
        return sdk;
    }
}
