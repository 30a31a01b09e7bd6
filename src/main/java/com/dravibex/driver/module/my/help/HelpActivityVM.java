/*
 * Requests question data from DataRepository and hands questionResult to a CYBaseSubscriber, and
 * HelpActivity receives the data by observing questionResult.
 */
package com.dravibex.driver.module.my.help;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.QuestionBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class HelpActivityVM extends CYBaseViewModel {

    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<QuestionBean>> questionResult = new me.goldze.mvvmhabit.b.c.a_2<>();

    public HelpActivityVM(Application application) {
        super(application);
    }

    /**
     * The argument goes to getQuestion unchanged, and the stream is subscribed directly with no
     * compose step in between.
     */
    public void loadQuestion(int question){
        ((DataRepository) model).getQuestion(question).subscribe(new CYBaseSubscriber<QuestionBean, ApiResult<QuestionBean>, BaseViewModel>(questionResult,this) {
        });
    }
}
