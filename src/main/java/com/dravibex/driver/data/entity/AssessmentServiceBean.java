/*
 * Holds service statistics as strings: average grade, cancelled order count and complaint count.
 * Each has a plain getter and setter, so any numeric use requires parsing first.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <服务><br>
 */
public class AssessmentServiceBean {

    private String avgGrade;
    private String cancelOrderNum;
    private String complainNum;

    public String getAvgGrade() {
        return avgGrade;
    }

    public String getCancelOrderNum() {
        return cancelOrderNum;
    }

    public String getComplainNum() {
        return complainNum;
    }

    public void setAvgGrade(String avgGrade) {
        this.avgGrade = avgGrade;
    }

    public void setCancelOrderNum(String cancelOrderNum) {
        this.cancelOrderNum = cancelOrderNum;
    }

    public void setComplainNum(String complainNum) {
        this.complainNum = complainNum;
    }
}
