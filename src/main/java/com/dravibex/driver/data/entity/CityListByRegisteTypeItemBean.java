/*
 * One company entry and the cities it serves, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

/**
 * One company of CityListByRegisteTypeBean.companyList with the cities it serves.
 */
@Data
public class CityListByRegisteTypeItemBean {
    private List<CitysBean> citys;
}
