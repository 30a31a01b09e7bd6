/*
 * View model for the phone-change screen: three repository calls and a countdown, each reporting
 * through its own single-delivery event that the activity observes. sendSmsCode, verifySmsCode and
 * changePhone2 each cast the base model to DataRepository and subscribe a CYBaseSubscriber bound
 * to the matching event. The activity chains them, calling changePhone2 only after verifyCodeEvent
 * reports success, and starting the countdown only after smsCodeEvent does.
 */
package com.dravibex.driver.module.my.set;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChangePhoneActivityVM extends CYBaseViewModel {

    public ChangePhoneActivityVM(Application application) {
        super(application);
    }

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> verifyCodeEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> changePhoneEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> smsCodeEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Carries the seconds left, from 60 down to 0, as produced by startCountdown.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Long> countdownEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    //执行倒计时
    public void startCountdown() {
        // interval(0, 1 s) emits 0, 1, 2 and so on, starting at once. take(61) stops after 61
        // items, and 60 minus each gives 60, 59 … 0, the last arriving about 60 seconds after the
        // call. Values are observed on the main thread because LiveData's setValue must run there.
        // The disposable is handed to addSubscribe.
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return (60 - increaseTime);//减法计数
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        countdownEvent.setValue(time);
                    }
                }));
    }

    /**
     * Each call subscribes a fresh CYBaseSubscriber, so repeated taps produce repeated requests,
     * all reporting into the same smsCodeEvent.
     */
    public void sendSmsCode(String mobile, String uuid, int type) {
        ((DataRepository) model).getSmsCode(mobile, uuid, type)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(smsCodeEvent, this) {
                });
    }

    public void verifySmsCode(String mobile, String sms,int clientMode) {
        ((DataRepository) model).validateSmsCode(mobile, sms,clientMode)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(verifyCodeEvent, this) {
                });
    }

    public void changePhone2(String mobile, String sms) {
        ((DataRepository) model).changePhone(mobile, sms)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(changePhoneEvent, this) {
                });
    }

}
