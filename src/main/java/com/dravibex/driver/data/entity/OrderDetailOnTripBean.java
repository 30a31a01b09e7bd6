/*
 * Holds the money breakdown of one order while a trip is in progress. It is a plain mutable
 * holder: a caller fills it through setters and reads it back through getters. Most charge parts
 * appear twice, once as a double amount and once as a String text. The two are stored separately,
 * so changing one never updates its partner. No method validates, rounds or derives anything, and
 * fields that are never set keep the Java defaults of 0, 0.0 or null.
 */
package com.dravibex.driver.data.entity;

/**
 * desc   :行程中订单金额数据
 */
public class OrderDetailOnTripBean {

    /**
     * Amounts are doubles, so decimal values are held only approximately in binary; for example,
     * adding 0.1 and 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double addAmount;
    private String addAmountText;
    private String amountName;
    private double baseAmount;
    private String baseAmountText;
    /**
     * cancelAmount and totalAmount are the only amounts without a matching text field, so this
     * class offers no display string for them.
     */
    private double cancelAmount;
    private String chargeId;
    private double couponDiscountAmount;
    private String couponDiscountAmountText;
    private String couponMemberId;
    /**
     * depositActivityText stands alone, with no numeric counterpart.
     */
    private String depositActivityText;
    private double dispatchAmount;
    private String dispatchAmountText;
    private double durationAmount;
    private String durationAmountText;
    private double mileageAmount;
    private String mileageAmountText;
    /**
     * orderId is a long and orderNo is a separate String; nothing here links the two or checks
     * that they name the same order.
     */
    private long orderId;
    private String orderNo;
    /**
     * orderStatus, payChannel, payStatus and smallTypeId are raw int codes with no names or range
     * given here, and any int is accepted; an unset code reads as 0, the same as an explicit 0.
     */
    private int orderStatus;
    private int payChannel;
    private int payStatus;
    private double remoteAmount;
    private String remoteAmountText;
    private double serviceChargeAmount;
    private String serviceChargeAmountText;
    private int smallTypeId;
    /**
     * totalAmount is stored as given and is not computed from the parts, so it need not equal
     * baseAmount plus the other components.
     */
    private double totalAmount;
    private double waitAmount;
    private String waitAmountText;

    /**
     * Each getter returns the field exactly as last set; a text or id getter returns null until
     * its setter has run.
     */
    public double getAddAmount() {
        return addAmount;
    }

    public String getAddAmountText() {
        return addAmountText;
    }

    public String getAmountName() {
        return amountName;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public String getBaseAmountText() {
        return baseAmountText;
    }

    public double getCancelAmount() {
        return cancelAmount;
    }

    public String getChargeId() {
        return chargeId;
    }

    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public String getCouponDiscountAmountText() {
        return couponDiscountAmountText;
    }

    public String getCouponMemberId() {
        return couponMemberId;
    }

    public String getDepositActivityText() {
        return depositActivityText;
    }

    public double getDispatchAmount() {
        return dispatchAmount;
    }

    public String getDispatchAmountText() {
        return dispatchAmountText;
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
     * Setters accept any value, including negatives, NaN and null, and overwrite the previous
     * value without checks.
     */
    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public void setAddAmountText(String addAmountText) {
        this.addAmountText = addAmountText;
    }

    public void setAmountName(String amountName) {
        this.amountName = amountName;
    }

    /**
     * Setting baseAmount leaves baseAmountText unchanged, so a caller that changes one must set
     * the other to keep the shown text in step with the number.
     */
    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBaseAmountText(String baseAmountText) {
        this.baseAmountText = baseAmountText;
    }

    public void setCancelAmount(double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public void setCouponDiscountAmount(double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setCouponDiscountAmountText(String couponDiscountAmountText) {
        this.couponDiscountAmountText = couponDiscountAmountText;
    }

    public void setCouponMemberId(String couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public void setDepositActivityText(String depositActivityText) {
        this.depositActivityText = depositActivityText;
    }

    public void setDispatchAmount(double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    public void setDispatchAmountText(String dispatchAmountText) {
        this.dispatchAmountText = dispatchAmountText;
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

    /**
     * setTotalAmount neither recomputes nor checks the parts, so after changing any component the
     * caller also sets the total if the two must agree.
     */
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
