/*
 * Holds two car lists: carList of AllCarBean entries and hotCarList of AllCarItemBean entries.
 * Both are stored and returned as given by plain accessors.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * 车辆列表实体信息
 */
public class CarListBean {


    private List<AllCarBean> carList;
    private List<AllCarItemBean> hotCarList;

    public List<AllCarBean> getCarList() {
        return carList;
    }

    public List<AllCarItemBean> getHotCarList() {
        return hotCarList;
    }

    public void setCarList(List<AllCarBean> carList) {
        this.carList = carList;
    }

    public void setHotCarList(List<AllCarItemBean> hotCarList) {
        this.hotCarList = hotCarList;
    }
}
