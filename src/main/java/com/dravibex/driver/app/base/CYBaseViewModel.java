/*
 * Base view model whose constructor replaces the inherited model with RepositoryProvider's
 * repository, and which gives every subclass a public booleanEvent field.
 */
package com.dravibex.driver.app.base;

import android.app.Application;

import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CYBaseViewModel extends BaseViewModel<DataRepository> {


    public me.goldze.mvvmhabit.b.c.a_2<Boolean> booleanEvent = new me.goldze.mvvmhabit.b.c.a_2<>();

    public CYBaseViewModel(Application application) {
        super(application);
        model = RepositoryProvider.provideRepository();
    }



}
