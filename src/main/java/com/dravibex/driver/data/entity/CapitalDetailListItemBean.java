/*
 * Holds capital totals for income, payments and net income, plus a list of DayCapitalListBean
 * entries. Net income is stored as given rather than derived from the other two.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * Description: <资金><br>
 */
public class CapitalDetailListItemBean {
    private double incomeAmount;
    private double payAmount;
    private double netIncome;
    private List<DayCapitalListBean> showList;

    /**
     * The accessors use the name dayList while the backing field is showList, so field-based
     * mapping and accessor-based mapping see different property names.
     */
    public List<DayCapitalListBean> getDayList() {
        return showList;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public double getNetIncome() {
        return netIncome;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setDayList(List<DayCapitalListBean> showList) {
        this.showList = showList;
    }

    public void setIncomeAmount(double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setNetIncome(double netIncome) {
        this.netIncome = netIncome;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
