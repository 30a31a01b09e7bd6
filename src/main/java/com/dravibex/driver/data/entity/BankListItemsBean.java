/*
 * Wraps one group's list of banks, with accessors supplied by Lombok's @Data.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

/**
 * One group of BankListBean.bankList; the picker flattens every group's bank list in order.
 */
@Data
public class BankListItemsBean {
    private List<BankListItemBean> bank;
}
