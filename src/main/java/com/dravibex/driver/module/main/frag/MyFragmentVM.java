/*
 * Backs the profile screen. loadMyInfo fetches the driver's info from DataRepository, passes the
 * result to myInfoResult and sets booleanEvent when the request completes. Network change events
 * from the default EventBus set networkState to 0 or 1. The constructor's bus registration is
 * undone in k.
 */
package com.dravibex.driver.module.main.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.common.event.NetWorkChangeEvent;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.MyInfoBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragmentVM extends CYBaseViewModel {

    public MyFragmentVM(Application application) {
        super(application);

        // Needed so onNetWorkChangeEvent receives bus events; k unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void k() {
        super.k();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the full ApiResult on success, so observers see its code as well as the bean.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<MyInfoBean>> myInfoResult=new me.goldze.mvvmhabit.b.c.a_2<>();

    public me.goldze.mvvmhabit.b.c.a_2<Integer> networkState = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * The completion flag is sent separately from the data, so observers know the request ended
     * even when no success result arrived.
     */
    public void loadMyInfo(){
        addSubscribe(((DataRepository)model).info()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<MyInfoBean, ApiResult<MyInfoBean>, BaseViewModel>(this,new SimpleHttpCallBack<MyInfoBean, ApiResult<MyInfoBean>>(){

                    @Override
                    public void onSuccess(ApiResult<MyInfoBean> result) {
                        super.onSuccess(result);
                        myInfoResult.setValue(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // booleanEvent is declared outside this class; it is set to true when the
                        // request completes.
                        booleanEvent.setValue(true);
                    }
                },true,true){

                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetWorkChangeEvent newSysMsgEvent){
        // Connected maps to 0 and disconnected to 1.
        if(newSysMsgEvent.isConnected()){
            networkState.setValue(0);
        }else{
            networkState.setValue(1);
        }
    }
}
