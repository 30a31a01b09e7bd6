/*
 * Wraps a list of AcceptedOrderItemBean entries in the showList field, with Lombok accessors.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 已接订单集合实体
 */
@Data
public class AcceptedOrderBean {
   private List<AcceptedOrderItemBean> showList;
}
