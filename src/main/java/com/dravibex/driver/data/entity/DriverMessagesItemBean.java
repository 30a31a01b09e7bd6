/*
 * Files IndexPageDriverMessagesBean entries under one day, which is kept both as text and as a
 * long stamp. The two day fields are set separately and nothing ties them together.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class DriverMessagesItemBean {

    private String dayTime;
    private long dayTimeStamp;
    /**
     * Singular name but a list, of the same element type that IndexPageBean holds in its
     * driverMessages list.
     */
    private List<IndexPageDriverMessagesBean> driverMessage;

    public String getDayTime() {
        return dayTime;
    }

    public long getDayTimeStamp() {
        return dayTimeStamp;
    }

    public List<IndexPageDriverMessagesBean> getDriverMessage() {
        return driverMessage;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setDayTimeStamp(long dayTimeStamp) {
        this.dayTimeStamp = dayTimeStamp;
    }

    public void setDriverMessage(List<IndexPageDriverMessagesBean> driverMessage) {
        this.driverMessage = driverMessage;
    }
}
