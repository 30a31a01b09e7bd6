/*
 * Same request bracketing and code routing as CYBaseSubscriber, but every posted CYBaseLiveData2
 * also carries a caller-chosen extra value of type P, letting one observer see which extra each
 * result came with. The extra is set at construction and read back through getExtra on each post,
 * in both onNext and onError. The login redirect is written inline in each case rather than in a
 * helper, so changes to the target screen or intent flags must be made in all three places.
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
public  abstract class CYBaseSubscriber2<P, R, T extends ApiResult<R>, V extends BaseViewModel> extends DisposableObserver<T> {
    /**
     * When null, onNext does nothing at all, not even the 4006 toast, and onError skips the post
     * and goes straight to onComplete.
     */
    private SingleLiveEvent<CYBaseLiveData2<P, R>> liveData;

    private boolean showDialog = true;

    private boolean errorHandle = true;

    private V viewModel;

    /**
     * Carried unchanged into every CYBaseLiveData2; left null by the constructor that takes no
     * extra.
     */
    private P extra;

    /**
     * Private, so no subclass can use it; every instance goes through a public constructor that
     * takes liveData.
     */
    private CYBaseSubscriber2() {
    }

    public P getExtra() {
        return extra;
    }

    /**
     * No viewModel here: u() and o() never run, and the 9000, 4001 and 4006 redirects build no
     * intent, though 4006 still shows its toast.
     */
    public CYBaseSubscriber2(P extra, SingleLiveEvent<CYBaseLiveData2<P, R>> liveData) {
        super();
        this.extra = extra;
        this.liveData = liveData;
    }

    /**
     * extra stays null, so posted values carry null as their extra.
     */
    public CYBaseSubscriber2(SingleLiveEvent<CYBaseLiveData2<P, R>> liveData, V viewModel) {
        super();
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    public CYBaseSubscriber2(P extra, SingleLiveEvent<CYBaseLiveData2<P, R>> liveData, V viewModel) {
        super();
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    public CYBaseSubscriber2(P extra, SingleLiveEvent<CYBaseLiveData2<P, R>> liveData, V viewModel, boolean showDialog) {
        super();
        this.extra = extra;
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    public CYBaseSubscriber2(P extra, SingleLiveEvent<CYBaseLiveData2<P, R>> liveData, V viewModel, boolean showDialog, boolean errorHandle) {
        super();
        this.extra = extra;
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
        this.errorHandle = errorHandle;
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
            // Example: a subscriber built with extra 5 whose request fails posts a value holding
            // apiException.a(), the failure's message, a placeholder Object as data, and 5 as
            // extra.
            CYBaseLiveData2 httpLiveData = new CYBaseLiveData2(apiException.a(), apiException.getMessage(), new Object(), getExtra());
            liveData.setValue(httpLiveData);
        }
        // Runs after liveData.setValue, so o() also runs on the error path.
        onComplete();
    }

    /**
     * Dereferences viewModel without a check, so it needs one set.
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


    @Override
    public void onNext(T t) {
        try {
            if (liveData != null) {
                if (errorHandle) {
                    // Same branches as CYBaseSubscriber: 200 and other unlisted codes post (code,
                    // msg, data, extra); 9000 redirects, runs onComplete and posts nothing; 4001
                    // only redirects; 4006 shows a toast, then redirects.
                    switch (t.getCode()) {
                        case ApiStatusCode.CODE_9000:
                            if (viewModel != null) {
                                Intent intent = new Intent(ActivityUtils.getTopActivity(), InputPhoneActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                viewModel.w(intent);
                            }
                            clearLoginInfo();
                            onComplete();
                            break;
                        case 4001:
                            if (viewModel != null) {
                                Intent intent = new Intent(ActivityUtils.getTopActivity(), InputPhoneActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                viewModel.w(intent);
                            }
                            break;
                        case 7030: {
                            CYBaseLiveData2 baseLiveData = new CYBaseLiveData2(t.getCode(), t.getMsg(), t.getData(), getExtra());
                            liveData.setValue(baseLiveData);
                            break;
                        }
                        case 4006: {
                            ToastUtils.show(t.getMsg());
                            clearLoginInfo();
                            if (viewModel != null) {
                                Intent intent = new Intent(ActivityUtils.getTopActivity(), InputPhoneActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                viewModel.w(intent);
                            }
                            break;
                        }
                        default:
                            CYBaseLiveData2 baseLiveData = new CYBaseLiveData2(t.getCode(), t.getMsg(), t.getData(), getExtra());
                            liveData.setValue(baseLiveData);
                            break;
                    }
                } else {
                    CYBaseLiveData2 baseLiveData = new CYBaseLiveData2(t.getCode(), t.getMsg(), t.getData(), getExtra());
                    liveData.setValue(baseLiveData);
                }
            }
        } catch (Exception e) {
            // e is typed Exception, so this resolves to onError(Throwable), which posts the
            // failure with the extra attached.
            onError(e);
        }
    }
}
