/*
 * No-op BaseHttpCallBack: every method has an empty body, so a subclass overrides only the
 * callbacks it needs and ignores the rest.
 */
package com.dravibex.driver.data.source.http.callback;

import com.zhouyou.http.model.ApiResult;

public class SimpleHttpCallBack<R, T extends ApiResult<R>> implements BaseHttpCallBack<R, T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(T result) {

    }

    @Override
    public void onNext(T result) {

    }

    @Override
    public void onFail(T result) {

    }
}
