/*
 * Wraps the list of complaint log items, with a Lombok-generated getter and setter.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * description :  我的投诉集合
 */
@Getter
@Setter
public class MyComplainLogListBean {

    private List<MyComplainLogListItemBean> myComplainLogList;
}
