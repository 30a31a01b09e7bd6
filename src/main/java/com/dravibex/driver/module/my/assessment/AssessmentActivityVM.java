/*
 * Loads driver assessment statistics for a millisecond time range and exposes them through
 * assessmentLiveData, which AssessmentActivity observes to fill its views.
 */
package com.dravibex.driver.module.my.assessment;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.AssessmentBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AssessmentActivityVM extends CYBaseViewModel {
    public AssessmentActivityVM(Application application) {
        super(application);
    }

    public a_2<CYBaseLiveData<AssessmentBean>> assessmentLiveData = new a_2<>();

    /**
     * Casts model to DataRepository. The subscriber is given assessmentLiveData and this view
     * model, and that LiveData is what the activity's observer listens to.
     */
    public void loadAssessment(long pageStart, long pageEnd) {
        ((DataRepository) model).getAssessment(pageStart, pageEnd).subscribe(new CYBaseSubscriber<AssessmentBean, ApiResult<AssessmentBean>, BaseViewModel>(assessmentLiveData, this) {
        });
    }

}
