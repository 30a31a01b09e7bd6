/*
 * Groups one day's capital detail entries with that day's amount and a long time value. dayAmount
 * is stored as given and is not summed from dayCapitalDetailList, so the caller must keep the two
 * consistent.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class DayCapitalListBean {

    private double dayAmount;
    private List<DayCapitalListItemBean> dayCapitalDetailList;
    /**
     * A raw long with no unit fixed by this class; defaults to 0 until set.
     */
    private long dayTime;

    public double getDayAmount() {
        return dayAmount;
    }

    public List<DayCapitalListItemBean> getDayCapitalDetailList() {
        return dayCapitalDetailList;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayAmount(double dayAmount) {
        this.dayAmount = dayAmount;
    }

    public void setDayCapitalDetailList(List<DayCapitalListItemBean> dayCapitalDetailList) {
        this.dayCapitalDetailList = dayCapitalDetailList;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
