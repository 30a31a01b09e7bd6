/*
 * RxJava observer that turns each ApiResult into a CYBaseLiveData posted to a SingleLiveEvent, and
 * brackets the request with the view model's u() and o() calls. onStart and onComplete drive those
 * calls. onNext posts the result or, for certain codes, sends the user to the phone-input login
 * screen. onError posts a value built from ApiException.b(e) and then runs onComplete. The
 * liveData, viewModel and two flags are fixed at construction and shared by all callbacks.
 */
package com.dravibex.driver.data.source.http.service;

import android.content.Intent;

import com.dravibex.driver.module.login.InputPhoneActivity;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @describe 订阅者基类
 */
@Deprecated
public abstract class CYBaseSubscriber<R, T extends ApiResult<R>, V extends BaseViewModel> extends DisposableObserver<T> {
    /**
     * When null, onNext and onError post nothing, and onNext also skips every login redirect.
     */
    private SingleLiveEvent<CYBaseLiveData<R>> liveData;
    /**
     * Gates both u() in onStart and o() in onComplete; when false, neither runs.
     */
    private boolean showDialog = true;
    /**
     * When false, onNext posts every code, including 9000, 4001 and 4006, without redirecting.
     */
    private boolean errorHandle = true;
    private V viewModel;
    
    /**
     * With no liveData and no viewModel, onNext posts nothing, and u() and o() never run.
     */
    public CYBaseSubscriber() {
        super();
    }
    
    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData) {
        super();
        this.liveData = liveData;
    }
    
    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData, V viewModel) {
        super();
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
    
    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData, V viewModel, boolean showDialog) {
        super();
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }
    
    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData, V viewModel, boolean showDialog, boolean errorHandle) {
        super();
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
        this.errorHandle = errorHandle;
    }
    
    public CYBaseSubscriber(V viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    public CYBaseSubscriber(V viewModel, boolean showDialog) {
        super();
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null && showDialog)
            viewModel.u();
    }
    
    @Override
    public void onComplete() {
        if (viewModel != null && showDialog) viewModel.o();
    }
    
    @Override
    public void onError(Throwable e) {
        HttpLog.c("-->http is onError," + e.getMessage());
        if (liveData != null) {
            ApiException apiException = ApiException.b(e);
            CYBaseLiveData httpLiveData = new CYBaseLiveData(apiException.a(), apiException.getMessage(), new Object());
            liveData.setValue(httpLiveData);
        }
        // Runs after liveData.setValue, so o() also runs on the error path, once the value has
        // been handed over.
        onComplete();
    }
    
    /**
     * Calls o() with no null check, so it needs a non-null viewModel regardless of showDialog.
     */
    protected void onError(ApiException e) {
        viewModel.o();
    }
    
    /**
     * 清除登录信息
     */
    private void clearLoginInfo() {
        LogUtils.e("清除登录信息...");
    }
    
    /**
     * 跳转到登录页
     */
    private void goLogin() {
        // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task and clears the existing
        // one, so Back cannot return to the screens behind it; without a viewModel, no intent is
        // built.
        if (viewModel != null) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), InputPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            viewModel.w(intent);
        }
    }
    
    @Override
    public void onNext(T t) {
        try {
            if (liveData != null) {
                if (errorHandle) {
                    // Example: code 200 falls to default and is posted; 9000 redirects and runs
                    // onComplete early without posting; 4001 only redirects; 4006 shows the
                    // message as a toast first. 7030 posts exactly as default does.
                    switch (t.getCode()) {
                        case ApiStatusCode.CODE_9000:
                            goLogin();
                            clearLoginInfo();
                            onComplete();
                            break;
                        case 4001:
                            goLogin();
                            break;
                        case 7030: {
                            CYBaseLiveData baseLiveData = new CYBaseLiveData(t.getCode(), t.getMsg(), t.getData());
                            liveData.setValue(baseLiveData);
                            break;
                        }
                        case 4006: {
                            ToastUtils.show(t.getMsg());
                            clearLoginInfo();
                            goLogin();
                            break;
                        }
                        default:
                            CYBaseLiveData baseLiveData = new CYBaseLiveData(t.getCode(), t.getMsg(), t.getData());
                            liveData.setValue(baseLiveData);
                            break;
                    }
                } else {
                    CYBaseLiveData baseLiveData = new CYBaseLiveData(t.getCode(), t.getMsg(), t.getData());
                    liveData.setValue(baseLiveData);
                }
            }
        } catch (Exception e) {
            // e is typed Exception, so Java picks onError(Throwable), not the ApiException
            // overload: the failure is posted as a value and onComplete runs.
            onError(e);
        }
    }
}
