/*
 * Thin view model for the registration screen. Each method wraps one DataRepository call, applies
 * the same compose transformer and subscribes with a CYBaseSubscriber3 bound to this view model.
 * On success it pushes the ApiResult into one of three public event fields that the activity
 * observes, and every subscription is handed to addSubscribe.
 */
package com.dravibex.driver.module.register;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CertificationInfoVM extends CYBaseViewModel {
    public CertificationInfoVM(Application application) {
        super(application);
    }

    /**
     * A successful logout is passed on through logoutEvent, which the activity turns into a jump
     * to the phone input screen.
     */
    public void logout3() {
        addSubscribe(((DataRepository) model).logout()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        logoutEvent.setValue(result);//登出
                    }
                }, true, true)));
    }

    /**
     * Every argument is forwarded to registerService in the same order, so this list and the
     * activity's call must be kept in step. drivingDate and driverDate are long values, while all
     * other data apart from type are strings.
     */
    public void register(String headPortrait, String driverLicenseUrl ,String drivingLicenseUrl, String frontOfIdCardPicUrl
            , String handHeldIdCarPicUrl, String qualificationUrl, String carPicUrl, String platePicUrl
            , String carBrand, String carModel, String plateNo, String carColor, long drivingDate, String idCardNo
            , String areaId, String companyId, String realName, String driverType, long driverDate, int type
            , String ownerName) {
        addSubscribe(((DataRepository) model).registerService(
                headPortrait, driverLicenseUrl ,drivingLicenseUrl, frontOfIdCardPicUrl, handHeldIdCarPicUrl
                , qualificationUrl, carPicUrl, platePicUrl, carBrand, carModel, plateNo, carColor, drivingDate
                ,  idCardNo, areaId, companyId, realName, driverType, driverDate, type, ownerName)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        // The activity answers this event by opening the review details screen.
                        registerResultEvent.setValue(result);//提交注册事件的回调
                    }
                }, true, true) {
                }));
    }

    public void loadRegistedType() {
        addSubscribe(((DataRepository) model).getRegistedType()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<RegistedTypeBean, ApiResult<RegistedTypeBean>, BaseViewModel>(this, new SimpleHttpCallBack<RegistedTypeBean, ApiResult<RegistedTypeBean>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // booleanEvent, inherited from the base view model, is set true whenever
                        // the callback reports completion; it is separate from the result event
                        // below.
                        booleanEvent.setValue(true);//加载完成
                    }

                    @Override
                    public void onSuccess(ApiResult<RegistedTypeBean> result) {
                        super.onSuccess(result);
                        // The activity picks the type 1 item from this result and builds its pages
                        // from it.
                        registedTypeEvent.setValue(result);//加载注册类型的回调
                    }
                }, true, true) {
                }));
    }

    /**
     * 注册类型，事件发射器
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<RegistedTypeBean>> registedTypeEvent = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * 提交注册事件，事件发射器
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> registerResultEvent = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * 登出，事件发射器
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> logoutEvent = new me.goldze.mvvmhabit.b.c.a_2<>();//退出帐号
}
