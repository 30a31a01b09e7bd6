/*
 * Wraps a list of BankListItemsBean entries under bankList. The getter and setter pass the list
 * reference straight through.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * 设置银行卡集合
 */
public class BankListBean {
    private List<BankListItemsBean> bankList;

    public List<BankListItemsBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListItemsBean> bankList) {
        this.bankList = bankList;
    }
}
