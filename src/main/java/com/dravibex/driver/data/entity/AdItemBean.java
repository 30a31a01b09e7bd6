/*
 * Plain data holder whose getters, setters, equals, hashCode and toString come from Lombok's
 * @Data.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 广告对象实体: one banner of AdBean.ad. An empty redirectUrl means the banner opens nothing.
 */
@Data
public class AdItemBean {
    private String picUrl;
    private String redirectUrl;
    private String title;
}
