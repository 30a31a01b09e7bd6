/*
 * Loads the driver's evaluation data from DataRepository and publishes a successful ApiResult
 * through evaluateResult, which MyEvaluateActivity observes.
 */
package com.dravibex.driver.module.my.evaluate;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.MyEvaluateInfoBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyEvaluateActivityVM extends CYBaseViewModel {
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<MyEvaluateInfoBean>> evaluateResult = new me.goldze.mvvmhabit.b.c.a_2<>();

    public MyEvaluateActivityVM(Application application) {
        super(application);
    }


    public void loadEvaluate() {
        // The repository is reached by casting the inherited model to DataRepository. The stream
        // passes through me.goldze.mvvmhabit.c.a_2.b() and is consumed by a CYBaseSubscriber3 that
        // wraps the callback below.
        Disposable subscribe = (Disposable) ((DataRepository) model).getEvaluate()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<MyEvaluateInfoBean, ApiResult<MyEvaluateInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<MyEvaluateInfoBean, ApiResult<MyEvaluateInfoBean>>() {
                    // Errors and failed results go only to the base callback, so evaluateResult
                    // keeps its previous value.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFail(ApiResult<MyEvaluateInfoBean> myEvaluateInfoBean) {
                        super.onFail(myEvaluateInfoBean);
                    }

                    @Override
                    public void onSuccess(ApiResult<MyEvaluateInfoBean> result) {
                        super.onSuccess(result);
                        // This is the only place where a result is published.
                        evaluateResult.setValue(result);
                    }
                }, true, true) {
                });

        // The disposable is handed to addSubscribe so the view model keeps track of the running
        // request.
        addSubscribe(subscribe);
    }
}
