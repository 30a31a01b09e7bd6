/*
 * Runs the driver-status request for the order check: checkDriverStatus2 queries the repository,
 * and the subscriber delivers the result into statusLiveData, which the activity observes.
 */
package com.dravibex.driver.module.my.help;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderDetectionActivityVM extends CYBaseViewModel {

    /**
     * Observed in the activity's initViewObservable, which maps success and error onto the
     * driver-status item.
     */
    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<Object>> statusLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();

    public OrderDetectionActivityVM(Application application) {
        super(application);
    }

    /**
     * Each call starts a new request. The activity calls it once the overlay permission is
     * confirmed, from overlayCheckTask or onActivityResult.
     */
    public void checkDriverStatus2() {
        ((DataRepository) model).checkDriverStatus()
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(statusLiveData) {
                });
    }
}
