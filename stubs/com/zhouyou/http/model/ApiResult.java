// Stand-in for RxEasyHttp's ApiResult (the app's variant): code/msg/data parsed by Gson, plus extra
// fields the view models attach before handing a result on.
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;
    private int extraInt;
    private String extraStr;
    private boolean extraBoolean;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getExtraInt() {
        return extraInt;
    }

    public void setExtraInt(int extraInt) {
        this.extraInt = extraInt;
    }

    public String getExtraStr() {
        return extraStr;
    }

    public void setExtraStr(String extraStr) {
        this.extraStr = extraStr;
    }

    public boolean getExtraBoolean() {
        return extraBoolean;
    }

    public void setExtraBoolean(boolean extraBoolean) {
        this.extraBoolean = extraBoolean;
    }
}
