// Stand-in for RxEasyHttp's HttpLog (real name, same type as n.a_2).
package com.zhouyou.http.utils;

public class HttpLog extends com.zhouyou.http.n.a_2 {
}
