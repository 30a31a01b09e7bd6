/*
 * Sends a listen-mode update to the data repository and can speak a phrase. CYBaseSubscriber
 * receives the update's result along with the updateListenModelResult holder. The all-mode
 * fragment observes that holder and calls showConfirmDialog on success.
 */
package com.dravibex.driver.module.order.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AcceptOrderModeAllFragmentVM extends CYBaseViewModel {
    public AcceptOrderModeAllFragmentVM(Application application) {
        super(application);
    }

    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<Object>>  updateListenModelResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Arguments go to DataRepository.updateListenModel in the same order, longitude before
     * latitude, so callers must keep that order.
     */
    public void updateListenModel2(double longitude,double latitude,String listenAddress,int  listenAddressType,long advanceStartTime,long advanceEndTime){
        ((DataRepository)model).updateListenModel(longitude,latitude,listenAddress,listenAddressType,advanceStartTime,advanceEndTime)
                .subscribe(new CYBaseSubscriber<Object,ApiResult<Object>,BaseViewModel>(updateListenModelResult,this){

                });
    }
    /**
     * p() is called on this view model from the speech callback, so it runs only after the phrase
     * finishes.
     */
    public void showConfirmDialog(String speech){
        SpeechController.getInstance().speak(speech,new SpeechController.SpeechCallback(){
            @Override
            public void onFinished() {
                AcceptOrderModeAllFragmentVM.this.p();
            }
        });
    }

}
