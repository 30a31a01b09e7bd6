/*
 * Pairs a bank's display name with its sysBankId, both strings, through plain getters and setters.
 */
package com.dravibex.driver.data.entity;

/**
 * 银行卡对象实体
 */
public class BankNameByCardNoItemBean {

    private String name;
    private String sysBankId;

    public String getName() {
        return name;
    }

    public String getSysBankId() {
        return sysBankId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysBankId(String sysBankId) {
        this.sysBankId = sysBankId;
    }
}
