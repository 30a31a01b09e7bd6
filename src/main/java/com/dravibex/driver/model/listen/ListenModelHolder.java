/*
 * Carries one ListenModelBean fixed at construction and returns that reference from getModel.
 */
package com.dravibex.driver.model.listen;

import com.dravibex.driver.data.entity.ListenModelBean;

public class ListenModelHolder {
    private ListenModelBean model;

    public ListenModelHolder(ListenModelBean model) {
        this.model = model;
    }

    public ListenModelBean getModel() {
        return model;
    }
}
