/*
 * Sends the message-list and message-status requests for SystemMsgActivity and publishes each
 * result to one of three observable fields that the activity watches. requestMessages serves both
 * refresh and load-more and only picks the destination field.
 */
package com.dravibex.driver.module.my.msg;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.DriverMessagesBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SystemMsgActivityVM extends CYBaseViewModel {

    /**
     * Receives the reply to updateMessageStatus.
     */
    public a_2<CYBaseLiveData<Object>> updateResult = new a_2<>();
    /**
     * A given page goes to only one of these two fields, chosen by the isRefresh argument of
     * requestMessages.
     */
    public a_2<CYBaseLiveData<DriverMessagesBean>> refreshMessages = new a_2<>();
    public a_2<CYBaseLiveData<DriverMessagesBean>> loadMoreMessages = new a_2<>();

    public SystemMsgActivityVM(Application application) {
        super(application);
    }

    public void updateMessageStatus(long messageId, int handleStatus) {
        model.updateDriverMessage(messageId, handleStatus)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(updateResult, this) {
                });
    }

    /**
     * The same model call serves both paths, and isRefresh decides only which field the subscriber
     * publishes to. This lets the activity tell a replacement apart from an append.
     */
    public void requestMessages(int currentPage, int pageSize, boolean isRefresh) {
        model.getDriverMessage(currentPage, pageSize)
                .subscribe(new CYBaseSubscriber<DriverMessagesBean, ApiResult<DriverMessagesBean>, BaseViewModel>(isRefresh ? refreshMessages : loadMoreMessages, this) {
                });
    }
}
