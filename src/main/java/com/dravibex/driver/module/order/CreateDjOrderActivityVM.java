/*
 * Holds no state; it only passes the Application to CYBaseViewModel.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class CreateDjOrderActivityVM extends CYBaseViewModel {


    public CreateDjOrderActivityVM(Application application) {
        super(application);
    }
}
