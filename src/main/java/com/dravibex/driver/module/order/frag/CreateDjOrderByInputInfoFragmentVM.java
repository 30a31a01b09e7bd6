/*
 * Issues three repository requests for the order-input screen and exposes each result as an
 * observable field: an estimated fare, a created order and unfinished trip orders. The first two
 * pass a CYBaseLiveData holder to CYBaseSubscriber. The third subscribes with CYBaseSubscriber3
 * and a callback that stores the whole ApiResult. Callers observe a field, then call the matching
 * method to fill it.
 */
package com.dravibex.driver.module.order.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.CreateDjOrderBean;
import com.dravibex.driver.data.entity.EstimateAmountBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 功    能：输入信息创建订单页面
 */
public class CreateDjOrderByInputInfoFragmentVM extends CYBaseViewModel {
    public CreateDjOrderByInputInfoFragmentVM(Application application) {
        super(application);
    }

    /**
     * 计算预估费用数据
     */
    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<EstimateAmountBean>> estimateAmountResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Only the car type, car count and start coordinates go to the estimate; the outcome goes into
     * estimateAmountResult.
     */
    public void getEstimateAmount2(int carType, int carCount, double startLat, double startLng){
        ((DataRepository)model).getEstimateAmount(carType,carCount,startLat,startLng)
                .subscribe(new CYBaseSubscriber<EstimateAmountBean, ApiResult<EstimateAmountBean>, BaseViewModel>(estimateAmountResult,this){

                });
    }


    /**
     * 创建订单
     */
    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<CreateDjOrderBean>> createOrderResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Eighteen values go to createDjOrder in exactly this order. Several neighbours share a type,
     * such as the four coordinates and the trailing strings, so a swap still compiles but sends
     * the wrong data.
     */
    public void createDjOrder2(String startName, double startLat, double startLng, double endLat, double endLng,
                              String endName, String startDetail,String endDetail,String phone, int carCount, int cityId,long time,
                              double money,double kmCount,double duration,String tip, String couponId, String customerServiceId){

        ((DataRepository)model).createDjOrder(startName,startLat,startLng,endLat,endLng,endName,startDetail,endDetail,phone,carCount,cityId,time,
                money,kmCount,duration,tip,couponId,customerServiceId)
                .subscribe(new CYBaseSubscriber<CreateDjOrderBean, ApiResult<CreateDjOrderBean>, BaseViewModel>(createOrderResult,this){

                });
    }



    /**
     * 检查订单
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<UnfinishedOrderBean>> unfinishedOrderResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Page number and page size are passed as strings. The disposable from subscribeWith is handed
     * to addSubscribe on this view model.
     */
    public void getUnfinishedOrder(int orderType, String pageNum,String pageSize) {
        Disposable d = ((DataRepository) model).getTripOrder(orderType,pageNum,pageSize)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>>() {
                    @Override
                    public void onNext(ApiResult<UnfinishedOrderBean> model) {
                        // Stores the full ApiResult, so observers see the response wrapper and not
                        // only the bean.
                        unfinishedOrderResult.setValue(model);
                    }
                },true, true));
        addSubscribe(d);
    }




}
