/*
 * Sends a password change to DataRepository and reports the result through changePasswordEvent,
 * which ChangePwdActivity observes so it can close itself on success.
 */
package com.dravibex.driver.module.my.set;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChangePwdActivityVM extends CYBaseViewModel {

    public ChangePwdActivityVM(Application application) {
        super(application);
    }

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> changePasswordEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * The three strings pass through unchanged; the shown caller always supplies an empty
     * confirmPwd.
     */
    public void changePassword2(String oldPwd,String newPwd,String confirmPwd) {
        ((DataRepository) model).changePassword(oldPwd,newPwd,confirmPwd)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(changePasswordEvent, this) {
                });
    }

}
