/*
 * Nearby driver with contact details and position; @Getter and @Setter give accessors only, and
 * nothing checks the coordinate range.
 */
package com.dravibex.driver.data.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * description :  附近司机. distance is in km as the server gives it.
 */
@Getter
@Setter
public class NearDriverListItemBean {
    private String nickName;
    private String phone;
    private double distance;
    private double latitude;
    private double longitude;
}
