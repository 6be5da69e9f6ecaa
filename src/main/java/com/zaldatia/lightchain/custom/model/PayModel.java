/*
 * Bundles the values of one payment request (coupon, order number, amount, pay type and reduction
 * amount), all given to the constructor. Setters can later replace every value except couponId.
 */
package com.zaldatia.lightchain.custom.model;

public class PayModel {

    public String couponId;
    public String orderNum;
    public String payAmount;
    public int payType;
    public String reductionTotalAmount;

    public PayModel(String couponId, String orderNum, String payAmount, int payType, String reductionTotalAmount) {
        this.couponId = couponId;
        this.orderNum = orderNum;
        this.payAmount = payAmount;
        this.payType = payType;
        this.reductionTotalAmount = reductionTotalAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getReductionAmount() {
        // This reads reductionTotalAmount, like OrderListModel.getReductionAmount, but without its
        // "0.00" default, so it may return null.
        return reductionTotalAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReductionAmount(String reductionTotalAmount) {
        this.reductionTotalAmount = reductionTotalAmount;
    }
}
