/*
 * Holds the full detail of one order as a plain data bean, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString from the fields below.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * @描述 订单详情信息
 */
@Data
public class OrderAllDetailBean {

    private long orderId;
    private String orderNo;
    private String batchNo;
    private int bigTypeId;
    private int smallTypeId;
    private int status;
    /**
     * Times are stored as long values, and this class fixes no unit for them.
     */
    private long departureTime;
    private double cancelAmount;
    private String cancelReason;
    private double refundAmount;
    private long createdTime;
    private String memberId;
    private String autcalPassengerPhone;
    private String autcalPassengerName;
    /**
     * This field, refundFlag and isComplainFlag are strings rather than booleans, so they keep
     * whatever text is set.
     */
    private String setOutFlag;
    private String startAddress;
    private String messageToDriver;
    private int people;
    private String memberHeadPortrait;
    private String startAddressDetail;
    private String endAddressDetail;
    private long settlementTime;
    private double acturalPrice;
    private String refundFlag;
    private int payChannel;
    private int payStatus;
    private String endAddress;
    private String isComplainFlag;
    private String complainId;
    private String areaId;
    //拼车班次，为空代表是非拼车订单
    private String lineDesc;
    //0：去程，1：返程
    private int lineType;
    //乘车人电话
    private String memberPhone;
    //Im自定义的key
    private String imKey;
    private String addresseePhone;
    private String isGTOneDay;       //是否大于24小时

}
