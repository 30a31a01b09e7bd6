/*
 * Holds the registration review code returned by the server.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 注册审核状态: 5007 审核通过, 5006 / 5008 审核中; other values mean not yet registered.
 */
@Data
public class IsRegisterServiceBean {
    private int status;
}
