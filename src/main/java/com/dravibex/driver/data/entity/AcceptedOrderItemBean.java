/*
 * Carries the fields of one accepted order and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. The two sequences must stay aligned
 * whenever a field is added, removed or reordered. Lombok @Data supplies the getters and setters.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 已接订单对象实体
 */
@Data
public class AcceptedOrderItemBean implements Parcelable {

    private long departureTime;
    private String orderNo;
    private long orderId;
    private int bigTypeId;
    private double actualPrice;
    private String startAddress;
    private String endAddressDetail;
    private String messageToDriver;
    private double endLatitude;
    private double startLatitude;

    private String startAddressDetail;

    private double endLongitude;
    private double startLongitude;

    private String endAddress;
    private int parcelNum;


    /**
     * Reads each field with the same type and in the same order as writeToParcel writes it. A
     * mismatch, such as reading an int where a long was written, shifts every later value.
     */
    protected AcceptedOrderItemBean(Parcel in) {
        departureTime = in.readLong();
        orderNo = in.readString();
        orderId=in.readLong();
        bigTypeId = in.readInt();
        actualPrice = in.readDouble();
        startAddress = in.readString();
        endAddressDetail = in.readString();
        messageToDriver = in.readString();
        endLatitude = in.readDouble();
        startLatitude = in.readDouble();
        startAddressDetail=in.readString();
        endLongitude = in.readDouble();
        startLongitude = in.readDouble();
        endAddress = in.readString();
        parcelNum = in.readInt();
    }

    /**
     * Android calls this creator to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<AcceptedOrderItemBean> CREATOR = new Creator<AcceptedOrderItemBean>() {
        @Override
        public AcceptedOrderItemBean createFromParcel(Parcel in) {
            return new AcceptedOrderItemBean(in);
        }

        @Override
        public AcceptedOrderItemBean[] newArray(int size) {
            return new AcceptedOrderItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout and must match the constructor's read order
        // exactly.
        dest.writeLong(this.departureTime);
        dest.writeString(this.orderNo);
        dest.writeLong(this.orderId);
        dest.writeInt(this.bigTypeId);
        dest.writeDouble(actualPrice);
        dest.writeString(startAddress);
        dest.writeString(endAddressDetail);
        dest.writeString(messageToDriver);
        dest.writeDouble(endLatitude);
        dest.writeDouble(startLatitude);
        dest.writeString(startAddressDetail);
        dest.writeDouble(endLongitude);
        dest.writeDouble(startLongitude);
        dest.writeString(endAddress);
        dest.writeInt(parcelNum);
    }
}
