/*
 * Wraps a list of AdItemBean entries under the field name ad.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * 广告集合对象实体
 */
public class AdBean {
    private List<AdItemBean> ad;

    public List<AdItemBean> getAd() {
        return ad;
    }

    public void setAd(List<AdItemBean> ad) {
        this.ad = ad;
    }
}
