/*
 * One payout summary row; its id is a long, unlike the string ids of the other record beans.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 提现记录: one entry of WithdrawListBean.withdrawList; createdTime is epoch milliseconds.
 */
@Data
public class WithdrawListItemBean {
    private long driverWithdrawDetailId;
    private double amount;
    private int status;
    private long createdTime;
}
