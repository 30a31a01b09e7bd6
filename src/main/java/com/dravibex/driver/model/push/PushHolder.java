/*
 * Wraps one PushBean set at construction; getPayload returns that reference.
 */
package com.dravibex.driver.model.push;

import com.dravibex.driver.data.entity.PushBean;

public class PushHolder {
    private PushBean payload;

    public PushBean getPayload() {
        return payload;
    }

    public PushHolder(PushBean payload) {
        this.payload = payload;
    }
}
