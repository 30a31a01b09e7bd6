/*
 * Holds one string, cancelDetailText, with accessors generated by Lombok @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 实体
 */
@Data
public class BeforeCancelInfoBean {

    private String cancelDetailText;


}
