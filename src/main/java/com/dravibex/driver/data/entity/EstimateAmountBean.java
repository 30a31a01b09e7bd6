/*
 * Holds a fee estimate for one order as separate charge parts, each kept as a double amount paired
 * with a String text: base, mileage, duration, wait, remote, additional, service charge and coupon
 * discount. Beside them sit the order's numeric id and string number, the charge rule id, a total
 * and four int codes for order status, pay status, pay channel and small type. No method computes
 * or checks anything, so the total, the parts and their texts are each whatever was last set.
 * Numeric fields default to 0 and text fields to null.
 */
package com.dravibex.driver.data.entity;

public class EstimateAmountBean {

    /**
     * 附加费用
     */
    private double addAmount;
    /**
     * 附加费用文本
     */
    private String addAmountText;
    /**
     * 基础里程费用
     */
    private double baseAmount;
    /**
     * 基础里程费用文本
     */
    private String baseAmountText;
    /**
     * 收费规则Id
     */
    private long chargeId;
    /**
     * 优惠减免费用
     */
    private double couponDiscountAmount;
    /**
     * 优惠减免费用文本
     */
    private String couponDiscountAmountText;
    /**
     * 时长里程费用
     */
    private double durationAmount;
    /**
     * 时长里程费用文本
     */
    private String durationAmountText;
    /**
     * 超里程费用
     */
    private double mileageAmount;
    /**
     * 超里程费用文本
     */
    private String mileageAmountText;
    /**
     * 订单ID
     */
    private long orderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * The explicit 0 here and on the next three codes matches the int default; the meaning of each
     * code value is not defined in this class.
     */
    private int orderStatus = 0;
    private int payStatus = 0;
    private int payChannel = 0;
    private int smallTypeId = 0;

    /**
     * 远程费用
     */
    private double remoteAmount;
    /**
     * 远程费用文本
     */
    private String remoteAmountText;
    /**
     * 服务费
     */
    private double serviceChargeAmount;
    /**
     * 服务费文本
     */
    private String serviceChargeAmountText;
    /**
     * 订单总费用
     */
    private double totalAmount;
    /**
     * 等待费用
     */
    private double waitAmount;
    /**
     * 等待费用文本
     */
    private String waitAmountText;

    public double getAddAmount() {
        return addAmount;
    }

    public String getAddAmountText() {
        return addAmountText;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public String getBaseAmountText() {
        return baseAmountText;
    }

    /**
     * A long id kept apart from the order identifiers; nothing here checks it against them.
     */
    public long getChargeId() {
        return chargeId;
    }

    /**
     * Stored exactly as given; this class does not fix whether a discount is held as a positive or
     * a negative number.
     */
    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public String getCouponDiscountAmountText() {
        return couponDiscountAmountText;
    }

    public double getDurationAmount() {
        return durationAmount;
    }

    public String getDurationAmountText() {
        return durationAmountText;
    }

    public double getMileageAmount() {
        return mileageAmount;
    }

    public String getMileageAmountText() {
        return mileageAmountText;
    }

    /**
     * orderId is a numeric long and orderNo a separate String; neither is derived from the other,
     * so both must be set.
     */
    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public double getRemoteAmount() {
        return remoteAmount;
    }

    public String getRemoteAmountText() {
        return remoteAmountText;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public String getServiceChargeAmountText() {
        return serviceChargeAmountText;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    /**
     * Returns the stored total as is. It is not recomputed from the base, mileage, duration, wait,
     * remote, additional, service charge or coupon discount amounts, so changing any part needs a
     * matching setTotalAmount call.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public String getWaitAmountText() {
        return waitAmountText;
    }

    /**
     * Each amount setter leaves its matching Text field unchanged. For example, setting baseAmount
     * to 20.0 keeps the old baseAmountText, so the number and its text must be set together.
     */
    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public void setAddAmountText(String addAmountText) {
        this.addAmountText = addAmountText;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBaseAmountText(String baseAmountText) {
        this.baseAmountText = baseAmountText;
    }

    public void setChargeId(long chargeId) {
        this.chargeId = chargeId;
    }

    public void setCouponDiscountAmount(double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setCouponDiscountAmountText(String couponDiscountAmountText) {
        this.couponDiscountAmountText = couponDiscountAmountText;
    }

    public void setDurationAmount(double durationAmount) {
        this.durationAmount = durationAmount;
    }

    public void setDurationAmountText(String durationAmountText) {
        this.durationAmountText = durationAmountText;
    }

    public void setMileageAmount(double mileageAmount) {
        this.mileageAmount = mileageAmount;
    }

    public void setMileageAmountText(String mileageAmountText) {
        this.mileageAmountText = mileageAmountText;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setRemoteAmount(double remoteAmount) {
        this.remoteAmount = remoteAmount;
    }

    public void setRemoteAmountText(String remoteAmountText) {
        this.remoteAmountText = remoteAmountText;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public void setServiceChargeAmountText(String serviceChargeAmountText) {
        this.serviceChargeAmountText = serviceChargeAmountText;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public void setWaitAmountText(String waitAmountText) {
        this.waitAmountText = waitAmountText;
    }
}
