/*
 * Holds one order row for a list. Lombok @Data generates its getters, setters, equals, hashCode
 * and toString from these fields.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OrderItemItemBean {

    private long departureTime;
    private int bigTypeId;
    private long orderId;
    private double acturalPrice;
    private String startAddress;
    private String endAddress;
    private String dayTime;
    private int status;
    private double cancelAmount;
    private String lineDesc;
    private int lineType;
}
