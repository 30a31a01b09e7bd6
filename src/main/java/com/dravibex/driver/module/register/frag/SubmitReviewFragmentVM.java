/*
 * View model for the submit-review step that only passes the application on to CYBaseViewModel.
 */
package com.dravibex.driver.module.register.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class SubmitReviewFragmentVM extends CYBaseViewModel {

    public SubmitReviewFragmentVM(Application application) {
        super(application);
    }
}
