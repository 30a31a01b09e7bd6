/*
 * Takes a PushBean in its constructor but has no fields to keep it.
 */
package com.dravibex.driver.model.task;

import com.dravibex.driver.data.entity.PushBean;

public class PushRequest {
    public PushRequest(PushBean payload) {
    }
}
