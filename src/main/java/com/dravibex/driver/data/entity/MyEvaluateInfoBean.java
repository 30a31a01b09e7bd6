/*
 * Wraps one evaluation record, with a Lombok-generated getter and setter.
 */
package com.dravibex.driver.data.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * description :  我的评价
 */
@Getter
@Setter
public class MyEvaluateInfoBean {
    private EvaluateInfoBean evaluateInfo;
}
