/*
 * Holds one evaluation entry: a content text, a double avgGrade, and the Strings num and
 * allOrderNum.
 */
package com.dravibex.driver.data.entity;

public class EvaluateInfoItemBean {

    private String allOrderNum;
    /**
     * A double here, whereas EvaluateInfoBean keeps its recent average as a float; converting
     * between them may lose precision.
     */
    private double avgGrade;
    private String content;
    private String num;

    public String getAllOrderNum() {
        return allOrderNum;
    }

    public double getAvgGrade() {
        return avgGrade;
    }

    public String getContent() {
        return content;
    }

    public String getNum() {
        return num;
    }

    public void setAllOrderNum(String allOrderNum) {
        this.allOrderNum = allOrderNum;
    }

    public void setAvgGrade(double avgGrade) {
        this.avgGrade = avgGrade;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
