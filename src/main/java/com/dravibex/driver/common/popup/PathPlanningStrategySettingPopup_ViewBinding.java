/*
 * Binds the popup's recyclerview field to the RecyclerView with id recyclerview in the given root,
 * throwing from Utils.findRequiredViewAsType if that view is absent or of another type.
 */
package com.dravibex.driver.common.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class PathPlanningStrategySettingPopup_ViewBinding implements Unbinder {
    public PathPlanningStrategySettingPopup_ViewBinding(PathPlanningStrategySettingPopup target, View view) {
        target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }
}
