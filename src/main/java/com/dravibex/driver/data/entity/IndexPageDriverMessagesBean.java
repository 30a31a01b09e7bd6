/*
 * Holds one driver message for the home page as plain fields; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * description :  首页司机消息 json
 */

@Data
public class IndexPageDriverMessagesBean {
    private int deviceType;
    private String picUrl;
    private int bigTypeId;
    private String redirectUrl;
    private String remark;
    private long driverMessageDetailId;
    private int type;
    private String title;
    private String content;
    private String driverMessageId;
    private long sendTime;
    private int status;
}
