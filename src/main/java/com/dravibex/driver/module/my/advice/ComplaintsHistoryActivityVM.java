/*
 * Holds one result field per history type and starts the matching repository request. The activity
 * calls requestComplainLogs or requestFeedbackLogs according to its form type, and it observes
 * both fields.
 */
package com.dravibex.driver.module.my.advice;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.FeedbackLogListBean;
import com.dravibex.driver.data.entity.MyComplainLogListBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ComplaintsHistoryActivityVM extends CYBaseViewModel {
    public a_2<CYBaseLiveData<MyComplainLogListBean>> complainLogLiveData = new a_2<>();
    public a_2<CYBaseLiveData<FeedbackLogListBean>> feedbackLogLiveData = new a_2<>();

    public ComplaintsHistoryActivityVM(Application application) {
        super(application);
    }

    /**
     * Subscribes to the repository's complaint list call with a CYBaseSubscriber given
     * complainLogLiveData and this view model. The activity's complaint observer reads that field.
     */
    public void requestComplainLogs() {
        ((DataRepository) this.model).getComplainLogList().subscribe(new CYBaseSubscriber<MyComplainLogListBean, ApiResult<MyComplainLogListBean>, BaseViewModel>(this.complainLogLiveData, this) {
        });
    }

    /**
     * Same pattern for feedback, delivering the result into feedbackLogLiveData.
     */
    public void requestFeedbackLogs() {
        ((DataRepository) this.model).findDriverFeedbackLogList().subscribe(new CYBaseSubscriber<FeedbackLogListBean, ApiResult<FeedbackLogListBean>, BaseViewModel>(this.feedbackLogLiveData, this) {
        });
    }
}
