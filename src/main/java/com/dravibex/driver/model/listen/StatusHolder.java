/*
 * Carries one int code, fixed at construction and read through getCode.
 */
package com.dravibex.driver.model.listen;

public class StatusHolder {
    private int code;

    public StatusHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
