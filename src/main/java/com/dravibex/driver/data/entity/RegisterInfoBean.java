/*
 * Holds a driver's registration data (image URLs, vehicle and identity text, three dates stored as
 * longs and an int vehicle class) and lets Android pass it between components as a Parcelable.
 * Lombok's @Data supplies the accessors, equals, hashCode and toString. writeToParcel and the
 * Parcel constructor must stay in lockstep, because values are written and read purely by
 * position. CREATOR connects the reading constructor to Android's unparceling.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * Accessors are generated for every field, but a new field must also be added by hand to both
 * parcel methods at matching positions.
 */
@Data
public class RegisterInfoBean implements Parcelable {

    /**
     * 头像
     */
    private String headPortrait;

    /**
     * 驾驶证
     */
    private String driverLicenseUrl;

    /**
     * 行驶证
     */
    private String drivingLicenseUrl;

    /**
     * 身份证正面照
     */
    private String frontOfIdCardPicUrl;

    /**
     * 身份证反面照
     */
    private String reversedOfIdCardPicUrl;

    /**
     * 手持身份照
     */
    private String handHeldIdCarPicUrl;

    /**
     * 从业照
     */
    private String qualificationUrl;

    /**
     * 车头照
     */
    private String carPicUrl;

    /**
     * 车牌照
     */
    private String platePicUrl;

    /**
     * 品牌
     */
    private String carBrand;

    /**
     * 车型
     */
    private String carModel;

    /**
     * 车辆拥有人
     */
    private String ownerName;

    /**
     * 车体颜色
     */
    private String carColor;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 驾驶证到期日期
     */
    private long drivingDate;

    /**
     * 身份证号码
     */
    private String idCardNo;

    /**
     * 车队渠道
     */
    private String companyId;

    /**
     * 城市编码
     */
    private String areaId;

    private String areaName;

    /**
     * 司机姓名
     */
    private String realName;

    /**
     * 车型
     */
    private String driverType;

    /**
     * 驾驶证有效年限
     */
    private long driverDate;

    /**
     * 从业资格证日期
     */
    private long qualificationDate;

    /**
     * 司机最大可驾驶车辆大类
     */
    private int maxBigType;

    /**
     * 品牌型号
     */
    private String ppxh;

    /**
     * Returns 0 because none of the written values is a file descriptor, which is the only thing
     * this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values in declaration order: 21 strings, 3 longs and 1 int. A Parcel keeps no
     * field names, so a reorder or type change here without the same change in the reading
     * constructor shifts every later value. A null string is written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPortrait);
        dest.writeString(this.driverLicenseUrl);
        dest.writeString(this.drivingLicenseUrl);
        dest.writeString(this.frontOfIdCardPicUrl);
        dest.writeString(this.reversedOfIdCardPicUrl);
        dest.writeString(this.handHeldIdCarPicUrl);
        dest.writeString(this.qualificationUrl);
        dest.writeString(this.carPicUrl);
        dest.writeString(this.platePicUrl);
        dest.writeString(this.carBrand);
        dest.writeString(this.carModel);
        dest.writeString(this.ownerName);
        dest.writeString(this.carColor);
        dest.writeString(this.plateNo);
        // This is the first long in the sequence, so the reader must call readLong at this same
        // position or every following string is misread.
        dest.writeLong(this.drivingDate);
        dest.writeString(this.idCardNo);
        dest.writeString(this.companyId);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.realName);
        dest.writeString(this.driverType);
        dest.writeLong(this.driverDate);
        dest.writeLong(this.qualificationDate);
        dest.writeInt(this.maxBigType);
        dest.writeString(this.ppxh);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one, which code that builds the bean field by field needs.
     */
    public RegisterInfoBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. For example, drivingDate is the
     * fifteenth value both written and read.
     */
    protected RegisterInfoBean(Parcel in) {
        this.headPortrait = in.readString();
        this.driverLicenseUrl = in.readString();
        this.drivingLicenseUrl = in.readString();
        this.frontOfIdCardPicUrl = in.readString();
        this.reversedOfIdCardPicUrl = in.readString();
        this.handHeldIdCarPicUrl = in.readString();
        this.qualificationUrl = in.readString();
        this.carPicUrl = in.readString();
        this.platePicUrl = in.readString();
        this.carBrand = in.readString();
        this.carModel = in.readString();
        this.ownerName = in.readString();
        this.carColor = in.readString();
        this.plateNo = in.readString();
        this.drivingDate = in.readLong();
        this.idCardNo = in.readString();
        this.companyId = in.readString();
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.realName = in.readString();
        this.driverType = in.readString();
        this.driverDate = in.readLong();
        this.qualificationDate = in.readLong();
        this.maxBigType = in.readInt();
        this.ppxh = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, and createFromParcel
     * hands the parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<RegisterInfoBean> CREATOR = new Parcelable.Creator<RegisterInfoBean>() {
        @Override
        public RegisterInfoBean createFromParcel(Parcel source) {
            return new RegisterInfoBean(source);
        }

        @Override
        public RegisterInfoBean[] newArray(int size) {
            return new RegisterInfoBean[size];
        }
    };
}
