/*
 * Holds the id returned after an order is created.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 代驾下单结果: the id of the created order.
 */
@Data
public class CreateDjOrderBean {
    private String orderId;
}
