/*
 * Holds one customer coupon record as read-only data. Its fields have package access and the class
 * offers only getters, so values can be assigned only by code in the same package or by
 * reflection.
 */
package com.zaldatia.lightchain.model;

public class CustomerCouponModel {

    /**
     * Every field is a String except couponMethod. Amounts such as couponAmount and fullAmount,
     * flags such as isDeleted and status, and times such as endTime all arrive as text, so
     * arithmetic or ordering needs parsing first.
     */
    String collectionTime;
    String couponAmount;
    String couponId;
    int couponMethod;
    String couponName;
    String couponType;
    String createTime;
    String createUser;
    String customerId;
    String customerName;
    String customerPhone;
    String endTime;
    String fullAmount;
    String fullNumber;
    String id;
    String isDeleted;
    String isTerm;
    String status;
    String updateTime;
    String updateUser;
    String useOrderNumber;
    String useTimeString;

    public String getCollectionTime() {
        return collectionTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * couponMethod is the one int field, so it reads 0 when never assigned, while each String
     * getter returns null in that case.
     */
    public int getCouponMethod() {
        return couponMethod;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsTerm() {
        return isTerm;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUseOrderNumber() {
        return useOrderNumber;
    }

    public String getUseTimeString() {
        return useTimeString;
    }
}
