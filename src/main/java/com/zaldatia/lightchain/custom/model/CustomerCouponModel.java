/*
 * Flat record of one coupon held by a customer: amounts, thresholds, dates and status codes as
 * public fields, most of them strings, alongside two booleans. Getters return fields as stored,
 * except that getFullNumber renders the int fullCount as text and getUseOrderNumber returns
 * useOrderNum. Only couponExplain has a setter, and every field is public, so other code may
 * assign fields directly.
 */
package com.zaldatia.lightchain.custom.model;

public class CustomerCouponModel {
    public String id;
    public String couponId;
    public String customerId;
    public String customerName;
    public String customerPhone;
    public String couponAmount;
    public String couponType;
    public String fullAmount;
    /**
     * fullCount is an int, while fullAmount and couponAmount are strings; the amounts are not
     * parsed or compared here.
     */
    public int fullCount;
    public String status;
    public int couponMethod;
    public String isTerm;
    public String endTime;
    public String collectionTime;
    public String couponVoucherStatus;
    public String isDeleted;
    public String createUser;
    public String createTime;
    public String updateTime;
    public String updateUser;
    public String couponName;
    public String couponExplain;
    public String useOrderNum;
    /**
     * showingAll and hasMore default to false and have no accessors here, so other code sets and
     * reads them directly.
     */
    public boolean showingAll;
    public boolean hasMore;
    public String isExpire;
    public String useTimeString;

    public String getCollectionTime() {
        return collectionTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCouponMethod() {
        return couponMethod;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponVoucherStatus() {
        return couponVoucherStatus;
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

    public int getFullCount() {
        return fullCount;
    }

    /**
     * Converts the int by string concatenation, so it gives "0" when unset and "12" for 12, and
     * never null.
     */
    public String getFullNumber() {
        return fullCount+"";
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsExpire() {
        return isExpire;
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
        return useOrderNum;
    }

    public String getUseTimeString() {
        return useTimeString;
    }


    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }
}
