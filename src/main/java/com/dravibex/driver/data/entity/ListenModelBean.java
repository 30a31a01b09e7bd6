/*
 * Holds order-listening data: a time window, an address with coordinates and a mode type; Lombok
 * generates getters and setters.
 */
package com.dravibex.driver.data.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * description :  听单数据json
 */
@Getter
@Setter
public class ListenModelBean {
    private long advanceEndTime;
    private long advanceStartTime;
    private String listenAddress;
    private double listenAddressLat;
    private double listenAddressLon;
    private int listenModelType;
}
