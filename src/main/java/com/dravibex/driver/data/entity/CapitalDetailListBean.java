/*
 * Wraps a single CapitalDetailListItemBean in the capital field, which stays null until setCapital
 * is called.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <资金><br>
 */
public class CapitalDetailListBean {
    private CapitalDetailListItemBean capital;

    public CapitalDetailListItemBean getCapital() {
        return capital;
    }

    public void setCapital(CapitalDetailListItemBean capital) {
        this.capital = capital;
    }
}
