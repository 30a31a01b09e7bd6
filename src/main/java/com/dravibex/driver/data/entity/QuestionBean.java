/*
 * Holds showList, a list of QuestionListBean groups, through a plain getter and setter.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class QuestionBean {

    private List<QuestionListBean> showList;

    public List<QuestionListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<QuestionListBean> showList) {
        this.showList = showList;
    }
}
