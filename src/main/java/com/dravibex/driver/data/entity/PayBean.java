/*
 * Single-field holder of the payment string. toString returns charData itself, so it yields null
 * while charData is unset.
 */
package com.dravibex.driver.data.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 支付参数 of driver/order/settlingOrder: charData is the signed payment request for the chosen
 * channel. Alipay takes it through getCharData, WeChat Pay through toString.
 */
@Getter
@Setter
public class PayBean {
    private String charData;

    @Override
    public String toString() {
        return charData;
    }
}
