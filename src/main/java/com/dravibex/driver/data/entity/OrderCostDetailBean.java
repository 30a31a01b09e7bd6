/*
 * Holds an order's cost breakdown: the actual amount, a charge link, and two lists of
 * AmountItemBean entries, one for normal charges and one for cancellation charges.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * @描述 订单费用详情
 */
public class OrderCostDetailBean {

    private double acturalAmount;
    private String chargeUrl;
    /**
     * Both lists stay null until their setters run, so readers must handle null.
     */
    private List<AmountItemBean> normalAmountList;
    private List<AmountItemBean> cancelAmountList;

    public double getActuralAmount() {
        return acturalAmount;
    }

    public void setActuralAmount(double acturalAmount) {
        this.acturalAmount = acturalAmount;
    }

    public String getChargeUrl() {
        return chargeUrl;
    }

    public void setChargeUrl(String chargeUrl) {
        this.chargeUrl = chargeUrl;
    }

    public List<AmountItemBean> getNormalAmountList() {
        return normalAmountList;
    }

    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show through the getter.
     */
    public void setNormalAmountList(List<AmountItemBean> normalAmountList) {
        this.normalAmountList = normalAmountList;
    }

    public List<AmountItemBean> getCancelAmountList() {
        return cancelAmountList;
    }

    public void setCancelAmountList(List<AmountItemBean> cancelAmountList) {
        this.cancelAmountList = cancelAmountList;
    }


}
