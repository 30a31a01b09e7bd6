/*
 * Holds the two one-shot events that SetActivity observes, and the work behind them. logout2 sends
 * the logout request and delivers its result through logoutEvent. After a successful logout the
 * activity calls scheduleLoginRedirect, which fires loginRedirectEvent after a delay.
 */
package com.dravibex.driver.module.my.set;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.functions.Consumer;
import f.a.l_2;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SetActivityVM extends CYBaseViewModel {
    /******************************************
     ************* EventLiveDate 区 间 *********
     ******************************************/
    public a_2<CYBaseLiveData<Object>> logoutEvent = new a_2<>();
    /**
     * Carries no data; the observer in SetActivity ignores the value and only reacts to call().
     */
    public a_2 loginRedirectEvent = new a_2<>();

    /******************************************
     ************* 系 统 方 法 *****************
     ******************************************/
    public SetActivityVM(Application application) {
        super(application);
    }

    /******************************************
     ************* 逻 辑 方 法 *****************
     ******************************************/
    /**
     * 注销
     */
    public void logout2() {
        ((DataRepository) model).logout()
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(logoutEvent, this) {});
    }

    /**
     * 延时后通知界面跳转登录页
     */
    public void scheduleLoginRedirect(long delay) {
        // Emits one value after delay milliseconds (SetActivity passes 500) and then calls
        // loginRedirectEvent; the emitted 1 is ignored. The subscription is handed to
        // addSubscribe.
        addSubscribe(
                l_2.just(1)
                        .delay(delay, TimeUnit.MILLISECONDS)
                        .subscribeOn(f.a.f0.a_2.b())
                        .observeOn(f.a.x.c.a_2.a())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                loginRedirectEvent.call();
                            }
                        }));
    }
}
