/*
 * Wraps the list of nearby driver items, with a Lombok-generated getter and setter.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * description :  附近司机集合
 */
@Getter
@Setter
public class NearDriverListBean {

    private List<NearDriverListItemBean> nearDriverList;
}
