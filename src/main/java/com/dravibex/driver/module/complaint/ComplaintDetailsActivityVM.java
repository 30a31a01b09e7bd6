/*
 * View model for the details screen that adds nothing beyond the CYBaseViewModel constructor.
 */
package com.dravibex.driver.module.complaint;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class ComplaintDetailsActivityVM extends CYBaseViewModel{
    public ComplaintDetailsActivityVM(Application application) {
        super(application);
    }
}
