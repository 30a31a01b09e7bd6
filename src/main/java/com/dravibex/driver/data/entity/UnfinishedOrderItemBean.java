/*
 * Holds one unfinished-order record returned by the order query, and lets Android pass it between
 * components inside a Parcel. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for every field. Parcel data carries no field names, so the Parcel constructor and
 * writeToParcel must handle the same fields in the same order with matching types. CREATOR
 * rebuilds instances through that constructor.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 查询未完成的订单 返回的Item
 */
@Data
public class UnfinishedOrderItemBean implements Parcelable {
    private long orderId;
    private String orderNo;
    private String batchNo;
    private int fromType;
    private int bigTypeId;
    private int smallTypeId;
    private String imKey;
    private int status;
    private long waitTimeBefore;
    private long waitTimeAfter;
    private double startLongitude;   //出发点的经纬度
    private int payStatus;
    private int payChannel;
    private String changePriceFlag;
    private double addAmount;//额外附加费用
    private double acturalPrice;
    private String memberHeadPortrait;
    private String autcalPassengerPhone;
    private String autcalPassengerName;
    private String memberPhone;

    private double realDistance;
    private String companyId;
    private String pdFlag;
    private String setOutFlag;
    private long departureTime;
    private String messageToDriver;
    private int people;
    private String isNew;

    private double startLatitude;
    private double endLatitude;
    private double endLongitude;
    private String startAddress;
    private String startAddressDetail;
    private String endAddress;
    private String endAddressDetail;
    private String startPoiId;
    private String endPoiId;
    private String lineDesc;
    private int lineType;
    private float distance;
    /**
     * Because this boolean's name starts with "is", Lombok generates the getter
     * isNeedUpdateDistance() and the setter setNeedUpdateDistance(), not
     * getIsNeedUpdateDistance().
     */
    private boolean isNeedUpdateDistance;
    private String areaId;
    private String addresseePhone;
    private int sortStatus;
    private int parcelNum;

    /**
     * Reads values strictly in the order writeToParcel wrote them. A new field must be added at
     * the same position in both methods; otherwise every later read picks up shifted bytes and
     * yields wrong values.
     */
    protected UnfinishedOrderItemBean(Parcel in) {
        orderId = in.readLong();
        orderNo = in.readString();
        batchNo = in.readString();
        fromType = in.readInt();
        bigTypeId = in.readInt();
        smallTypeId = in.readInt();
        imKey = in.readString();
        status = in.readInt();
        waitTimeBefore = in.readLong();
        waitTimeAfter = in.readLong();
        startLongitude = in.readDouble();
        payStatus = in.readInt();
        payChannel = in.readInt();
        changePriceFlag = in.readString();
        addAmount = in.readDouble();
        acturalPrice = in.readDouble();
        memberHeadPortrait = in.readString();
        autcalPassengerPhone = in.readString();
        autcalPassengerName = in.readString();
        memberPhone = in.readString();
        realDistance = in.readDouble();
        companyId = in.readString();
        pdFlag = in.readString();
        setOutFlag = in.readString();
        departureTime = in.readLong();
        messageToDriver = in.readString();
        people = in.readInt();
        isNew = in.readString();
        startLatitude = in.readDouble();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        startAddress = in.readString();
        startAddressDetail = in.readString();
        endAddress = in.readString();
        endAddressDetail = in.readString();
        startPoiId = in.readString();
        endPoiId = in.readString();
        lineDesc = in.readString();
        lineType = in.readInt();
        // Here distance travels as a float while realDistance travels as a double, and each read
        // must use the same width as its write. Mixing readFloat with writeDouble would misalign
        // every field after it.
        distance = in.readFloat();
        // A boolean is stored as one byte, and any nonzero value reads back as true. For example,
        // the 1 written for true gives true here.
        isNeedUpdateDistance = in.readByte() != 0;
        areaId = in.readString();
        addresseePhone = in.readString();
        sortStatus = in.readInt();
        parcelNum = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this public static field by name when it recreates
     * objects from a Parcel.
     */
    public static final Creator<UnfinishedOrderItemBean> CREATOR = new Creator<UnfinishedOrderItemBean>() {
        @Override
        public UnfinishedOrderItemBean createFromParcel(Parcel in) {
            // The Parcel's read position must sit at this object's first written value, which is
            // orderId.
            return new UnfinishedOrderItemBean(in);
        }

        @Override
        public UnfinishedOrderItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel code fills
            // the slots when it unpacks typed arrays.
            return new UnfinishedOrderItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, so the same bytes are written whether the object is a
        // return value or not. This write order is the contract the Parcel constructor reads back.
        dest.writeLong(orderId);
        dest.writeString(orderNo);
        dest.writeString(batchNo);
        dest.writeInt(fromType);
        dest.writeInt(bigTypeId);
        dest.writeInt(smallTypeId);
        dest.writeString(imKey);
        dest.writeInt(status);
        dest.writeLong(waitTimeBefore);
        dest.writeLong(waitTimeAfter);
        dest.writeDouble(startLongitude);
        dest.writeInt(payStatus);
        dest.writeInt(payChannel);
        dest.writeString(changePriceFlag);
        dest.writeDouble(addAmount);
        dest.writeDouble(acturalPrice);
        dest.writeString(memberHeadPortrait);
        dest.writeString(autcalPassengerPhone);
        dest.writeString(autcalPassengerName);
        dest.writeString(memberPhone);
        dest.writeDouble(realDistance);
        dest.writeString(companyId);
        dest.writeString(pdFlag);
        dest.writeString(setOutFlag);
        dest.writeLong(departureTime);
        dest.writeString(messageToDriver);
        dest.writeInt(people);
        dest.writeString(isNew);
        dest.writeDouble(startLatitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
        dest.writeString(startAddress);
        dest.writeString(startAddressDetail);
        dest.writeString(endAddress);
        dest.writeString(endAddressDetail);
        dest.writeString(startPoiId);
        dest.writeString(endPoiId);
        dest.writeString(lineDesc);
        dest.writeInt(lineType);
        dest.writeFloat(distance);
        // Writes 1 for true and 0 for false, matching the byte-to-boolean test in the constructor.
        dest.writeByte((byte) (isNeedUpdateDistance ? 1 : 0));
        dest.writeString(areaId);
        dest.writeString(addresseePhone);
        dest.writeInt(sortStatus);
        // Must stay the last write, matching the final readInt in the constructor.
        dest.writeInt(parcelNum);
    }
}
