/*
 * Holds order statistics as strings: accepted, rejected and total finished counts, plus a success
 * rate. Because every figure is a plain string, no relation between them is computed or enforced
 * here. For example, nothing checks that the rate matches the counts.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <订单><br>
 */
public class AssessmentOrderBean {

    private String acceptOrderNum;
    private String rateOfSuccess;
    private String rejectOrderNum;
    private String totalFinishedOrderNum;

    public String getAcceptOrderNum() {
        return acceptOrderNum;
    }

    public String getRateOfSuccess() {
        return rateOfSuccess;
    }

    public String getRejectOrderNum() {
        return rejectOrderNum;
    }

    public String getTotalFinishedOrderNum() {
        return totalFinishedOrderNum;
    }

    public void setAcceptOrderNum(String acceptOrderNum) {
        this.acceptOrderNum = acceptOrderNum;
    }

    public void setRateOfSuccess(String rateOfSuccess) {
        this.rateOfSuccess = rateOfSuccess;
    }

    public void setRejectOrderNum(String rejectOrderNum) {
        this.rejectOrderNum = rejectOrderNum;
    }

    public void setTotalFinishedOrderNum(String totalFinishedOrderNum) {
        this.totalFinishedOrderNum = totalFinishedOrderNum;
    }
}
