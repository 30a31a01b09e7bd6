/*
 * Runs the two requests that finish SetPwdActivity's flow through the DataRepository in model:
 * register2 calls register and resetPassword calls forgetPassword, each with phone, password and
 * SMS code. Each success is posted to its own field, registerResult or resetResult, so the
 * activity can tell the outcomes apart; failures post nothing.
 */
package com.dravibex.driver.module.login;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SetPwdActivityVM extends CYBaseViewModel {

    /**
     * Holds the latest successful registration response; SetPwdActivity observes it and moves on
     * to the login screen.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> registerResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> resetResult = new me.goldze.mvvmhabit.b.c.a_2<>();

    public SetPwdActivityVM(Application application) {
        super(application);
    }

    public void register2(String phone, String password, String smsCode) {
        addSubscribe(((DataRepository) model).register(phone, password, smsCode)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> apiResult) {
                        super.onSuccess(apiResult);
                        registerResult.setValue(apiResult);
                    }
                }, true, true) {
                }));
    }

    public void resetPassword(String phone, String password, String smsCode) {
        // Same pattern as register2, but against forgetPassword; model must be a DataRepository or
        // the cast throws.
        addSubscribe(((DataRepository) model).forgetPassword(phone, password, smsCode)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> apiResult) {
                        super.onSuccess(apiResult);
                        resetResult.setValue(apiResult);
                    }
                }, true, true) {
                }));
    }

}
