/*
 * Holds onLineTime, orderAmount and orderNum; Lombok @Data generates the accessors.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

@Data
public class IndexPageBaseDataBean {

    private long onLineTime;
    private double orderAmount;
    private int orderNum;
}
