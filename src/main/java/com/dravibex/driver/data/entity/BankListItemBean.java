/*
 * Bank entry for an indexed picker list: the index library reads name through getFieldIndexBy to
 * group and sort the rows, and hands back the computed pinyin through setFieldPinyinIndexBy.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 银行: one bank of the bank picker, indexed by name.
 */
@Data
public class BankListItemBean implements IndexableEntity {
    private String name;
    /**
     * Pinyin of name, written by the index layout when it groups the list.
     */
    private String pinyin;

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writes straight into name, so any call here replaces the bank's display name as well as
        // its index key.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
