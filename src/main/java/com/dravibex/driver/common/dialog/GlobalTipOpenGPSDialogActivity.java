/*
 * Dialog-style activity: init wires the two buttons on the given root, with cancel finishing and
 * confirm opening the location source settings without finishing. onResume asks LocationHelper
 * again every time the activity returns to the front.
 */
package com.dravibex.driver.common.dialog;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.map.util.LocationHelper;

/**
 * Prompt shown by MainActivity when GPS is off (location status -1): cancel closes it, confirm opens
 * the system location settings. It closes itself once GPS is on again.
 */
public class GlobalTipOpenGPSDialogActivity extends BaseGlobalDialogActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_dialog_global_tip_open_gps;
    }

    @Override
    public void init(View root) {
        root.findViewById(R.id.app_dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.findViewById(R.id.app_dialog_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays in place underneath, so coming back from settings goes through
                // onResume for the check.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the settings screen with GPS on: nothing left to ask.
        if (LocationHelper.getLocationStatus(getApplicationContext()) != -1) {
            finish();
        }
    }
}
