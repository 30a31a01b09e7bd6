/*
 * Adds nothing to its base view model; the constructor only passes the application through.
 */
package com.dravibex.driver.module.order.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

/**
 * 功    能：二维码扫描下单
 */
public class CreateDjOrderByScanQrcodeFragmentVM extends CYBaseViewModel {
    public CreateDjOrderByScanQrcodeFragmentVM(Application application) {
        super(application);
    }
}
