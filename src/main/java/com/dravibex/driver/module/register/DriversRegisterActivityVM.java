/*
 * Holds four observable fields that DriversRegisterActivity watches, and three request methods
 * that fill them from DataRepository. Each method builds a repository call, composes it with the
 * same transformer, and subscribes a CYBaseSubscriber3 wrapping a SimpleHttpCallBack. It then
 * registers the subscription with addSubscribe. Results are posted whole, ApiResult included, and
 * the activity unwraps getData itself.
 */
package com.dravibex.driver.module.register;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.AdBean;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DriversRegisterActivityVM extends CYBaseViewModel {

    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<AdBean>> adLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<RegistedTypeBean>> registedTypeLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Set to true after each registered-types request completes. Observers use it only as a
     * signal, and its value is never read.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Boolean> finishRefreshLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> logoutLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();

    public DriversRegisterActivityVM(Application application) {
        super(application);
    }

    /**
     * The result is posted on success, while finishRefreshLiveData is posted from onComplete. The
     * list update and the end of the refresh indicator therefore arrive as separate events.
     */
    public void loadRegistedTypes() {
        addSubscribe(((DataRepository) model).getRegistedType()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<RegistedTypeBean, ApiResult<RegistedTypeBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<RegistedTypeBean, ApiResult<RegistedTypeBean>>() {

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                finishRefreshLiveData.setValue(true);
                            }

                            @Override
                            public void onSuccess(ApiResult<RegistedTypeBean> result) {
                                super.onSuccess(result);
                                registedTypeLiveData.setValue(result);
                            }
                        }, true, true) {
                }));
    }

    /**
     * 退出登录
     */
    public void logout4() {
        // Only a successful response reaches logoutLiveData, and the activity leaves for the login
        // screen on any value posted there. The callback uses raw types, so it receives an untyped
        // ApiResult.
        addSubscribe(((DataRepository) model).logout()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this,
                        new SimpleHttpCallBack() {

                            @Override
                            public void onSuccess(ApiResult result) {
                                super.onSuccess(result);
                                logoutLiveData.setValue(result);
                            }

                        }, true, true)));
    }

    /**
     * 获取广告数据
     */
    public void loadAd(String positionCode, String adcode, int identityType) {
        // positionCode, adcode and identityType are passed to getAd unchanged. Both trailing
        // subscriber flags are false here, whereas the other two requests pass true.
        addSubscribe(((DataRepository) model).getAd(positionCode, adcode, identityType)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<AdBean, ApiResult<AdBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<AdBean, ApiResult<AdBean>>() {

                            @Override
                            public void onSuccess(ApiResult<AdBean> result) {
                                super.onSuccess(result);
                                adLiveData.setValue(result);
                            }

                        }, false, false) {
                }));
    }
}
