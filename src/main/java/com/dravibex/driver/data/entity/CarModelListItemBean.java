/*
 * One car model name from the model list, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 车型: one entry of CarModelListBean.carModelList. Serializable because the picked model goes
 * back in a Bundle.
 */
@Data
public class CarModelListItemBean implements Serializable {
    private String model;
}
