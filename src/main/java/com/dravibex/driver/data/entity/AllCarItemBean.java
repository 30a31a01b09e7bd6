/*
 * Adapts a brand to the indexable list library. The library reads and writes its index fields
 * through the three overrides, which map them onto brand and pinyin.
 */
package com.dravibex.driver.data.entity;

import java.io.Serializable;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 车辆品牌. Indexed by brand; Serializable because the picked brand goes back in a Bundle.
 */
@Data
public class AllCarItemBean implements IndexableEntity, Serializable {
    private String brand;
    /**
     * Pinyin of brand, written by the index layout when it groups the list.
     */
    private String pinyin;

    @Override
    public String getFieldIndexBy() {
        return brand;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writing the index field overwrites brand itself.
        this.brand = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
