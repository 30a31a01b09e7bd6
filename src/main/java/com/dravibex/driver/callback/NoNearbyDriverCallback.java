/*
 * LoadSir callback state whose view is inflated from the uicb_nonearbydriver layout resource.
 */
package com.dravibex.driver.callback;

import com.dravibex.driver.R;
import com.kingja.loadsir.callback.Callback;

public class NoNearbyDriverCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.uicb_nonearbydriver;
    }
}
