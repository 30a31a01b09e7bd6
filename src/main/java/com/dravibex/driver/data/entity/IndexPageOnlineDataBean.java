/*
 * Carries the home page online status fields; Lombok's @Data generates accessors and equality.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * description :  首页在线上线状态
 */
@Data
public class IndexPageOnlineDataBean {
    private int onlineType;
    private int onlineStatus;
    private String isShowAccept;
}
