/*
 * Wraps one list of FeedbackLogListDataBean entries; the field stays null until setFeedbackLogList
 * runs.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class FeedbackLogListBean {

    private List<FeedbackLogListDataBean> feedbackLogList;

    public List<FeedbackLogListDataBean> getFeedbackLogList() {
        return feedbackLogList;
    }

    public void setFeedbackLogList(List<FeedbackLogListDataBean> feedbackLogList) {
        this.feedbackLogList = feedbackLogList;
    }
}
