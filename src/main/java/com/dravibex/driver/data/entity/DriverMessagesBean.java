/*
 * Wraps one list of DriverMessagesItemBean entries; the field stays null until setDriverMessages
 * runs.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class DriverMessagesBean {

    private List<DriverMessagesItemBean> driverMessages;

    public List<DriverMessagesItemBean> getDriverMessages() {
        return driverMessages;
    }

    public void setDriverMessages(List<DriverMessagesItemBean> driverMessages) {
        this.driverMessages = driverMessages;
    }
}
