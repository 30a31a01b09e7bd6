// Stand-in for update-app's UpdateAppManager (obfuscated com.vector.update_app.d_2): c = checkNewApp
// asks the app's HttpManager for the update JSON and hands it to the callback; d = download fetches
// the APK through the HttpManager (no installation beyond the install Intent). d_3 is the Builder.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private final d_3 builder;
    private b_2 updateApp;

    private d_2(d_3 builder) {
        this.builder = builder;
    }

    public void c(e_2 callback) {
        callback.d();
        Map<String, String> params = new HashMap<>();
        if (builder.params != null) params.putAll(builder.params);
        a_2.a_3 httpCallback = new a_2.a_3() {
            @Override
            public void onResponse(String result) {
                callback.c();
                if (result != null) process(result, callback);
            }

            @Override
            public void onError(String error) {
                callback.c();
                callback.b(error);
            }
        };
        if (builder.post) builder.http.e(builder.url, params, httpCallback);
        else builder.http.j(builder.url, params, httpCallback);
    }

    private void process(String result, e_2 callback) {
        try {
            updateApp = callback.e(result);
            updateApp.targetPath = builder.targetPath;
            if (updateApp.isUpdate()) callback.a(updateApp, this);
            else callback.b("没有新版本");
        } catch (Exception e) {
            callback.b(String.format("解析自定义更新配置消息出错[%s]", e.getMessage()));
        }
    }

    /** Downloads the APK; callback.b (onFinish) false stops there, else c (installed by the app) or the install Intent. */
    public void d(DownloadService.b_2 callback) {
        if (updateApp == null || TextUtils.isEmpty(updateApp.getApkFileUrl())) return;
        // The APK is fetched straight through the builder's HttpManager, with no service or
        // notification, unlike the library, which downloads inside its DownloadService.
        File file = com.vector.update_app.h.a_2.f(updateApp);
        file.getParentFile().mkdirs();
        builder.http.k(updateApp.getApkFileUrl(), file.getParent(), file.getName(), new a_2.b_2() {
            private boolean maxSet;

            @Override
            public void c() {
                if (callback != null) callback.onStart();
            }

            @Override
            public void a(float progress, long total) {
                if (callback == null) return;
                if (!maxSet) {
                    maxSet = true;
                    callback.d(total);
                }
                callback.a(progress, total);
            }

            @Override
            public void b(File apk) {
                if (callback != null && (!callback.b(apk) || callback.c(apk))) return;
                com.vector.update_app.h.a_2.p(builder.activity, apk);
            }
        });
    }

    /** The default new-version prompt: update downloads, cancel tells the builder's listener. */
    void showDialog() {
        // A plain AlertDialog in this stub; the library shows its own update dialog fragment.
        AlertDialog dialog = new AlertDialog.Builder(builder.activity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setMessage(updateApp.i())
                .setCancelable(!updateApp.l())
                .setPositiveButton("升级", (d, which) -> d(null))
                .setNegativeButton("取消", (d, which) -> {
                    if (builder.listener != null) builder.listener.a(updateApp);
                })
                .show();
        if (builder.themeColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.themeColor);
    }

    /** Builder: q = setActivity, s = setHttpManager, t = setParams, u = setPost, w = setThemeColor,
     * x = setUpdateDialogFragmentListener, y = setUpdateUrl, a = build. */
    public static class d_3 {
        Activity activity;
        a_2 http;
        Map<String, String> params;
        boolean post;
        int themeColor;
        com.vector.update_app.g.c_2 listener;
        String url;
        String targetPath;

        public d_3 q(Activity activity) {
            this.activity = activity;
            return this;
        }

        public d_3 s(a_2 httpManager) {
            http = httpManager;
            return this;
        }

        public d_3 t(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public d_3 u(boolean post) {
            this.post = post;
            return this;
        }

        public d_3 w(int color) {
            themeColor = color;
            return this;
        }

        public d_3 x(com.vector.update_app.g.c_2 listener) {
            this.listener = listener;
            return this;
        }

        public d_3 y(String url) {
            this.url = url;
            return this;
        }

        public d_2 a() {
            if (activity == null || http == null || TextUtils.isEmpty(url)) {
                throw new NullPointerException("必要参数不能为空");
            }
            File dir = activity.getExternalCacheDir();
            targetPath = (dir != null ? dir : activity.getCacheDir()).getAbsolutePath();
            return new d_2(this);
        }
    }
}
