/*
 * Carries one CitysBean fixed at construction; getCity returns that same reference.
 */
package com.dravibex.driver.model.location;

import com.dravibex.driver.data.entity.CitysBean;

public class CityHolder {
    private CitysBean city;

    public CityHolder(CitysBean city) {
        this.city = city;
    }

    public CitysBean getCity() {
        return city;
    }
}
