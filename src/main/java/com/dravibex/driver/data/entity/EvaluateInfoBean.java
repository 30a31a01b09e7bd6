/*
 * Gathers rating summaries: an accumulated average grade and order count kept as Strings, a recent
 * average grade as a float, a recent order count as a String, and a list of EvaluateInfoItemBean
 * entries. Nothing is computed here, and the averages are not derived from the list.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class EvaluateInfoBean {

    private String avgGradeForAccumulate;
    /**
     * The only numeric average in this class. Its accumulated counterpart avgGradeForAccumulate is
     * a String, so the two must be parsed before they can be compared.
     */
    private float avgGradeForRecently;
    private List<EvaluateInfoItemBean> evaluates;
    private String orderNumAccumulate;
    private String recentlyOrderNum;

    public String getAvgGradeForAccumulate() {
        return avgGradeForAccumulate;
    }

    public float getAvgGradeForRecently() {
        return avgGradeForRecently;
    }

    public List<EvaluateInfoItemBean> getEvaluates() {
        return evaluates;
    }

    public String getOrderNumAccumulate() {
        return orderNumAccumulate;
    }

    public String getRecentlyOrderNum() {
        return recentlyOrderNum;
    }

    public void setAvgGradeForAccumulate(String avgGradeForAccumulate) {
        this.avgGradeForAccumulate = avgGradeForAccumulate;
    }

    public void setAvgGradeForRecently(float avgGradeForRecently) {
        this.avgGradeForRecently = avgGradeForRecently;
    }

    public void setEvaluates(List<EvaluateInfoItemBean> evaluates) {
        this.evaluates = evaluates;
    }

    public void setOrderNumAccumulate(String orderNumAccumulate) {
        this.orderNumAccumulate = orderNumAccumulate;
    }

    public void setRecentlyOrderNum(String recentlyOrderNum) {
        this.recentlyOrderNum = recentlyOrderNum;
    }
}
