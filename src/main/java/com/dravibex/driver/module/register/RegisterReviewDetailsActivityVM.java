/*
 * Holds the network calls behind the review screen and hands each successful reply to the activity
 * through a public live holder. Each loader builds a request from the inherited model and composes
 * it with the shared transformer. It then subscribes a CYBaseSubscriber3 wrapped around a
 * SimpleHttpCallBack and registers that subscription with addSubscribe. Only onSuccess is
 * overridden here, so the holders receive successful replies alone.
 */
package com.dravibex.driver.module.register;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.AuditProgressBean;
import com.dravibex.driver.data.entity.GetRegistedInfoBean;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RegisterReviewDetailsActivityVM extends CYBaseViewModel {


    public RegisterReviewDetailsActivityVM(Application application) {
        super(application);
    }

    /**
     * Each holder carries the whole ApiResult, not just its data, so observers unwrap getData()
     * themselves.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<AuditProgressBean>> auditProgressLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<RegistedTypeBean>> registedTypeLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<GetRegistedInfoBean>> registedInfoLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> logoutLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * 获取注册信息
     */
    public void loadRegistedInfo(){
        // The reply goes to registedInfoLive, where the activity builds the combined vehicle
        // string and opens CertificationInfoActivity.
        addSubscribe(model.getRegistedInfo().compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<GetRegistedInfoBean, ApiResult<GetRegistedInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<GetRegistedInfoBean, ApiResult<GetRegistedInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<GetRegistedInfoBean> getRegistedInfoBeanApiResult) {
                        super.onSuccess(getRegistedInfoBeanApiResult);
                        registedInfoLive.setValue(getRegistedInfoBeanApiResult);
                    }
                }, true, true) {
                }));
    }

    /**
     * 获取注册类型
     */
    public void loadRegistedType(){
        // Called when no type was passed in, or on refresh without one; the activity then picks a
        // type from the reply and calls loadAuditProgress.
        addSubscribe(model.getRegistedType().compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<RegistedTypeBean, ApiResult<RegistedTypeBean>, BaseViewModel>(this, new SimpleHttpCallBack<RegistedTypeBean, ApiResult<RegistedTypeBean>>() {
                    @Override
                    public void onSuccess(ApiResult<RegistedTypeBean> registedTypeBeanApiResult) {
                        super.onSuccess(registedTypeBeanApiResult);
                        registedTypeLive.setValue(registedTypeBeanApiResult);
                    }
                }, true, true) {
                }));
    }



    /**
     * 退出登陆
     */
    public void logout5(){
        // Uses the raw SimpleHttpCallBack, so the reply is published as an untyped ApiResult. The
        // activity ignores its contents and only navigates to the phone input screen.
        addSubscribe(model.logout()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack() {
                    @Override
                    public void onSuccess(ApiResult o) {
                        super.onSuccess(o);
                        logoutLive.setValue(o);
                    }
                }, true, true)));
    }




    /**
     * type is the value taken from the selected RegistedTypeItemBean. The initial call and every
     * refresh publish to the same holder, so the latest reply redraws the card.
     */
    public void loadAuditProgress(int type){
        addSubscribe(model.auditProgress(type).compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<AuditProgressBean, ApiResult<AuditProgressBean>, BaseViewModel>(this, new SimpleHttpCallBack<AuditProgressBean, ApiResult<AuditProgressBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AuditProgressBean> progressBeanApiResult) {
                        // The parent handler runs before the value is published, the same order
                        // the other loaders use.
                        super.onSuccess(progressBeanApiResult);
                        auditProgressLive.setValue(progressBeanApiResult);
                    }
                }, true, true) {
                }));
    }
}
