/*
 * Holds two string values, isNeedTip and tip, with accessors generated by Lombok @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

@Data
public class AcceptOrderTipBean {

    private String isNeedTip;
    private String tip;

}
