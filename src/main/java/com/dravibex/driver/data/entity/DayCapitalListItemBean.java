/*
 * One dated money entry of a day's list, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * One capital detail of a day: its name, amount and creation time (epoch milliseconds).
 */
@Data
public class DayCapitalListItemBean {
    private String name;
    private double amount;
    private long createdTime;
}
