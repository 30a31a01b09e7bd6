/*
 * Callback contract for one HTTP call, typed on the ApiResult wrapper and its payload type R.
 */
package com.dravibex.driver.data.source.http.callback;

import com.zhouyou.http.model.ApiResult;

public interface BaseHttpCallBack<R, T extends ApiResult<R>> {
    void onComplete();

    void onError(Throwable e);

    void onSuccess(T result);

    void onNext(T result);

    void onFail(T result);
}
