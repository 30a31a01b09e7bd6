/*
 * View model for the launch screen that delays the splash navigation and checks login and
 * registration state on the server. delayNavigate fires splashEvent, which LaunchActivity
 * observes. checkLogin fetches login state and, on success, calls checkRegisterService. That
 * method's status code selects one of three screens, each of which replaces the whole task. Unlike
 * the guide's view model, it has a separate destination for statuses 5008 and 5006.
 */
package com.dravibex.driver.module.guide;

import android.app.Application;
import android.content.Intent;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.IsRegisterServiceBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.register.CertificationInfoActivity;
import com.dravibex.driver.module.register.RegisterReviewDetailsActivity;
import com.dortanor.utils.util.ActivityUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.functions.Consumer;
import f.a.l_2;

import java.util.concurrent.TimeUnit;

public class LaunchActivityVM extends CYBaseViewModel {
    /**
     * Observed by LaunchActivity; in this class only delayNavigate calls it.
     */
    public me.goldze.mvvmhabit.b.c.a_2 splashEvent = new me.goldze.mvvmhabit.b.c.a_2<>();

    public LaunchActivityVM(Application application) {
        super(application);
    }

    public void checkLogin() {
        addSubscribe(((DataRepository) model)
                .isLogin()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>(){
                    @Override
                    public void onFail(ApiResult<Object> simpleResponse) {
                        super.onFail(simpleResponse);
                        // A failed login check sends the user back to phone entry.
                        x(InputPhoneActivity.class);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> simpleResponse) {
                        super.onSuccess(simpleResponse);
                        checkRegisterService();
                    }
                }, true)));
    }

    public void checkRegisterService() {
        addSubscribe(((DataRepository) model)
                .isRegisterService()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<IsRegisterServiceBean, ApiResult<IsRegisterServiceBean>>(){
                    @Override
                    public void onNext(ApiResult<IsRegisterServiceBean> isRegisterServiceBean) {
                        super.onNext(isRegisterServiceBean);
                        // The status is read once and compared in order: 5007 goes to
                        // MainActivity, 5008 or 5006 to RegisterReviewDetailsActivity, and
                        // anything else to CertificationInfoActivity.
                        int status = isRegisterServiceBean.getData().getStatus();
                        if (status == 5007) {
                            Intent mainIntent = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
                            // NEW_TASK is required for CLEAR_TASK to apply. Together they leave
                            // the chosen screen as the only one in its task, so back does not
                            // reach the launch screen.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(mainIntent);
                        } else if (status == 5008 || status == 5006) {
                            Intent mainIntent2 = new Intent(ActivityUtils.getTopActivity(), RegisterReviewDetailsActivity.class);
                            mainIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(mainIntent2);
                        } else {
                            Intent mainIntent2 = new Intent(ActivityUtils.getTopActivity(), CertificationInfoActivity.class);
                            mainIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(mainIntent2);
                        }
                    }
                }, false)));
    }

    public void delayNavigate(long interval){
        // Emits a single value after interval milliseconds, for example 500 from LaunchActivity.
        // The consumer ignores that value and only calls splashEvent.
        addSubscribe(l_2.just(1)
                .delay(interval, TimeUnit.MILLISECONDS)
                .subscribeOn(f.a.f0.a_2.b())
                .observeOn(f.a.x.c.a_2.a())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aLong) throws Exception {
                        splashEvent.call();
                    }
                }));
    }
}
