/*
 * Implements com.vector.update_app's a_2 interface with the zhouyou HTTP library. e() attaches app
 * and device headers, the stored 'secret' and 'token' values and the given params to a request for
 * url, then relays the response text or the exception's message to the callback. k() builds a
 * request from url and path. Its callback turns byte counts into a percentage and, when given a
 * file path, accepts the file only if it is an Android package with this app's name and the
 * installed app's signatures; any other file is deleted and a failure toast is shown.
 */
package com.dravibex.driver.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hjq.toast.ToastUtils;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.AppUtils;
import com.dortanor.utils.util.DeviceUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.PhoneUtils;
import com.dortanor.utils.util.Utils;
import com.zhouyou.http.model.HttpHeaders;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public class UpdateHttpImpl implements com.vector.update_app.a_2 {


    @Override
    @SuppressLint("MissingPermission")
    public void e(final String url, Map<String, String> params, final com.vector.update_app.a_2.a_3 callBack) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Content-Type", "application/json");
        httpHeaders.put("appVersion", AppUtils.getAppVersionName());
        httpHeaders.put("appType", "1");
        httpHeaders.put("deviceType", "12");
        httpHeaders.put("deviceNo", DeviceUtils.getPesudoUniqueID());
        httpHeaders.put("deviceName", PhoneUtils.getPhoneModel());
        // secret and token are read from PreferenceHelper on every call, so a changed stored value
        // applies to the next request.
        httpHeaders.put("secret", PreferenceHelper.getInstance().getString("secret"));
        httpHeaders.put("token", PreferenceHelper.getInstance().getString("token"));

        com.zhouyou.http.k.d_2 httpRequest = com.zhouyou.http.a_2.v(url);
        httpRequest.i(30000).k(30000).b(30000);
        httpRequest.f(httpHeaders);
        httpRequest.h(params);
        httpRequest
                .j(true);
        httpRequest.t(new com.zhouyou.http.e.f_2<String>() {
            @Override
            public void d(com.zhouyou.http.g.a_2 e) {
                // The callback receives only the exception's message text.
                callBack.onError(e.getMessage());
            }

            @Override
            public void f(String response) {
                callBack.onResponse(response);
            }
        });
    }


    @Override
    public void k(final String url, final String path, final String fileName, final com.vector.update_app.a_2.b_2 callBack) {
        com.zhouyou.http.k.c_2 downloadRequest = com.zhouyou.http.a_2.a(url);
        downloadRequest.n(path);
        downloadRequest.l(new com.zhouyou.http.e.d_2<String>() {
            @Override
            public void d(com.zhouyou.http.g.a_2 e) {
                // A failure here only shows a toast; this method does not call the callback.
                ToastUtils.show("下载失败！");
            }

            @Override
            public void h(long bytesRead, long contentLength, boolean done) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                int progress = (int) (bytesRead * 100 / contentLength);
                LogUtils.e(progress + "% ");
                callBack.a(progress, contentLength);
            }

            @Override
            public void e() {
                callBack.c();
            }

            @Override
            public void g(String path) {
                File apk = new File(path);
                // A rejected file is deleted, and only the toast reports it.
                if (hasSameSignature(apk)) {
                    callBack.b(apk);
                } else {
                    apk.delete();
                    ToastUtils.show("下载失败！");
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static boolean hasSameSignature(File apk) {
        Context context = Utils.getApp();
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // A path that does not parse as a package, or a package with no signatures, returns false
        // before the installed app is queried.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both must list the same
            // signatures in the same order.
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If the installed app's own package info cannot be found, the file is rejected.
            return false;
        }
    }

    @Override
    public void j(String url, Map<String, String> params, com.vector.update_app.a_2.a_3 callBack) {

    }
}
