/*
 * Uploads the device's push identifiers through a lazily created singleton that keeps the data
 * repository obtained at construction.
 */
package com.dravibex.driver.push;

import cn.jpush.android.api.JPushInterface;

import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dortanor.utils.PreferenceHelper;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PushIdUploader {

    private static PushIdUploader sInstance;
    private DataRepository mRepository;
    private PushIdUploader() {
        mRepository = RepositoryProvider.provideRepository();
    }

    public static PushIdUploader getInstance() {
        if (sInstance == null) {
            synchronized (PushIdUploader.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (sInstance == null) {
                    sInstance = new PushIdUploader();
                }
            }
        }
        return sInstance;
    }

    public void uploadPushId() {
       // Without the application instance there is no context for reading the registration id, so
       // nothing is sent.
       if (AppApplication.getInstance() == null) {
            return;
       }
       // Sends the JPush registration id together with the client id stored under
       // KEY_GTPUSH_CLIENT_ID. The empty anonymous subscriber adds no handling of its own beyond
       // what CYBaseSubscriber3 does.
       mRepository.updatePushId(JPushInterface.getRegistrationID(AppApplication.getInstance().getApplicationContext()),
               PreferenceHelper.getInstance().getString("KEY_GTPUSH_CLIENT_ID"))
               .subscribeOn(f.a.f0.a_2.b())
               .subscribe(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(null, false, false) {});
    }
}
