// Stand-in for RxEasyHttp's PostRequest (obfuscated): v() returns a cold Observable of the response
// parsed by Gson into the proxy's Type; t() posts and hands the body text to a callback.
package com.zhouyou.http.k;

import com.google.gson.Gson;
import com.zhouyou.http.e.c_2;
import com.zhouyou.http.e.f_2;
import com.zhouyou.http.exception.ApiException;
import f.a.l_2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class d_2 extends a_2 {
    private static final Gson GSON = new Gson();

    public d_2(String url) {
        super(url);
    }

    public <T> l_2<T> v(c_2<T> proxy) {
        return new l_2<>(ioMain(Observable.fromCallable(() -> GSON.<T>fromJson(string(), proxy.getType()))));
    }

    public Disposable t(f_2<String> callBack) {
        callBack.e();
        return ioMain(Observable.fromCallable(this::string))
                .subscribe(callBack::f, e -> callBack.d(ApiException.b(e)));
    }
}
