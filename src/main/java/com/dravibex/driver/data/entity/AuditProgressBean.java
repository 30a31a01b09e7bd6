/*
 * Lombok's @Data generates the accessors. status is a plain int, so values other than the three
 * listed pass through unchecked.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 审核进度. status: 0 审核中, 1 成功, 2 失败; the times are epoch milliseconds.
 */
@Data
public class AuditProgressBean {
    private int status;
    private String phone;
    private String realName;
    private long registerTime;
    /**
     * Spelled as the server sends it (audit time).
     */
    private long atditTime;
    private String auditRemark;
}
