/*
 * Wraps the day groups of orders; orderList stays null until set.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OrderListBean {
    private List<OrderListItemBean> orderList;
}
