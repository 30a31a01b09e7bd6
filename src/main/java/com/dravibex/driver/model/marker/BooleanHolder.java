/*
 * Carries one boolean, fixed at construction and read back through isEnabled.
 */
package com.dravibex.driver.model.marker;

public class BooleanHolder {


    public boolean isEnabled() {
        return enabled;
    }

    private boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
