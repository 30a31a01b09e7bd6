/*
 * Empty view model for the contact page; it only forwards the Application to CYBaseViewModel.
 */
package com.dravibex.driver.module.my.set;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class ContactUsActivityVM extends CYBaseViewModel {

    public ContactUsActivityVM(Application application) {
        super(application);
    }
}
