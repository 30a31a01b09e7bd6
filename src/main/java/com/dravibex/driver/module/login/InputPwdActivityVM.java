/*
 * View model behind InputPwdActivity: each of its four commands fires a matching event field that
 * the activity observes, and the two request methods run calls through the DataRepository held in
 * model. login2 forwards its ten arguments to the repository's login call and posts only
 * successful results to loginResult. checkRegisterService asks for the registration status and,
 * based on the returned status code, hands w an intent for the main screen, the review details
 * screen or the certification form.
 */
package com.dravibex.driver.module.login;

import android.app.Application;
import android.content.Intent;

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
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InputPwdActivityVM extends CYBaseViewModel {
    public InputPwdActivityVM(Application application) {
        super(application);
        new me.goldze.mvvmhabit.b.c.a_2<>();
    }
    /**
     * Receives only successful login responses, from login2's onSuccess; InputPwdActivity observes
     * it to save the session and navigate.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<LoginBean>> loginResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2 ruleEvent = new me.goldze.mvvmhabit.b.c.a_2();
    /**
     * The command wraps an action that fires ruleEvent, and the activity turns that event into
     * opening the legal terms page; the three command and event pairs below follow the same
     * pattern.
     */
    public me.goldze.mvvmhabit.a.a.b_2 ruleCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            ruleEvent.call();
        }
    });
    public me.goldze.mvvmhabit.b.c.a_2 forgetSmsEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 forgetSmsCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            forgetSmsEvent.call();
        }
    });
    public me.goldze.mvvmhabit.b.c.a_2 registerSmsEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 registerSmsCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            registerSmsEvent.call();
        }
    });
    public me.goldze.mvvmhabit.b.c.a_2 submitEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 submitCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            submitEvent.call();
        }
    });


    public void login2(String phone, String password, String clientId, String model, String clientDirect, String jp, double lng, double lat, int parmType, String nameOrCode) {
        // The arguments reach the repository in the same order; model must be a DataRepository or
        // the cast throws ClassCastException. Failures never reach loginResult, so the activity's
        // observer sees successes only.
        addSubscribe(((DataRepository) this.model).login(phone, password, clientId, model,clientDirect,jp,lng,lat,parmType,nameOrCode)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<LoginBean, ApiResult<LoginBean>, BaseViewModel>(this, new SimpleHttpCallBack<LoginBean, ApiResult<LoginBean>>() {
                    @Override
                    public void onSuccess(ApiResult<LoginBean> loginBeanApiResult) {
                        super.onSuccess(loginBeanApiResult);
                        loginResult.setValue(loginBeanApiResult);
                    }
                }, true, true) {
                }));
    }

    public void checkRegisterService() {
        // Overrides onNext rather than onSuccess, so every emitted response is routed by its
        // status; the payload from getData() is expected to be non-null.
        addSubscribe(((DataRepository) model).isRegisterService()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<IsRegisterServiceBean, ApiResult<IsRegisterServiceBean>, BaseViewModel>(this, new SimpleHttpCallBack<IsRegisterServiceBean, ApiResult<IsRegisterServiceBean>>() {
                    @Override
                    public void onNext(ApiResult<IsRegisterServiceBean> objectApiResult) {
                        super.onNext(objectApiResult);
                        int status = objectApiResult.getData().getStatus();
                        // Status 5007 goes to MainActivity, 5006 and 5008 go to
                        // RegisterReviewDetailsActivity, and any other value goes to
                        // CertificationInfoActivity, so a status of 5000 lands on the
                        // certification form. Each intent uses the top activity as context and
                        // clears the task, so the login screens are gone afterwards.
                        if (status == 5007) {
                            Intent intent5 = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            InputPwdActivityVM.this.w(intent5);
                        } else if (status == 5006 || status == 5008) {
                            Intent intent5 = new Intent(ActivityUtils.getTopActivity(), RegisterReviewDetailsActivity.class);
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            InputPwdActivityVM.this.w(intent5);
                        } else {
                            Intent intent5 = new Intent(ActivityUtils.getTopActivity(), CertificationInfoActivity.class);
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            InputPwdActivityVM.this.w(intent5);
                        }



                    }
                },false)));
    }
}
