/*
 * Holds an account's total balance and its withdrawal balance as doubles, with plain getters and
 * setters that do no checks on the values.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <账户详情><br>
 */
public class AccountBalanceBean{

    private double balance;
    private double withdrawalBalance;

    public double getBalance() {
        return balance;
    }

    public double getWithdrawalBalance() {
        return withdrawalBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setWithdrawalBalance(double withdrawalBalance) {
        this.withdrawalBalance = withdrawalBalance;
    }
}
