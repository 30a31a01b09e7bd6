/*
 * Registration type entry that can cross screen boundaries as a Parcelable: writeToParcel and the
 * Parcel constructor must handle the same four fields in the same order, and CREATOR joins the two
 * for the Android framework.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 注册类型: type is the car big type the driver registers for. status: 0 审核中, 1 审核通过,
 * 2 审核不通过; 3 opens the certification form instead of the review details. Parcelable
 * because it is passed between the register screens.
 */
@Data
public class RegistedTypeItemBean implements Parcelable {
    private int type;
    private String title;
    private String remark;
    private int status;

    /**
     * Leaves every field at its default, so type and status are 0 and title and remark are null
     * until the setters run.
     */
    public RegistedTypeItemBean() {
    }

    /**
     * Reads back in the order writeToParcel writes.
     */
    protected RegistedTypeItemBean(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is type, title, remark, status; any change here must be made in the Parcel
        // constructor too, or the values come back in the wrong fields.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RegistedTypeItemBean> CREATOR = new Parcelable.Creator<RegistedTypeItemBean>() {
        @Override
        public RegistedTypeItemBean createFromParcel(Parcel source) {
            return new RegistedTypeItemBean(source);
        }

        @Override
        public RegistedTypeItemBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RegistedTypeItemBean[size];
        }
    };
}
