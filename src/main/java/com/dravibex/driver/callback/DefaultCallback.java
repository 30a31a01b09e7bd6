/*
 * LoadSir callback state whose view is inflated from the uicallback1 layout resource.
 */
package com.dravibex.driver.callback;

import com.dravibex.driver.R;
import com.kingja.loadsir.callback.Callback;

public class DefaultCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.uicallback1;
    }
}
