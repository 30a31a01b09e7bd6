/*
 * Describes one group of questions: its QuestionListItemBean entries plus secondText and
 * secondType. QuestionBean keeps a list of these groups.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class QuestionListBean {
    private List<QuestionListItemBean> questionList;
    private String secondText;
    /**
     * An int field, so it reads as 0 until set.
     */
    private int secondType;

    public List<QuestionListItemBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListItemBean> questionList) {
        this.questionList = questionList;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public int getSecondType() {
        return secondType;
    }

    public void setSecondType(int secondType) {
        this.secondType = secondType;
    }
}
