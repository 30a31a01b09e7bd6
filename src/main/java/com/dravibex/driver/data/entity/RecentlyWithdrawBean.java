/*
 * Holds the card details of the last payout account, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 最近一次提现的收款账户, used to prefill the withdraw form.
 */
@Data
public class RecentlyWithdrawBean {
    private String cardNo;
    private String cardHolder;
    private String bankName;
    private String openingBank;
}
