/*
 * Carries one RegisterInfoBean given at construction; with no setter, getInfo returns that same
 * reference.
 */
package com.dravibex.driver.event.register;

import com.dravibex.driver.data.entity.RegisterInfoBean;

public class RegisterInfoHolder {

    private RegisterInfoBean info;

    public RegisterInfoBean getInfo() {
        return info;
    }

    public RegisterInfoHolder(RegisterInfoBean info) {
        this.info = info;
    }

}
