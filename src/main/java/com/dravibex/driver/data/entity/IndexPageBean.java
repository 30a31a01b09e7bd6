/*
 * Combines the index page parts: base data, dispatch, online data, message and booking lists, and
 * a float dispatch range. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class IndexPageBean {

    private IndexPageBaseDataBean baseData;
    private IndexPageDriverDispatchBean driverDispatch;
    private IndexPageOnlineDataBean onlineData;
    private List<IndexPageDriverMessagesBean> driverMessages;
    private List<IndexPageBookingOrdersBean> bookingOrders;
    /**
     * 首页抢单范围
     */
    private float driverDispatchRange;
}
