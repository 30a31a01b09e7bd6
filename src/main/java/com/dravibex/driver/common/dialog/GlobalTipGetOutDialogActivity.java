/*
 * Shows the text passed in the PARAM_CONTENT intent extra and closes the activity when the confirm
 * view is tapped. It relies on the base class for sizing, the entrance animation and closing on an
 * outside tap.
 */
package com.dravibex.driver.common.dialog;

import android.view.View;
import android.widget.TextView;

import com.dravibex.driver.R;

public class GlobalTipGetOutDialogActivity extends BaseGlobalDialogActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_dialog_global_tip_get_out;
    }

    @Override
    public void init(View root) {
        // Without the extra this is null, and the text view shows nothing.
        String content = getIntent().getStringExtra("PARAM_CONTENT");
        TextView tvContent = root.findViewById(R.id.app_dialog_tv_content);
        tvContent.setText(content);
        root.findViewById(R.id.app_dialog_tv_confirm)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
