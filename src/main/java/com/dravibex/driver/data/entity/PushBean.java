/*
 * Carries one order push as a Lombok-generated data bean, with order ids, start and end points,
 * amounts and status as plain fields. It implements Parcelable so it can be passed between Android
 * components. writeToParcel writes every field in a fixed order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR calls that constructor when Android
 * rebuilds the object, so the two methods must always change together.
 */
package com.dravibex.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The explicit Parcel constructor would otherwise remove the default one. This keeps an empty
 * constructor so callers can build an instance and fill it through the Lombok setters.
 */
@NoArgsConstructor//无参构造
@Data
public class PushBean implements Parcelable {
    /**
     * 推送唯一id
     */
    private long uniquelyId;
    /**
     * 通知类型
     */
    private int pushType;
    /**
     * 订单大类型
     */
    private int bigTypeId;
    /**
     * 出发时间
     */
    private long departureTime;
    /**
     * 终点
     */
    private String endAddress;
    /**
     * 终点位置详细地址
     */
    private String endAddressDetail;
    /**
     * 终点纬度
     */
    private double endLatitude;
    /**
     * 终点经度
     */
    private double endLongitude;
    /**
     * 会员id
     */
    private long memberId;
    /**
     * 订单id
     */
    private long orderId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 批次号
     */
    private String batchNo;
    /**
     * 订单小类型
     */
    private int smallTypeId;
    /**
     * 起点
     */
    private String startAddress;
    /**
     * 起点纬度
     */
    private double startLatitude;
    /**
     * 起点经度
     */
    private double startLongitude;
    /**
     * 订单状态
     */
    private int status;
    /**
     * 取消原因
     */
    private String cancelReason;
    /**
     * 配送费
     */
    private double dispatchAmount;
    /**
     * 描述
     */
    private String remark;
    /**
     * 总金额
     */
    private double totalAmount;
    /**
     * 自动接单超时时间
     */
    private int timeOut;
    /**
     * 是否预约单
     */
    private String isAppointment;
    /**
     * 用车人数
     */
    private String peopleNum;
    /**
     * 用车数量
     */
    private String orderNum;
    /**
     * 接驾距离
     */
    private double distance;
    /**
     * 内容
     */
    private String content;
    /**
     * 终点POI id
     */
    private String endPoiId;
    /**
     * 线路描述
     */
    private String lineDesc;
    /**
     * 线路类型
     */
    private int lineType;
    /**
     * 指定司机id
     */
    private String driverId;

    /**
     * Android's Parcelable contract requires a public static CREATOR; the platform uses it to turn
     * parcel bytes back into a PushBean.
     */
    public static final Creator<PushBean> CREATOR = new Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the parcel from its current
            // position in the writing order.
            return new PushBean(in);
        }

        @Override
        public PushBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a typed PushBean array is
            // unparcelled.
            return new PushBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes is the wire format. Each write must sit at the same position,
        // with the same type, as its read in the constructor. For example, swapping the pushType
        // and bigTypeId writes silently swaps their values. Writing a double where an int is read
        // shifts every later field, so a new field must be appended to both methods.
        dest.writeLong(this.uniquelyId);
        dest.writeInt(this.pushType);
        dest.writeInt(this.bigTypeId);
        dest.writeLong(this.departureTime);
        // writeString accepts null and readString returns null for it, so unset address strings
        // round-trip as null.
        dest.writeString(this.endAddress);
        dest.writeString(this.endAddressDetail);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeLong(this.memberId);
        dest.writeLong(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.batchNo);
        dest.writeInt(this.smallTypeId);
        dest.writeString(this.startAddress);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
        dest.writeInt(this.status);
        dest.writeString(this.cancelReason);
        dest.writeDouble(this.dispatchAmount);
        dest.writeString(this.remark);
        dest.writeDouble(this.totalAmount);
        // The int written here pairs with readInt for timeOut. Changing its type means changing
        // both sides.
        dest.writeInt(this.timeOut);
        dest.writeString(this.isAppointment);
        dest.writeString(this.peopleNum);
        dest.writeString(this.orderNum);
        dest.writeDouble(this.distance);
        dest.writeString(this.content);
        dest.writeString(this.endPoiId);
        dest.writeString(this.lineDesc);
        dest.writeInt(this.lineType);
        dest.writeString(this.driverId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The flags passed at write
     * time play no part here.
     */
    protected PushBean(Parcel in) {
        this.uniquelyId = in.readLong();
        this.pushType = in.readInt();
        this.bigTypeId = in.readInt();
        this.departureTime = in.readLong();
        this.endAddress = in.readString();
        this.endAddressDetail = in.readString();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.memberId = in.readLong();
        this.orderId = in.readLong();
        this.orderNo = in.readString();
        this.batchNo = in.readString();
        this.smallTypeId = in.readInt();
        this.startAddress = in.readString();
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.status = in.readInt();
        this.cancelReason = in.readString();
        this.dispatchAmount = in.readDouble();
        this.remark = in.readString();
        this.totalAmount = in.readDouble();
        this.timeOut = in.readInt();
        this.isAppointment = in.readString();
        this.peopleNum = in.readString();
        this.orderNum = in.readString();
        this.distance = in.readDouble();
        this.content = in.readString();
        this.endPoiId = in.readString();
        this.lineDesc = in.readString();
        this.lineType = in.readInt();
        // The last read matches the last write, leaving the parcel positioned just past driverId.
        this.driverId = in.readString();
    }
}
