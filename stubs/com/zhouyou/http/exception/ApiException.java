// Stand-in for RxEasyHttp's ApiException (real name, same type as g.a_2): b() is handleException,
// turning any failure into a coded error as the library does.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;
import com.zhouyou.http.g.a_2;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import javax.net.ssl.SSLHandshakeException;
import org.json.JSONException;

public class ApiException extends a_2 {
    private static final Object[][] KINDS = {
            {JsonParseException.class, 1001, "解析错误"}, {JSONException.class, 1001, "解析错误"},
            {NotSerializableException.class, 1001, "解析错误"}, {ClassCastException.class, 1007, "类型转换错误"},
            {ConnectException.class, 1002, "连接失败"}, {SSLHandshakeException.class, 1004, "证书验证失败"},
            {SocketTimeoutException.class, 1005, "连接超时"}, {UnknownHostException.class, 1009, "无法解析该域名"},
            {NullPointerException.class, 1010, "NullPointerException"}};

    public ApiException(Throwable cause, int code, String message) {
        super(cause, code, message);
    }

    public static ApiException b(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        for (Object[] k : KINDS) {
            if (((Class<?>) k[0]).isInstance(e)) {
                return new ApiException(e, (Integer) k[1], (String) k[2]);
            }
        }
        return new ApiException(e, 1000, "未知错误");
    }
}
