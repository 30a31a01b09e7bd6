/*
 * Concrete binding for the journey list's order card: it maps the layout's sixteen id views into
 * slots and stores each one in a public field. It declares no variables and observes no fields, so
 * rebinding never changes a view, and callers fill the views themselves through these fields. The
 * dirty flag only tracks whether a rebind is pending, from construction until the first
 * executeBindings.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.noober.background.view.BLTextView;

/**
 * Order card of the journey list panel (orderjourneylist_panel_header_item): type tag, time, note
 * toggle, passenger and addresses, distances, and the call/details/stick/change-state buttons
 * that OrderJourneyListAdapter looks up by id.
 */
public class JourneyPanelHeaderBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 follow the ids top to bottom; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_journey_type, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.cb_note, 4);
        sViewsWithIds.put(R.id.tv_startpoint_distance, 5);
        sViewsWithIds.put(R.id.tv_destination_distance, 6);
        sViewsWithIds.put(R.id.cl_passenger_info, 7);
        sViewsWithIds.put(R.id.tv_passenger_name, 8);
        sViewsWithIds.put(R.id.tv_up_address, 9);
        sViewsWithIds.put(R.id.tv_down_address, 10);
        sViewsWithIds.put(R.id.cl_note, 11);
        sViewsWithIds.put(R.id.tv_note, 12);
        sViewsWithIds.put(R.id.ll_call, 13);
        sViewsWithIds.put(R.id.ll_details, 14);
        sViewsWithIds.put(R.id.ll_stick, 15);
        sViewsWithIds.put(R.id.tv_changestate, 16);
    }

    public final CheckBox cbNote;
    public final ConstraintLayout clNote;
    public final ConstraintLayout clPassengerInfo;
    public final LinearLayout llCall;
    public final LinearLayout llDetails;
    public final LinearLayout llStick;
    public final TextView tvChangestate;
    public final TextView tvDestinationDistance;
    public final TextView tvDownAddress;
    public final BLTextView tvJourneyType;
    public final TextView tvLabel;
    public final TextView tvNote;
    public final TextView tvPassengerName;
    public final TextView tvStartpointDistance;
    public final TextView tvTime;
    public final TextView tvUpAddress;

    private final LinearLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public JourneyPanelHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private JourneyPanelHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never matters.
        super(bindingComponent, root, 0);
        // Each cast must match the view type at that id; a layout change of type fails here with a
        // ClassCastException when the binding is created.
        this.cbNote = (CheckBox) bindings[4];
        this.clNote = (ConstraintLayout) bindings[11];
        this.clPassengerInfo = (ConstraintLayout) bindings[7];
        this.llCall = (LinearLayout) bindings[13];
        this.llDetails = (LinearLayout) bindings[14];
        this.llStick = (LinearLayout) bindings[15];
        this.tvChangestate = (TextView) bindings[16];
        this.tvDestinationDistance = (TextView) bindings[6];
        this.tvDownAddress = (TextView) bindings[10];
        this.tvJourneyType = (BLTextView) bindings[1];
        this.tvLabel = (TextView) bindings[3];
        this.tvNote = (TextView) bindings[12];
        this.tvPassengerName = (TextView) bindings[8];
        this.tvStartpointDistance = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[2];
        this.tvUpAddress = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a lookup from a recycled item view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; there is no child binding to
            // invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with real fields since none are observed; false means nothing rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind: nothing is written into the views.
            mDirtyFlags = 0;
        }
    }
}
