// Stand-in for RxEasyHttp's DownloadProgressCallBack (obfuscated): h() progress, g() saved file path.
package com.zhouyou.http.e;

public abstract class d_2<T> extends a_2<T> {
    public abstract void h(long bytesRead, long contentLength, boolean done);

    public abstract void g(String path);

    @Override
    public void f(T t) {
    }
}
