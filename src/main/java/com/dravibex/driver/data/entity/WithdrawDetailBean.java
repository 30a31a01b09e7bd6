/*
 * Wraps a single WithdrawDetailItemBean under driverWithdrawDatail, exposed through a plain getter
 * and setter.
 */
package com.dravibex.driver.data.entity;

public class WithdrawDetailBean {

    private WithdrawDetailItemBean driverWithdrawDatail;

    public WithdrawDetailItemBean getDriverWithdrawDatail() {
        return driverWithdrawDatail;
    }

    public void setDriverWithdrawDatail(WithdrawDetailItemBean driverWithdrawDatail) {
        this.driverWithdrawDatail = driverWithdrawDatail;
    }
}
