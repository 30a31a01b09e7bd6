/*
 * Abstract base for the registration car-info screen's binding: it keeps the brand/model row, the
 * three photo panels, their image views and their done marks as public fields. A subclass maps the
 * layout and passes every view to the protected constructor, and screen code then shows or hides
 * the done marks and fills the photos through these fields. Views the constructor receives but
 * does not store cannot be reached from the binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

/**
 * Base binding for the car info page of registration (module_register_frag_carinfo): brand/model
 * row and the driving licence, car body and plate photo slots, each with a done mark.
 */
public abstract class CardStatusBinding extends ViewDataBinding {
    @NonNull
    public final BLLinearLayout carBodyDone;
    @NonNull
    public final ConstraintLayout clBrandModel;
    @NonNull
    public final BLConstraintLayout clCarBody;
    @NonNull
    public final BLConstraintLayout clDrivingLicense;
    @NonNull
    public final BLConstraintLayout clPlate;
    @NonNull
    public final BLLinearLayout drivingLicenseDone;
    @NonNull
    public final ImageView ivCarBodyPhoto;
    @NonNull
    public final ImageView ivDrivingLicensePhoto;
    @NonNull
    public final ImageView ivPlatePhoto;
    @NonNull
    public final BLLinearLayout plateDone;
    @NonNull
    public final TextView tvBrandModel;

    /**
     * Parameters follow the layout ids in alphabetical order (again_upload1..3, cl_cp, cl_cs,
     * cl_ppxh, cl_xsz, iv_camera1..3, iv_cp, iv_cs, iv_into, iv_xsz, tv_ppxh, tv_ppxh_title,
     * tv_upload1..3); the camera icons, arrow and labels are not kept.
     */
    protected CardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLLinearLayout drivingLicenseDone, BLLinearLayout carBodyDone, BLLinearLayout plateDone,
        BLConstraintLayout clPlate, BLConstraintLayout clCarBody, ConstraintLayout clBrandModel,
        BLConstraintLayout clDrivingLicense, ImageView ivCamera1, ImageView ivCamera2,
        ImageView ivCamera3, ImageView ivPlatePhoto, ImageView ivCarBodyPhoto, ImageView ivInto,
        ImageView ivDrivingLicensePhoto, TextView tvBrandModel, TextView tvPpxhTitle,
        TextView tvUpload1, TextView tvUpload2, TextView tvUpload3) {
        // The local field count goes to the parent, which uses it to size the table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The first three parameters land in order as drivingLicenseDone, carBodyDone and
        // plateDone, so their order must match the subclass's slot indices.
        this.drivingLicenseDone = drivingLicenseDone;
        this.carBodyDone = carBodyDone;
        this.plateDone = plateDone;
        this.clPlate = clPlate;
        this.clCarBody = clCarBody;
        this.clBrandModel = clBrandModel;
        this.clDrivingLicense = clDrivingLicense;
        // Of the seven image views received, only the three photos are kept; the three camera
        // icons and ivInto are dropped here.
        this.ivPlatePhoto = ivPlatePhoto;
        this.ivCarBodyPhoto = ivCarBodyPhoto;
        this.ivDrivingLicensePhoto = ivDrivingLicensePhoto;
        // tvPpxhTitle and tvUpload1 to tvUpload3 are received but not stored, so the labels are
        // left as the layout draws them.
        this.tvBrandModel = tvBrandModel;
    }
}
