/*
 * Carries one data value of any type plus optional extra int, long, String and boolean fields.
 * Each constructor sets the data and at most one extra. Unset extras keep the Java defaults of 0,
 * 0L, null and false until a setter changes them.
 */
package com.dravibex.driver.data.source.http.service;

public class SimpleLiveData<T> {
    private T data;
    private int extraInt;
    private long extraLong;
    private String extraString;
    private boolean extarBoolean;

    public SimpleLiveData(T data) {
        this.data = data;
    }

    /**
     * extraLong and extarBoolean have no constructor and can only be set through their setters.
     */
    public SimpleLiveData(T data, int extraInt) {
        this.data = data;
        this.extraInt = extraInt;
    }

    public SimpleLiveData(T data, String extraString) {
        this.data = data;
        this.extraString = extraString;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getExtraInt() {
        return extraInt;
    }

    public void setExtraInt(int extraInt) {
        this.extraInt = extraInt;
    }

    public long getExtraLong() {
        return extraLong;
    }

    public void setExtraLong(long extraLong) {
        this.extraLong = extraLong;
    }

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    public boolean isExtarBoolean() {
        return extarBoolean;
    }

    public void setExtarBoolean(boolean extarBoolean) {
        this.extarBoolean = extarBoolean;
    }
}
