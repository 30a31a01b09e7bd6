/*
 * City entry for the indexed city picker: areaName is both the visible label and the index key,
 * and areaId and companyId are carried along with it.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市: indexed by areaName. firstPY is the lowercase initials from the server (e.g. "bj"),
 * used by the city search.
 */
@Data
public class CitysBean implements IndexableEntity {
    private String areaId;
    private String areaName;
    private String companyId;
    private String firstPY;
    /**
     * Pinyin of areaName, written by the index layout when it groups the list.
     */
    private String pinyin;

    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writes straight into areaName, so any call from the index layout replaces the city's
        // display name too.
        this.areaName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
