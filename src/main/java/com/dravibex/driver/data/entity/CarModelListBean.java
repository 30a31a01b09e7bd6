/*
 * Wraps one list of CarModelListItemBean; the getter returns the stored reference, which stays
 * null until setCarModelList is called.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class CarModelListBean {

    private List<CarModelListItemBean> carModelList;

    public List<CarModelListItemBean> getCarModelList() {
        return carModelList;
    }

    public void setCarModelList(List<CarModelListItemBean> carModelList) {
        this.carModelList = carModelList;
    }
}
