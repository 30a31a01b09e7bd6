/*
 * Holds one payout record with both the requested amount and realAmount, the payout card and its
 * status and times, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 提现详情. status: 0 待审核, 1 审核通过, 2 审核失败 (reason in remark), 3 to 5 withdrawn, paying
 * out, payment failed. The times are epoch milliseconds.
 */
@Data
public class WithdrawDetailItemBean {
    private double amount;
    private double realAmount;
    private String cardNo;
    private String bankName;
    private String cardHolder;
    private int status;
    private String remark;
    private long createdTime;
    private long updatedTime;
}
