/*
 * Holds no state or logic of its own; it only passes the Application up to CYBaseViewModel.
 */
package com.dravibex.driver.module.pickaddress;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class PickCitySearchResultFragmentVM extends CYBaseViewModel {
    public PickCitySearchResultFragmentVM(@NonNull Application application) {
        super(application);
    }
}
