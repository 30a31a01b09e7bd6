// Stand-in for RxEasyHttp's SimpleCallBack (obfuscated).
package com.zhouyou.http.e;

public abstract class f_2<T> extends a_2<T> {
}
