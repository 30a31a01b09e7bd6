/*
 * Wraps a list of WithdrawListItemBean under withdrawList; the getter returns the same list
 * reference the setter stored.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class WithdrawListBean {

    private List<WithdrawListItemBean> withdrawList;

    public List<WithdrawListItemBean> getWithdrawList() {
        return withdrawList;
    }

    public void setWithdrawList(List<WithdrawListItemBean> withdrawList) {
        this.withdrawList = withdrawList;
    }
}
