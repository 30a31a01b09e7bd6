/*
 * Issues the complaint screen's four requests through DataRepository and publishes each success
 * into a public field the activity observes. Every request is composed with the same transformer
 * and subscribed with a CYBaseSubscriber3 that shows progress and handles errors, and the
 * resulting disposable is handed to addSubscribe. The callback's onSuccess fires only for code
 * 200, so these fields receive successful responses only. Failures are toasted, and session codes
 * redirect to login inside the subscriber.
 */
package com.dravibex.driver.module.complaint;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.common.event.ComplaintSubmitEvent;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.ComplainListBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class ComplaintActivityVM extends CYBaseViewModel {
    /**
     * cancelListResult and complainListResult carry reason lists, while submitResult and
     * cancelOrderResult carry the outcome of the two submit calls.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<ComplainListBean>> cancelListResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<ComplainListBean>> complainListResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> submitResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> cancelOrderResult = new me.goldze.mvvmhabit.b.c.a_2<>();

    public ComplaintActivityVM(Application application) {
        super(application);
    }

    /**
     * model is cast to DataRepository, so this view model needs that repository as its model. The
     * trailing empty braces make an anonymous subclass of CYBaseSubscriber3 that overrides
     * nothing.
     */
    public void loadCancelList(int bigType) {
        addSubscribe(((DataRepository) model)
                .getCancelList(bigType)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<ComplainListBean, ApiResult<ComplainListBean>, BaseViewModel>(this, new SimpleHttpCallBack<ComplainListBean, ApiResult<ComplainListBean>>() {
                    @Override
                    public void onSuccess(final ApiResult<ComplainListBean> result) {
                        super.onSuccess(result);
                        cancelListResult.setValue(result);
                    }
                }, true, true) {
                }));
    }


    /**
     * Same pipeline as loadCancelList, but it fills complainListResult, which the activity
     * observes in complaint mode.
     */
    public void loadComplainList(int bigType) {
        addSubscribe(((DataRepository) model)
                .getComplainList(bigType)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<ComplainListBean, ApiResult<ComplainListBean>, BaseViewModel>(this, new SimpleHttpCallBack<ComplainListBean, ApiResult<ComplainListBean>>() {
                    @Override
                    public void onSuccess(final ApiResult<ComplainListBean> result) {
                        super.onSuccess(result);
                        complainListResult.setValue(result);
                    }
                }, true, true) {
                }));
    }

    /**
     * On success the result is published before ComplaintSubmitEvent is posted on the default
     * EventBus, so both the screen's observer and the event's subscribers are notified.
     */
    public void submitComplaint(long orderId,String content) {
        addSubscribe(((DataRepository) model)
                .submitComplainInfo(orderId,content)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(final ApiResult<Object> result) {
                        super.onSuccess(result);
                        submitResult.setValue(result);
                        //投诉成功
                        EventBus.getDefault().post(new ComplaintSubmitEvent());

                    }
                }, true, true) {
                }));
    }

    /**
     * Publishes only on success; the activity then posts its own event and shows the cancelled
     * dialog.
     */
    public void cancelOrder2(long orderId,String content) {
        addSubscribe(((DataRepository) model)
                .cancelOrder(orderId,content)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(final ApiResult<Object> result) {
                        super.onSuccess(result);
                        cancelOrderResult.setValue(result);
                    }
                }, true, true) {
                }));
    }
}
