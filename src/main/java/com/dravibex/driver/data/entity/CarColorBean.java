/*
 * Holds one car color option that stays fixed after construction: no setters, only getters.
 */
package com.dravibex.driver.data.entity;

import java.io.Serializable;

/**
 * 车身颜色: id is the position in the picker, colorRes the swatch drawable, colorText the name.
 * Serializable because the picked color goes back in a Bundle.
 */
public class CarColorBean implements Serializable {
    private int id;
    private int colorRes;
    private String colorText;

    /**
     * Stores all three values as given; nothing checks that id matches a picker position or that
     * colorRes points to a drawable.
     */
    public CarColorBean(int id, int colorRes, String colorText) {
        this.id = id;
        this.colorRes = colorRes;
        this.colorText = colorText;
    }

    public int getId() {
        return id;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getColorText() {
        return colorText;
    }
}
