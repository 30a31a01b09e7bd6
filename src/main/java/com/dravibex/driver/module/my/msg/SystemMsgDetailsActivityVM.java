/*
 * View model for SystemMsgDetailsActivity; it adds nothing to CYBaseViewModel, because the screen
 * takes all its data from the launching bundle.
 */
package com.dravibex.driver.module.my.msg;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class SystemMsgDetailsActivityVM extends CYBaseViewModel {

    public SystemMsgDetailsActivityVM(Application application) {
        super(application);
    }
}
