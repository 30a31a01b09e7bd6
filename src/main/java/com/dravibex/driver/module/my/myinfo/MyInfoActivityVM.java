/*
 * Empty view model for the profile page; it only forwards the Application to CYBaseViewModel.
 */
package com.dravibex.driver.module.my.myinfo;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class MyInfoActivityVM extends CYBaseViewModel {


    public MyInfoActivityVM(Application application) {
        super(application);
    }


}
