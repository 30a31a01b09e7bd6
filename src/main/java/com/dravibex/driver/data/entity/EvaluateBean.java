/*
 * Wraps a single EvaluateInfoBean, which is null until setEvaluateInfo is called.
 */
package com.dravibex.driver.data.entity;

public class EvaluateBean {

    private EvaluateInfoBean evaluateInfo;

    public EvaluateInfoBean getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(EvaluateInfoBean evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }
}
