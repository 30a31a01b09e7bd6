/*
 * Sends the collected registration fields to DataRepository.registerService and exposes the
 * outcome as resultLiveData. The request goes through the shared compose step and is handled by a
 * CYBaseSubscriber3 whose success callback posts the ApiResult. The activity observes that value
 * to move on to the review screen.
 */
package com.dravibex.driver.module.register;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RegisterInfoActivityVM extends CYBaseViewModel {

    /**
     * Set only from onSuccess, so a failed request emits nothing here and observers react only to
     * completed registrations.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> resultLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();

    public RegisterInfoActivityVM(Application application) {
        super(application);
    }


    /**
     * Parameters are forwarded to registerService in the same order. With eighteen String
     * parameters side by side, a reordered call still compiles, so the activity's argument list
     * and the repository call must change together.
     */
    public void registerDriver(
            String headPortrait, String driverLicenseUrl, String drivingLicenseUrl,
            String frontOfIdCardPicUrl, String handHeldIdCarPicUrl, String qualificationUrl,
            String carPicUrl, String platePicUrl, String carBrand, String carModel, String plateNo,
            String carColor, long drivingDate, String idCardNo, String areaId, String companyId,
            String realName, String driverType, long driverDate, int type, String ownerName
    ) {
        // The subscription returned by subscribeWith is handed to addSubscribe instead of being
        // dropped.
        addSubscribe(
                ((DataRepository) model)
                        .registerService(
                                headPortrait,
                                driverLicenseUrl,
                                drivingLicenseUrl,
                                frontOfIdCardPicUrl,
                                handHeldIdCarPicUrl,
                                qualificationUrl,
                                carPicUrl,
                                platePicUrl,
                                carBrand,
                                carModel,
                                plateNo,
                                carColor,
                                drivingDate,
                                idCardNo,
                                areaId,
                                companyId,
                                realName,
                                driverType,
                                driverDate,
                                type,
                                ownerName
                        )
                        .compose(me.goldze.mvvmhabit.c.a_2.b())
                        .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                            @Override
                            public void onSuccess(ApiResult<Object> result) {
                                // The base handling runs first, then the result is posted to
                                // observers.
                                super.onSuccess(result);
                                resultLiveData.setValue(result);
                            }
                        }, true, true) {
                        })
        );
    }

}
