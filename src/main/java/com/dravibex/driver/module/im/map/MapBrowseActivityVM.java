/*
 * Adds no state or behaviour and only passes the application to CYBaseViewModel.
 */
package com.dravibex.driver.module.im.map;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class MapBrowseActivityVM extends CYBaseViewModel {
    public MapBrowseActivityVM(Application application) {
        super(application);
    }
}
