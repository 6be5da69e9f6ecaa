/*
 * Holds one coupon voucher for display or selection. Every business value, including amounts,
 * counts, times and status, is kept as a String exactly as set, and no getter converts or checks
 * it. Two boolean display flags sit beside that data and start as false. CouponListForSelectModel
 * groups these objects into usable and unusable lists.
 */
package com.zaldatia.lightchain.custom.model;

public class Coupon {

    private static final long serialVersionUID = 1L;

    private String couponVoucherId; // 优惠券领取ID
    /**
     * Held as text here, whereas CouponBean keeps its usableType as an int, so moving a value
     * between the two needs a conversion done by the caller.
     */
    private String usableType; //范围
    /**
     * Amounts stay as strings, so callers do any arithmetic or formatting themselves; no getter
     * here parses or rounds them.
     */
    private String usableAmount; //金额
    private String usableCount; // 数量
    private String relCount;
    private String couponName; // 优惠券名称
    private String couponDenomination; //  优惠券面额
    private String couponVoucherStatus;
    private String couponVoucherExpireTime; // 到期时间
    private String couponDesc; // 使用说明
    private String couponId; //优惠券ID
    private String couponVoucherTakeTime;
    /**
     * A String rather than a boolean, so its meaning depends on the text the caller stores;
     * nothing in this class interprets it.
     */
    private String isExpire;
    private String applicationScope;
    /**
     * Free text; nothing here derives it from the status or expiry fields, so it holds only what
     * was set.
     */
    private String unusableReason;
    private String discountAmount; // 优惠金额

    private boolean hasMore; // 前端使用来控制优惠券列表展开收起的标志
    private boolean showingAll; // 前端使用来控制优惠券列表展开收起的标志

    public String getApplicationScope() {
        return applicationScope;
    }

    public void setApplicationScope(String applicationScope) {
        this.applicationScope = applicationScope;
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

    public String getCouponVoucherExpireTime() {
        return couponVoucherExpireTime;
    }

    public void setCouponVoucherExpireTime(String couponVoucherExpireTime) {
        this.couponVoucherExpireTime = couponVoucherExpireTime;
    }

    public String getCouponVoucherId() {
        return couponVoucherId;
    }

    public void setCouponVoucherId(String couponVoucherId) {
        this.couponVoucherId = couponVoucherId;
    }

    public String getCouponVoucherStatus() {
        return couponVoucherStatus;
    }

    public void setCouponVoucherStatus(String couponVoucherStatus) {
        this.couponVoucherStatus = couponVoucherStatus;
    }

    public String getCouponVoucherTakeTime() {
        return couponVoucherTakeTime;
    }

    public void setCouponVoucherTakeTime(String couponVoucherTakeTime) {
        this.couponVoucherTakeTime = couponVoucherTakeTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Named isHasMore because the field is hasMore; tools that derive property names from getters
     * see a boolean property called hasMore.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public String getRelCount() {
        return relCount;
    }

    public void setRelCount(String relCount) {
        this.relCount = relCount;
    }

    public boolean isShowingAll() {
        return showingAll;
    }

    public void setShowingAll(boolean showingAll) {
        this.showingAll = showingAll;
    }

    public String getUnusableReason() {
        return unusableReason;
    }

    public void setUnusableReason(String unusableReason) {
        this.unusableReason = unusableReason;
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

    public String getUsableType() {
        return usableType;
    }

    public void setUsableType(String usableType) {
        this.usableType = usableType;
    }

    /**
     * Static, so it returns the same constant for every coupon and needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
