/*
 * Groups the orders of one day under its timestamp and display label.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OrderListItemBean {

    private long dayTimeStamp;
    private String dayTime;
    private List<OrderItemItemBean> order;


}
