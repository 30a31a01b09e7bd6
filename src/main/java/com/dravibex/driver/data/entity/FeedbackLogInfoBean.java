/*
 * Holds one feedback entry with its reply and the list of picture URLs, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 意见反馈详情. Same fields as ComplainLogInfoBean plus the uploaded picture URLs.
 */
@Data
public class FeedbackLogInfoBean {
    private String content;
    private int status;
    private long updatedTime;
    private String replyContent;
    private long replyTime;
    private List<String> picList;
}
