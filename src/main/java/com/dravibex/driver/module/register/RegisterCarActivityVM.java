/*
 * Supplies RegisterCarActivity with the car brand list and per-brand model lists from
 * DataRepository. Each method builds the repository call, composes it with the shared transformer,
 * and subscribes a CYBaseSubscriber3 around a SimpleHttpCallBack. It then registers the
 * subscription via addSubscribe. Only onSuccess posts, and the whole ApiResult goes to the
 * matching field, leaving unwrapping to the activity.
 */
package com.dravibex.driver.module.register;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.CarListBean;
import com.dravibex.driver.data.entity.CarModelListBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RegisterCarActivityVM extends CYBaseViewModel {

    /**
     * Each field is set only from the onSuccess callback of its own request, so no other callback
     * changes what the activity shows.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<CarListBean>> carListLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<CarModelListBean>> carModelListLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();

    public RegisterCarActivityVM(Application application) {
        super(application);
    }

    /**
     * Called once per accepted brand tap with that brand's getBrand() text. Every successful
     * response posts a fresh result, and the activity opens a new model popup for it.
     */
    public void loadCarModels(String brandName) {
        addSubscribe(((DataRepository) model).getCarModelList(brandName)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<CarModelListBean, ApiResult<CarModelListBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<CarModelListBean, ApiResult<CarModelListBean>>() {

                            @Override
                            public void onSuccess(ApiResult<CarModelListBean> result) {
                                super.onSuccess(result);
                                carModelListLiveData.setValue(result);
                            }
                        }, true, true) {
                }));
    }

    /**
     * The activity calls this from initData with null as brandName. Brand groups and the hot list
     * arrive together in one posted value.
     */
    public void loadCarList(String brandName) {
        addSubscribe(((DataRepository) model).getCarList(brandName)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<CarListBean, ApiResult<CarListBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<CarListBean, ApiResult<CarListBean>>() {

                            @Override
                            public void onSuccess(ApiResult<CarListBean> result) {
                                super.onSuccess(result);
                                carListLiveData.setValue(result);
                            }
                        }, true, true) {
                }));
    }
}
