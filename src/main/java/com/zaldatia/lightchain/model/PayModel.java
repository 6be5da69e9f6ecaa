/*
 * Holds the details of one payment request in five package-visible fields, which the constructor
 * sets together. Amounts are kept as strings, so any arithmetic or formatting is left to the code
 * that reads them.
 */
package com.zaldatia.lightchain.model;

/**
 * @Description: 支付的model
 */
public class PayModel{

    String couponId;
    String orderNum;
    String payAmount;
    /**
     * payType is a plain int code, and what each value means is decided by the code that builds or
     * reads the model.
     */
    int payType;
    String reductionAmount;

    /**
     * couponId has no setter, so it can only be set here; the other four fields can be replaced
     * later through their setters.
     */
    public PayModel(String couponId, String orderNum, String payAmount, int payType, String reductionAmount) {
        this.couponId = couponId;
        this.orderNum = orderNum;
        this.payAmount = payAmount;
        this.payType = payType;
        this.reductionAmount = reductionAmount;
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

    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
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
        return reductionAmount;
    }
}
