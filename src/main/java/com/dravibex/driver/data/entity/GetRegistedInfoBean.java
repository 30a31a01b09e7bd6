/*
 * Wraps a single RegisterInfoBean under the name registedInfo; it is null until set.
 */
package com.dravibex.driver.data.entity;

public class GetRegistedInfoBean {

    private RegisterInfoBean registedInfo;

    public RegisterInfoBean getRegistedInfo() {
        return registedInfo;
    }

    public void setRegistedInfo(RegisterInfoBean registedInfo) {
        this.registedInfo = registedInfo;
    }
}
