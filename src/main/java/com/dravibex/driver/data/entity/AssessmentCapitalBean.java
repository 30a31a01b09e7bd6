/*
 * Holds two capital figures, income and order, as strings rather than numbers, so any arithmetic
 * on them needs parsing first.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <资金><br>
 */
public class AssessmentCapitalBean {

    private String incomeCapital;
    private String orderCapital;

    public String getIncomeCapital() {
        return incomeCapital;
    }

    public String getOrderCapital() {
        return orderCapital;
    }

    public void setIncomeCapital(String incomeCapital) {
        this.incomeCapital = incomeCapital;
    }

    public void setOrderCapital(String orderCapital) {
        this.orderCapital = orderCapital;
    }
}
