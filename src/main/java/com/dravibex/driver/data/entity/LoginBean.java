/*
 * Login response kept as plain fields with Lombok accessors; it has the same profile fields as
 * MyInfoBean except that realName is absent and the session token is added. Most fields arrive as
 * strings, while the type values are ints and driverDate is a long.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 登录结果: the session token and the driver profile saved at login. With onLineType 0 the login
 * goes on to the registration check; driverDate is epoch milliseconds.
 */
@Data
public class LoginBean {
    private String token;
    private String driverId;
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
