/*
 * Holds one position report that a driver sends for an order, using plain getters and setters.
 * Every id here, including orderId, is a String, while the order beans use a long orderId, so
 * callers moving between them must convert.
 */
package com.dravibex.driver.data.entity;

/**
 * desc   :司机上报位置对象
 */
public class OrderLocationBean {

    private String driverId;
    /**
     * locationContent is kept as an opaque String; nothing here parses it or checks its format.
     */
    private String locationContent;
    private String orderId;
    private String orderLocationId;
    private String orderNo;
    /**
     * reviceTime and updatedTime are longs whose unit is not fixed by this class, and both read 0
     * until set.
     */
    private long reviceTime;
    private long updatedTime;

    public String getDriverId() {
        return driverId;
    }

    public String getLocationContent() {
        return locationContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderLocationId() {
        return orderLocationId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getReviceTime() {
        return reviceTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setLocationContent(String locationContent) {
        this.locationContent = locationContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderLocationId(String orderLocationId) {
        this.orderLocationId = orderLocationId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReviceTime(long reviceTime) {
        this.reviceTime = reviceTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
