/*
 * Holds one complaint with its processing status and the reply, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 投诉详情. status: 0 处理中, 1 已处理; the times are epoch milliseconds; replyContent is empty
 * until customer service has replied.
 */
@Data
public class ComplainLogInfoBean {
    private String content;
    private int status;
    private long updatedTime;
    private String replyContent;
    private long replyTime;
}
