/*
 * Gives the nearby-drivers tab screen a view model that adds nothing to its base and holds no
 * state.
 */
package com.dravibex.driver.module.driver;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class NearByDriversActivityVM extends CYBaseViewModel{

    public NearByDriversActivityVM(@NonNull Application application) {
        super(application);


    }
}
