/*
 * Carries one driver dispatch record (driver, vehicle, route endpoints with coordinates,
 * estimates, actual figures, status and times) and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed sequence. CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads the values back in
 * that same sequence. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class IndexPageDriverDispatchBean implements Parcelable {


    /**
     * 调度id
     */
    private String driverDispatchId;
    /**
     * 司机id
     */
    private String driverId;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 姓名
     */
    private String realName;
    /**
     * 起点名称
     */
    private String startAddress;
    /**
     * 起点详细地址
     */
    private String startAddressDetail;
    /**
     * 终点名称
     */
    private String endAddress;
    /**
     * 终点详细地址
     */
    private String endAddressDetail;
    /**
     * 起点纬度
     */
    private double startLat;
    /**
     * 起点经度
     */
    private double startLon;
    /**
     * 终点纬度
     */
    private double endLat;
    /**
     * 终点经度
     */
    private double endLon;
    /**
     * 备注
     */
    private String remark;
    /**
     * 原因
     */
    private String reason;
    /**
     * 预估时长
     */
    private double estimateTime;
    /**
     * 预估距离
     */
    private double estimateDistance;
    /**
     * 实际距离
     */
    private double acturalDistance;
    /**
     * 实际时长
     */
    private double acturalTime;
    /**
     * 状态
     */
    private int status;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 开始时间
     */
    private long startTime;


    private String syDistance;


    /**
     * Reads values by position, so each read must use the same type and order as the matching
     * write in writeToParcel. A mismatch gives wrong values, not an error: swapping the startLat
     * and startLon reads would quietly exchange the two coordinates.
     */
    protected IndexPageDriverDispatchBean(Parcel in) {
        driverDispatchId = in.readString();
        driverId = in.readString();
        phone = in.readString();
        plateNo = in.readString();
        realName = in.readString();
        startAddress = in.readString();
        startAddressDetail = in.readString();
        endAddress = in.readString();
        endAddressDetail = in.readString();
        startLat = in.readDouble();
        startLon = in.readDouble();
        endLat = in.readDouble();
        endLon = in.readDouble();
        remark = in.readString();
        reason = in.readString();
        estimateTime = in.readDouble();
        estimateDistance = in.readDouble();
        acturalDistance = in.readDouble();
        acturalTime = in.readDouble();
        status = in.readInt();
        endTime = in.readLong();
        startTime = in.readLong();
        syDistance = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel instances. createFromParcel hands off
     * to the Parcel constructor, and newArray allocates an empty typed array of the requested
     * size.
     */
    public static final Creator<IndexPageDriverDispatchBean> CREATOR = new Creator<IndexPageDriverDispatchBean>() {
        @Override
        public IndexPageDriverDispatchBean createFromParcel(Parcel in) {
            return new IndexPageDriverDispatchBean(in);
        }

        @Override
        public IndexPageDriverDispatchBean[] newArray(int size) {
            return new IndexPageDriverDispatchBean[size];
        }
    };

    public IndexPageDriverDispatchBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored here. A null String field is written and read back as null. Any new field
     * must be added both here and in the Parcel constructor, at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverDispatchId);
        dest.writeString(driverId);
        dest.writeString(phone);
        dest.writeString(plateNo);
        dest.writeString(realName);
        dest.writeString(startAddress);
        dest.writeString(startAddressDetail);
        dest.writeString(endAddress);
        dest.writeString(endAddressDetail);
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeDouble(endLat);
        dest.writeDouble(endLon);
        dest.writeString(remark);
        dest.writeString(reason);
        dest.writeDouble(estimateTime);
        dest.writeDouble(estimateDistance);
        dest.writeDouble(acturalDistance);
        dest.writeDouble(acturalTime);
        dest.writeInt(status);
        dest.writeLong(endTime);
        dest.writeLong(startTime);
        dest.writeString(syDistance);
    }
}
