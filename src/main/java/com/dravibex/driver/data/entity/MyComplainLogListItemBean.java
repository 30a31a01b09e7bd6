/*
 * One complaint record summary; @Getter and @Setter give accessors only, with no equals, hashCode
 * or toString generated.
 */
package com.dravibex.driver.data.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * description :  我的投诉记录. status 0 means 处理中.
 */
@Getter
@Setter
public class MyComplainLogListItemBean {
    private String complainLogId;
    private String content;
    private int status;
    private long updatedTime;
}
