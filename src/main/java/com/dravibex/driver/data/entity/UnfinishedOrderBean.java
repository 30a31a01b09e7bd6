/*
 * Groups a batch of a driver's unfinished orders with big and small vehicle type codes. It parcels
 * them so Android can pass the whole batch, including the nested order items, between components.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class UnfinishedOrderBean implements Parcelable {
    /**
     * 车辆大类型
     */
    private int bigType;
    /**
     * 车辆小类型
     */
    private int smallType;
    /**
     * 订单批次
     */
    private String batchNo;
    /**
     * 司机订单列表
     */
    private List<UnfinishedOrderItemBean> orderList;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bigType);
        dest.writeInt(this.smallType);
        dest.writeString(this.batchNo);
        // Each item is written through its own writeToParcel after a length count, and a null list
        // is recorded as null rather than as empty.
        dest.writeTypedList(this.orderList);
    }

    public UnfinishedOrderBean() {
    }

    protected UnfinishedOrderBean(Parcel in) {
        this.bigType = in.readInt();
        this.smallType = in.readInt();
        this.batchNo = in.readString();
        // Uses the item class's CREATOR to rebuild each element in order and returns null if a
        // null list was written, so callers must check for null.
        this.orderList = in.createTypedArrayList(UnfinishedOrderItemBean.CREATOR);
    }

    public static final Parcelable.Creator<UnfinishedOrderBean> CREATOR = new Parcelable.Creator<UnfinishedOrderBean>() {
        @Override
        public UnfinishedOrderBean createFromParcel(Parcel source) {
            return new UnfinishedOrderBean(source);
        }

        @Override
        public UnfinishedOrderBean[] newArray(int size) {
            return new UnfinishedOrderBean[size];
        }
    };
}
