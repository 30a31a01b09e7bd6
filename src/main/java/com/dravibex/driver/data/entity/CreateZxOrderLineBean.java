/*
 * Describes one line entry by its lineId, its start, middle and end area names, and a remark, plus
 * a boolean check flag. Every field is set on its own with no validation, so a line can exist with
 * any mix of null names. Strings default to null and check defaults to false.
 */
package com.dravibex.driver.data.entity;

public class CreateZxOrderLineBean {

    /**
     * Defaults to false. It is read through isCheck rather than getCheck, following the JavaBeans
     * naming for boolean properties, so tools that look for getCheck will not find it.
     */
    private boolean check;
    private String endAreaName;
    private String lineId;
    private String middleAreaName;
    private String remark;
    private String startAreaName;

    public String getEndAreaName() {
        return endAreaName;
    }

    public String getLineId() {
        return lineId;
    }

    public String getMiddleAreaName() {
        return middleAreaName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setEndAreaName(String endAreaName) {
        this.endAreaName = endAreaName;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setMiddleAreaName(String middleAreaName) {
        this.middleAreaName = middleAreaName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartAreaName(String startAreaName) {
        this.startAreaName = startAreaName;
    }
}
