package com.dravibex.driver.module.my.set;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

/**
 * Holds no state or logic of its own; it only passes the application to CYBaseViewModel for
 * NaviSetActivity.
 */
public class NaviSetActivityVM extends CYBaseViewModel {
    /******************************************
     ************* 系 统 方 法 *****************
     ******************************************/
    public NaviSetActivityVM(Application application) {
        super(application);
    }
}
