/*
 * Profile holder with Lombok accessors; it has the same fields as LoginBean except that token is
 * absent and realName is present. Because of @Data, two instances with equal fields compare equal
 * and share a hash code.
 */
package com.dravibex.driver.data.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的信息: the driver profile of driver/info. onLineType 2 shows the phone instead of the car;
 * driverDate is epoch milliseconds. Serializable because it is handed to the profile screen in a
 * Bundle.
 */
@Data
public class MyInfoBean implements Serializable {
    private String driverId;
    private String realName;
    private String phone;
    private String headPortrait;
    private String nickName;
    private String carTypeName;
    private String carModelType;
    private String carColor;
    private String carBrand;
    private String plateNo;
    private String idCardNo;
    private int onLineType;
    private int registeredType;
    private int maxBigType;
    private long driverDate;
}
