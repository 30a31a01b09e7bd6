/*
 * LiveData observer that routes each HttpLiveData value by code: 0 calls onStart, 200 calls
 * onSuccess, and any other code calls onError, which shows the message as a toast; onComplete then
 * runs after every branch.
 */
package com.dravibex.driver.data.source.http.service;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;

@Deprecated
public abstract class CYBaseObserver<T extends HttpLiveData> implements Observer<T> {
    protected abstract void onSuccess(T t);


    @Override
    public void onChanged(T t) {
        switch (t.getCode()) {
            case 0:
                onStart();
                break;
            case 200:
                onSuccess(t);
                break;
            default:
                onError(t);
                break;
        }
        onComplete();
    }

    protected void onError(T t) {
        ToastUtils.show(t.getMessage());
    }

    protected void onStart() {
    }

    protected void onComplete() {
    }
}
