/*
 * Backs the listen-mode screen with two single-shot events. loadListenModel subscribes to
 * model.getListenModel through a CYBaseSubscriber that is given listenModelData and this view
 * model. refreshCommand fires refreshEvent, which the activity turns into a status post.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AcceptOrderModeActivityVM extends CYBaseViewModel {
    public SingleLiveEvent<CYBaseLiveData<ListenModelBean>> listenModelData = new SingleLiveEvent<>();
    /**
     * Has no payload; call() only signals observers that a refresh was requested.
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    public AcceptOrderModeActivityVM(Application application) {
        super(application);
    }

    /**
     * Each call starts a new subscription, so calling it repeatedly requests the mode again each
     * time.
     */
    public void loadListenModel() {
        model.getListenModel().subscribe(new CYBaseSubscriber<ListenModelBean, ApiResult<ListenModelBean>, BaseViewModel>(listenModelData, this) {
        });
    }
}
