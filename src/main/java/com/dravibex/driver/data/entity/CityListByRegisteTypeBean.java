/*
 * Holds one list of CityListByRegisteTypeItemBean in the field companyList. The setter keeps the
 * caller's list itself rather than a copy.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class CityListByRegisteTypeBean {

    private List<CityListByRegisteTypeItemBean> companyList;

    public List<CityListByRegisteTypeItemBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CityListByRegisteTypeItemBean> companyList) {
        this.companyList = companyList;
    }
}
