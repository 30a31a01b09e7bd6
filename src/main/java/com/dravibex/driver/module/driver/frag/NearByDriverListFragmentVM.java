/*
 * Requests nearby drivers for a coordinate and publishes the outcome to two observable fields that
 * the list fragment watches. listResult receives the response on success or fail and null on
 * error. loadingState receives true when the request completes. Each call adds its subscription
 * through addSubscribe, and the callbacks set values on these fields in the order they fire.
 */
package com.dravibex.driver.module.driver.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.NearDriverListBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class NearByDriverListFragmentVM extends CYBaseViewModel {
    //封装一个界面发生改变的观察者
    public a_2<ApiResult<NearDriverListBean>> listResult = new a_2<>();
    /**
     * Set to true in onComplete; the list fragment ends pull-to-refresh when it sees true.
     */
    public a_2<Boolean> loadingState = new a_2<>();

    public NearByDriverListFragmentVM(Application application) {
        super(application);
    }
    /**
     * Fail and success results are both posted to listResult, so its observer sees either one.
     * onError posts null to listResult, so its observer shows the no-driver view.
     */
    public void loadNearbyDrivers(double latitude, double longitude) {
        addSubscribe(model.getNearbyDriver(latitude, longitude)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<NearDriverListBean, ApiResult<NearDriverListBean>, BaseViewModel>(this, new SimpleHttpCallBack<NearDriverListBean, ApiResult<NearDriverListBean>>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingState.setValue(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listResult.setValue(null);
                    }

                    @Override

                    public void onFail(ApiResult<NearDriverListBean> data) {
                        super.onFail(data);
                        listResult.setValue(data);
                    }

                    @Override
                    public void onSuccess(ApiResult<NearDriverListBean> data) {
                        super.onSuccess(data);
                        listResult.setValue(data);
                    }
                }, true, true) {
                }));
    }
}
