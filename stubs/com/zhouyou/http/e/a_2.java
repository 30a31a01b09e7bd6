// Stand-in for RxEasyHttp's CallBack (obfuscated): e() onStart, d() onError, f() onSuccess, all
// called on the main thread.
package com.zhouyou.http.e;

public abstract class a_2<T> {
    public void e() {
    }

    public abstract void d(com.zhouyou.http.g.a_2 e);

    public abstract void f(T t);
}
