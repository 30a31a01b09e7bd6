/*
 * Holds no state of its own and only passes the application to CYBaseViewModel for the navigation
 * screen.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class JourneyNaviActivityVM extends CYBaseViewModel {
    public JourneyNaviActivityVM(Application application) {
        super(application);
    }
}
