// Stand-in for RxEasyHttp's ApiException under its obfuscated name: an error with a code, a() = getCode.
package com.zhouyou.http.g;

public class a_2 extends Exception {
    private final int code;

    public a_2(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
