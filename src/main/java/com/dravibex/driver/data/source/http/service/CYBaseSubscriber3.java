/*
 * Adapts an RxJava observer to ApiResult responses: it drives a view model's progress calls and
 * routes results to an optional BaseHttpCallBack. onStart calls viewModel.u() when showDialog is
 * set. Each finishing path runs onComplete, which calls viewModel.o() under the same flag and then
 * the callback's onComplete. onNext sorts responses by their code: session codes open the phone
 * login screen, and the rest reach onNextFilter, where 200 counts as success and any other code as
 * failure. needHandleError switches off both the session routing and the failure toast.
 */
package com.dravibex.driver.data.source.http.service;

import android.content.Intent;

import com.dravibex.driver.data.source.http.callback.BaseHttpCallBack;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.n.a_2;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CYBaseSubscriber3<R, T extends ApiResult<R>, V extends BaseViewModel> extends DisposableObserver<T> {

    private V viewModel;
    private BaseHttpCallBack<R, T> callBack;
    /**
     * Both flags default to true, so the single-argument constructor shows progress and handles
     * errors, with no callback.
     */
    private boolean showDialog = true;
    private boolean needHandleError = true;

    public CYBaseSubscriber3(V viewModel) {
        this.viewModel = viewModel;
    }

    public CYBaseSubscriber3(V viewModel, BaseHttpCallBack callBack, boolean needHandleError) {
        this.viewModel = viewModel;
        this.callBack = callBack;
        this.needHandleError = needHandleError;
    }

    public CYBaseSubscriber3(V viewModel, boolean needHandleError, boolean showDialog) {
        this.viewModel = viewModel;
        this.needHandleError = needHandleError;
        this.showDialog = showDialog;
    }

    public CYBaseSubscriber3(V viewModel, BaseHttpCallBack callBack, boolean needHandleError, boolean showDialog) {
        this.viewModel = viewModel;
        this.callBack = callBack;
        this.needHandleError = needHandleError;
        this.showDialog = showDialog;
    }

    @Override
    public void onComplete() {

        if (viewModel != null && showDialog) {
            viewModel.o();
        }

        if (callBack != null) {
            callBack.onComplete();
        }

    }

    @Override
    public void onError(Throwable t) {
        a_2.c("-->http is onError," + t.getMessage());
        if (callBack != null) {
            callBack.onError(t);
        }
        onComplete();
    }

    /**
     * Every response reaches callBack.onNext first. Code 200 then calls onSuccess, and any other
     * code calls onFail, toasting the server message only when needHandleError is set. Example:
     * code 500 with msg "busy" toasts "busy" and calls onFail.
     */
    public void onNextFilter(T t) {
        if (callBack != null) {
            callBack.onNext(t);
        }

        if (t.getCode() == 200) {
            if (callBack != null) {
                callBack.onSuccess(t);
            }
        } else {
            if (needHandleError) {
                ToastUtils.show(t.getMsg());
            }
            if (callBack != null) {
                callBack.onFail(t);
            }
        }

        onComplete();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When offline, the reminder toast shows and u() is skipped; returning here does not
        // dispose the observer.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(AppResourceUtils.getString2(com.dravibex.driver.R.string.please_check_network_connect));
            return;
        }

        if (viewModel != null && showDialog) {
            viewModel.u();
        }
    }

    @Override
    public void onNext(T t) {
        try {

            // With needHandleError false, every code, including the session codes below, goes
            // straight to onNextFilter without a toast on failure.
            if (!needHandleError) {
                onNextFilter(t);
                return;
            }

            int code = t.getCode();
            // 4001 and 9000 finish and open login, and 4006 toasts the message first; none of
            // these three reach the callback. Example: code 4006 runs onComplete, toasts msg, logs
            // via clearLoginInfo, then calls goLogin.
            switch (code) {
                case 4001:
                    onComplete();
                    goLogin();
                    break;
                case 4006:
                    onComplete();
                    ToastUtils.show(t.getMsg());
                    clearLoginInfo();
                    goLogin();
                    break;

                case 7030:
                    onNextFilter(t);
                    break;

                case 9000:
                    onComplete();
                    goLogin();
                    clearLoginInfo();
                    break;

                default:
                    onNextFilter(t);
            }
        } catch (Exception e) {
            onError(e);
        }

    }

    private void clearLoginInfo() {
        LogUtils.e("清除登录信息...");
    }

    /**
     * The intent targets InputPhoneActivity with NEW_TASK and CLEAR_TASK and is handed to
     * viewModel.w; without a view model nothing happens.
     */
    private void goLogin() {
        if (viewModel != null) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), InputPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            viewModel.w(intent);
        }
    }
}
