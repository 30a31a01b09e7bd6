/*
 * Holds typeList, a list of RegistedTypeItemBean entries; the setter stores the given list
 * reference and the getter returns it.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class RegistedTypeBean {
    private List<RegistedTypeItemBean> typeList;

    public List<RegistedTypeItemBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<RegistedTypeItemBean> typeList) {
        this.typeList = typeList;
    }
}
