/*
 * View model for the details screen. Each load method fetches one record by id from DataRepository
 * and subscribes a CYBaseSubscriber that delivers into the matching LiveData field, which
 * ComplaintsDetailsActivity observes. The activity calls at most one of the two methods per
 * screen, chosen by form type.
 */
package com.dravibex.driver.module.my.advice;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.ComplainLogInfoBean;
import com.dravibex.driver.data.entity.FeedbackLogInfoBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ComplaintsDetailsActivityVM extends CYBaseViewModel {

	/**
	 * Receives complaint records from loadComplainLog; the other field receives feedback records
	 * from loadFeedbackLog.
	 */
	public a_2<CYBaseLiveData<ComplainLogInfoBean>> complainLogLiveData = new a_2<>();
	public a_2<CYBaseLiveData<FeedbackLogInfoBean>> feedbackLogLiveData = new a_2<>();

	public ComplaintsDetailsActivityVM(Application application) {
		super(application);
	}

	/**
	 * 反馈情况
	 */
	public void loadFeedbackLog(String feedBackId) {
		((DataRepository) model).getFeedbackLogInfo(feedBackId).subscribe(new CYBaseSubscriber<FeedbackLogInfoBean, ApiResult<FeedbackLogInfoBean>, BaseViewModel>(feedbackLogLiveData,
				this) {});
	}

	/**
	 * 投诉情况
	 */
	public void loadComplainLog(String feedBackId) {
		((DataRepository) model).getComplainLogInfo(feedBackId).subscribe(new CYBaseSubscriber<ComplainLogInfoBean, ApiResult<ComplainLogInfoBean>, BaseViewModel>(complainLogLiveData,
				this) {});
	}

}
