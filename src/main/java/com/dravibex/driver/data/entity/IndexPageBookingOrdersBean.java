/*
 * Holds one booking order's fields for the index page; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

@Data
public class IndexPageBookingOrdersBean {

    private String orderNo;
    private String startAddressDetail;
    private String orderId;
    private String startAddress;
    private String endAddressDetail;
    private int payStatus; //支付状态
    private String endAddress;
    private long departureTime;
    private int status;
    private String lineDesc;
    /**
     * 线路类型
     */
    private int lineType;
}
