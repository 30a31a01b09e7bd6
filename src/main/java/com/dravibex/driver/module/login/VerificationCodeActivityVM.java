/*
 * View model behind the verification screen: it wraps the repository's send, validate, login and
 * registration-status calls, publishing each success to a field the activity observes. A
 * successful send persists an end time 60 seconds ahead through SPUtils, and getRemainingSeconds
 * turns that stored time back into seconds left, which lets a reopened screen resume the resend
 * countdown. startCountdown emits the seconds from a given value down to 0 on the main thread.
 * checkRegisterService publishes nothing; it chooses the next activity itself.
 */
package com.dravibex.driver.module.login;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.IsRegisterServiceBean;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.register.CertificationInfoActivity;
import com.dravibex.driver.module.register.RegisterReviewDetailsActivity;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.SPUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VerificationCodeActivityVM extends CYBaseViewModel {

    /**
     * Set only in validateSmsCode2's onSuccess.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> validateResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Set only in login3's onSuccess.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<LoginBean>> loginResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> sendResult;
    /**
     * Receives each value from startCountdown, descending to 0.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Long> countdownSeconds;
    /**
     * 构造方法
     */
    public VerificationCodeActivityVM(Application application) {
        super(application);
        new me.goldze.mvvmhabit.b.c.a_2<>();
        sendResult = new me.goldze.mvvmhabit.b.c.a_2<>();
        countdownSeconds = new me.goldze.mvvmhabit.b.c.a_2<>();
    }

    public void sendSmsCode(String phone, String deviceInfo,int type) {
        addSubscribe(((DataRepository) model)
                .getSmsCode(phone, deviceInfo, type)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        // The end time is stored before sendResult is posted, so storage and the
                        // activity's 60-second countdown start together.
                        saveEndTime(60);
                        sendResult.setValue(result);
                    }
                }, true, true) {


                }));
    }




    /**
     * 获取剩余的时间
     */
    public int getRemainingSeconds() {
        long time = System.currentTimeMillis();//获取当前时间戳
        // Defaults to now when no end time is stored, which makes distance 0 and the result 0.
        long endtime = SPUtils.getInstance().getLong("endTime", time);//从SharedPreferences中取出之前存进去的终点时间戳
        // Negative distance means the end time is still ahead. Example: an end 25.4 s away gives
        // -25400 ms, long division truncates to -25 and 25 is returned; more than 60 s ahead is
        // capped at 60, and a past end time returns 0.
        int distance = (int) ((time - endtime) / 1000);//计算两个时间戳的时间差（s）
        if (distance < 0) {
            if (distance < -60)
                return 60;
            else
                return Math.abs(distance);
        } else {
            return 0;
        }

    }

    public void checkRegisterService() {
        addSubscribe(((DataRepository) model)
                .isRegisterService()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<IsRegisterServiceBean, ApiResult<IsRegisterServiceBean>>() {
                    @Override
                    public void onNext(ApiResult<IsRegisterServiceBean> result) {
                        super.onNext(result);
                        // Status 5007 opens MainActivity, 5006 or 5008 opens
                        // RegisterReviewDetailsActivity and any other value opens
                        // CertificationInfoActivity, each with the task cleared.
                        if (result.getData().getStatus() == 5007) {//跳转到主页
                            Intent i = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(i);
                        } else if (result.getData().getStatus() == 5006 || result.getData().getStatus() == 5008) {//审核中  跳转到审核页面

                            Intent i = new Intent(ActivityUtils.getTopActivity(), RegisterReviewDetailsActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(i);
                        } else  {//去填内容
                            Intent i = new Intent(ActivityUtils.getTopActivity(), CertificationInfoActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(i);
                        }
                    }
                }, false)));
    }

    public void login3(String phone, String pwd, String deviceInfo, String deviceType, String picName, String fileName, double latitude
            , double longitude, int type, String smsCode) {
        // Arguments pass straight to DataRepository.login; a success is published to loginResult
        // for the activity to store and route.
        addSubscribe(((DataRepository) model).login(phone, pwd, deviceInfo, deviceType, picName, fileName, latitude, longitude, type, smsCode)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<LoginBean, ApiResult<LoginBean>, BaseViewModel>(this, new SimpleHttpCallBack<LoginBean, ApiResult<LoginBean>>() {
                    @Override
                    public void onSuccess(ApiResult<LoginBean> result) {
                        super.onSuccess(result);
                        loginResult.setValue(result);
                    }
                }, true, true) {


                }));
    }


    /**
     * 保存结束时间
     *
     * @param seconds 需要计时多少秒
     */
    public void saveEndTime(int seconds) {
        // Milliseconds since the epoch; 60 seconds gives now plus 60000.
        long endTime = System.currentTimeMillis() + 1000 * seconds;
        SPUtils.getInstance().put("endTime", endTime);
    }

    public void validateSmsCode2(String phone, String smsCode, int type) {
        addSubscribe(((DataRepository) model)
                .validateSmsCode(phone, smsCode, type)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        validateResult.setValue(result);
                    }
                }, true, true) {


                }));
    }

    public void startCountdown(int seconds) {
        addSubscribe(Observable.
                interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map((aLong) ->
                        //倒序发射，从seconds递减到0
                        seconds - aLong)
                .subscribeOn(f.a.f0.a_2.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Log.e("aLong", aLong + "");
                                countdownSeconds.setValue(aLong);

                            }
                        }));
    }
}
