/*
 * Carries a list of CreateZxOrderLineBean entries as lines. The list is stored without copying and
 * stays null until set.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

public class CreateZxOrderBean {

    private List<CreateZxOrderLineBean> lines;

    public List<CreateZxOrderLineBean> getLines() {
        return lines;
    }

    public void setLines(List<CreateZxOrderLineBean> lines) {
        this.lines = lines;
    }
}
