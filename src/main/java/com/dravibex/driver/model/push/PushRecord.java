/*
 * Holds either a PushBean or a count: each constructor sets just one, leaving the payload null or
 * the public count at 0.
 */
package com.dravibex.driver.model.push;

import com.dravibex.driver.data.entity.PushBean;

public class PushRecord {
    private PushBean payload;

    public int count;

    public PushBean getPayload() {
        return payload;
    }

    public int getCount() {
        return count;
    }

    public PushRecord(PushBean payload) {
        this.payload = payload;
    }
    public PushRecord(int count) {
        this.count = count;
    }
}
