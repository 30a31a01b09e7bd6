/*
 * Holds one route-planning option: an int text value, the image values for its selected and
 * unselected states, and whether it is selected. Lombok @Data generates its accessors.
 */
package com.dravibex.driver.data.entity.app;

import lombok.Data;

@Data
public class PathPlanningStrategyBean {
    private int textRes;
    private int imgResSelected;
    private int imgResUnSelected;
    /**
     * Lombok names this getter isSelect() and the setter setSelect().
     */
    private boolean isSelect;

    public PathPlanningStrategyBean(int textRes, int imgResSelected, int imgResUnSelected, boolean isSelect) {
        this.textRes = textRes;
        this.imgResSelected = imgResSelected;
        this.imgResUnSelected = imgResUnSelected;
        this.isSelect = isSelect;
    }
}
