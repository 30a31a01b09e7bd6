/*
 * View model behind the guide screen that turns two chained server checks into navigation.
 * checkLogin queries login state. On failure it hands InputPhoneActivity to x; on success it goes
 * on to checkRegisterService, whose status code picks the screen that replaces the whole task.
 * Both requests are passed to addSubscribe.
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
import com.dortanor.utils.util.ActivityUtils;
import com.zhouyou.http.model.ApiResult;

public class GuideActivityVM extends CYBaseViewModel {
    public GuideActivityVM(Application application) {
        super(application);
    }

    public void checkRegisterService() {
        addSubscribe(((DataRepository) model)
                .isRegisterService()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<IsRegisterServiceBean, ApiResult<IsRegisterServiceBean>>(){
                    @Override
                    public void onNext(ApiResult<IsRegisterServiceBean> isRegisterServiceBean) {
                        super.onNext(isRegisterServiceBean);
                        // Only status 5007 leads to MainActivity, and every other status leads to
                        // CertificationInfoActivity.
                        if (isRegisterServiceBean.getData().getStatus() == 5007) {
                            Intent mainIntent = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
                            // CLEAR_TASK only takes effect together with NEW_TASK. Together they
                            // drop the guide and any earlier screens, so back cannot return to
                            // them.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(mainIntent);

                        } else {
                            Intent mainIntent2 = new Intent(ActivityUtils.getTopActivity(), CertificationInfoActivity.class);
                            mainIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            w(mainIntent2);
                        }
                    }
                }, false)));
    }

    public void checkLogin() {
        addSubscribe(((DataRepository) model)
                .isLogin()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>(){
                    @Override
                    public void onFail(ApiResult<Object> simpleResponse) {
                        super.onFail(simpleResponse);
                        x(InputPhoneActivity.class);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> simpleResponse) {
                        // Registration state is fetched only after login succeeds, so on this path
                        // the two requests run one after the other.
                        super.onSuccess(simpleResponse);
                        checkRegisterService();
                    }
                }, true)));
    }
}
