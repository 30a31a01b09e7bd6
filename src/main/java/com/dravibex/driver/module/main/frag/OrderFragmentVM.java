/*
 * Loads one page of orders for a given status from DataRepository and lets CYBaseSubscriber write
 * the page into one of two holders, one for pending orders and one for finished orders.
 */
package com.dravibex.driver.module.main.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.OrderListBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderFragmentVM extends CYBaseViewModel {

    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<OrderListBean>> pendingOrderList=new me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<OrderListBean>>();
    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<OrderListBean>> finishedOrderList=new me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<OrderListBean>>();

    /**
     * status and pageNum go straight to getOrderList. isPending picks the target holder, true for
     * pendingOrderList and false for finishedOrderList, so both lists share this one method.
     */
    public void loadOrderList(int status,int pageNum,boolean isPending){
        ((DataRepository)model).getOrderList(status,pageNum)
                .subscribe(new CYBaseSubscriber<OrderListBean, ApiResult<OrderListBean>, BaseViewModel>(isPending?pendingOrderList:finishedOrderList,this,false){});
    }

    public OrderFragmentVM(Application application) {
        super(application);
    }
}
