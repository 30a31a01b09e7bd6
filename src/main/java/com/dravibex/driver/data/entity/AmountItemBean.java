/*
 * Holds one amount entry: a name, a text form, a unit and a numeric value, each with a plain
 * getter and setter. The text and the numeric value are stored independently, so nothing here
 * keeps them consistent.
 */
package com.dravibex.driver.data.entity;

/**
 * 对象实体
 */
public class AmountItemBean {

    private String amountName;
    private String amountText;
    private String amountUnit;
    private double amountValue;

    public String getAmountName() {
        return amountName;
    }

    public String getAmountText() {
        return amountText;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public double getAmountValue() {
        return amountValue;
    }

    public void setAmountName(String amountName) {
        this.amountName = amountName;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }
}
