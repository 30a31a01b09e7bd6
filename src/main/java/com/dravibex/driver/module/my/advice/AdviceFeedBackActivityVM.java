/*
 * View model for the feedback screen. uploadPhoto2 returns one upload source per file for the
 * activity to combine and subscribe to. submitFeedback2 sends the text with the comma-joined paths
 * and delivers the outcome into feedbackResultLiveData through a CYBaseSubscriber, which the
 * activity observes.
 */
package com.dravibex.driver.module.my.advice;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import f.a.l_2;

import java.io.File;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdviceFeedBackActivityVM extends CYBaseViewModel {

	/**
	 * 反馈结果监听
	 */
	public a_2<CYBaseLiveData<Object>> feedbackResultLiveData = new a_2<>();

	public AdviceFeedBackActivityVM(Application application) {
		super(application);
		// created but never stored
		new a_2<>();
	}


	/**
	 * 提交反馈
	 *
	 * @param content  反馈内容
	 * @param imageUrl 图片路径，逗号分隔
	 */
	public void submitFeedback2(String content, String imageUrl) {
		((DataRepository) model).submitFeedback(content,imageUrl).subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(feedbackResultLiveData,
				this) {});
	}



	/**
	 * 上传图片
	 */
	public l_2<ApiResult<UploadPhotoBean>> uploadPhoto2(File file) {
		// The progress callback has an empty body, so upload progress is not reported anywhere.
		return ((DataRepository) model).uploadPhoto(file, new com.zhouyou.http.c.a_2() {
			@Override
			public void a(long progress, long total, boolean done) {

			}
		});
	}

}
