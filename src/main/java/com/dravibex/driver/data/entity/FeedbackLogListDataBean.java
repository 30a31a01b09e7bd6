/*
 * One feedback record summary with its id, text, status and update time.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 意见反馈记录: one entry of FeedbackLogListBean.feedbackLogList. status 0 means 处理中.
 */
@Data
public class FeedbackLogListDataBean {
    private String feedbackLogId;
    private String content;
    private int status;
    private long updatedTime;
}
