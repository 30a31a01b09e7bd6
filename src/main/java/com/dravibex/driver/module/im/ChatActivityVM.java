/*
 * Holds the chat screen's two outputs. loadPhraseList fetches the quick phrases through the model
 * and sets the whole result on phraseListData. loadMore only sets refreshEvent to true for the
 * screen to act on. The request is registered through addSubscribe, so it belongs to this view
 * model's subscriptions.
 */
package com.dravibex.driver.module.im;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.ChatMessageBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Chat screen model: the quick phrases from common/getChatMessage, and the drop-down of the message
 * list (the older page itself is read by the chat adapter from the conversation).
 */
public class ChatActivityVM extends CYBaseViewModel {
    public a_2<ApiResult<ChatMessageBean>> phraseListData = new a_2<>();
    public a_2<Boolean> refreshEvent = new a_2<>();

    public ChatActivityVM(Application application) {
        super(application);
    }

    /**
     * Without loading dialog or error toast: a failed request only leaves the phrase panel out.
     */
    public void loadPhraseList() {
        addSubscribe(model.getChatMessage()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<ChatMessageBean, ApiResult<ChatMessageBean>, BaseViewModel>(this, new SimpleHttpCallBack<ChatMessageBean, ApiResult<ChatMessageBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ChatMessageBean> data) {
                        super.onSuccess(data);
                        // A success whose payload is null sets nothing, so observers never receive
                        // an empty phrase result; the super call still runs first either way.
                        if (data.getData() != null) {
                            phraseListData.setValue(data);
                        }
                    }
                }, false, false) {
                }));
    }

    /**
     * The list was pulled down at its top: the screen loads the older page into the adapter.
     */
    public void loadMore() {
        // The value is always true; the event carries no data, only the signal that the top of the
        // list was reached.
        refreshEvent.setValue(true);
    }
}
