/*
 * LoadSir callback state whose view is inflated from the uicallbackload layout resource.
 */
package com.dravibex.driver.callback;

import com.dravibex.driver.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.uicallbackload;
    }
}
