/*
 * Wraps a bankList of BankNameByCardNoItemBean entries. The list reference is stored and returned
 * as given.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * 集合对象实体
 */
public class BankNameByCardNoBean {
    private List<BankNameByCardNoItemBean> bankList;

    public List<BankNameByCardNoItemBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankNameByCardNoItemBean> bankList) {
        this.bankList = bankList;
    }
}
