/*
 * Requests nearby drivers for a point and posts the response to mapResult, which the map fragment
 * observes. Success and fail both post the response object. The onError override only calls the
 * base method, so an error posts nothing and the map keeps its old markers.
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

public class NearByDriverMapFragmentVM extends CYBaseViewModel {
    //封装一个界面发生改变的观察者
    public a_2<ApiResult<NearDriverListBean>> mapResult = new a_2<>();
    public NearByDriverMapFragmentVM(Application application) {
        super(application);
    }

    public void loadNearbyDrivers(double lat, double lon) {
        addSubscribe(model.getNearbyDriver(lat, lon) .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<NearDriverListBean, ApiResult<NearDriverListBean>, BaseViewModel>(this, new SimpleHttpCallBack<NearDriverListBean, ApiResult<NearDriverListBean>>() {


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFail(ApiResult<NearDriverListBean> data) {
                        super.onFail(data);
                        // Fail results are posted as well; the fragment draws markers only when
                        // the posted result holds a non-empty driver list.
                        mapResult.setValue(data);
                    }

                    @Override
                    public void onSuccess(ApiResult<NearDriverListBean> data) {
                        super.onSuccess(data);
                        mapResult.setValue(data);
                    }
                }, true, true) {
                }));
    }
}
