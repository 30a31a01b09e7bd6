/*
 * Data holder with a single list field, whose accessors come from Lombok's @Data.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

/**
 * One group of CarListBean.carList; brand holds the group's brands, which the brand picker
 * flattens into a single indexed list.
 */
@Data
public class AllCarBean {
    private List<AllCarItemBean> brand;
}
