/*
 * Carries one coupon entry in a serializable form, with flags and type codes as ints and money,
 * counts and times as strings. CouponList wraps a list of these beans so a whole list can travel
 * as one serializable object. Every accessor reads or writes its field unchanged, with no checks
 * or conversions.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {

    private String couponId;
    private String couponName;
    private String couponDenomination;
    private String couponDesc;
    private String discountAmount;
    private String expireTime;
    /**
     * Kept as a raw int code; no accessor turns it into a boolean, so callers compare the number
     * themselves, and an unset value reads as 0.
     */
    private int isTake;
    private int isUsable;
    private String activityId;
    /**
     * An int code whose values are not defined in this class; it reads as 0 until set.
     */
    private int sendChannel;
    /**
     * Typed int here, unlike the String usableType in Coupon.
     */
    private int usableType;
    private String usableAmount;
    private String usableCount;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCouponDenomination() {
        return couponDenomination;
    }

    public void setCouponDenomination(String couponDenomination) {
        this.couponDenomination = couponDenomination;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getIsTake() {
        return isTake;
    }

    public void setIsTake(int isTake) {
        this.isTake = isTake;
    }

    public int getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(int isUsable) {
        this.isUsable = isUsable;
    }

    public int getSendChannel() {
        return sendChannel;
    }

    public void setSendChannel(int sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(String usableAmount) {
        this.usableAmount = usableAmount;
    }

    public String getUsableCount() {
        return usableCount;
    }

    public void setUsableCount(String usableCount) {
        this.usableCount = usableCount;
    }

    public int getUsableType() {
        return usableType;
    }

    public void setUsableType(int usableType) {
        this.usableType = usableType;
    }

    /**
     * Lets a whole list be passed as one serializable object; Java serialization of it succeeds
     * only if the List implementation assigned here is itself serializable.
     */
    public static class CouponList implements Serializable{

        private List<CouponBean> list;

        public List<CouponBean> getList() {
            return list;
        }

        /**
         * Stores the given reference, not a copy, so later changes to that list show through
         * getList.
         */
        public void setList(List<CouponBean> list) {
            this.list = list;
        }
    }
}
