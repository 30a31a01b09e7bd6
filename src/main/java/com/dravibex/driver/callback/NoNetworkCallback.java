/*
 * LoadSir callback state whose view is inflated from the uicallbacknonet layout resource.
 */
package com.dravibex.driver.callback;

import com.dravibex.driver.R;
import com.kingja.loadsir.callback.Callback;

public class NoNetworkCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.uicallbacknonet;
    }
}
