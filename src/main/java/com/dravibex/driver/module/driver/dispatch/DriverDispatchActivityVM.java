/*
 * Gives the dispatch navigation screen a view model with no state of its own; its constructor only
 * passes the application up and creates one object that it does not keep.
 */
package com.dravibex.driver.module.driver.dispatch;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravibex.driver.app.base.CYBaseViewModel;

public class DriverDispatchActivityVM extends CYBaseViewModel {

    public DriverDispatchActivityVM(@NonNull Application application) {
        super(application);
        new me.goldze.mvvmhabit.b.c.a_2<>();
    }

}
