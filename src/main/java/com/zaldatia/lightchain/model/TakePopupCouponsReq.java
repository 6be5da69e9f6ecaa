/*
 * Request body for the popup-coupon POST in AdvertisingService: one ad id plus the coupon ids to
 * claim from it.
 */
package com.zaldatia.lightchain.model;

public class TakePopupCouponsReq {
    private String adId;
    private int[] couponIds;

    public String getAdId() {
        return adId;
    }

    public int[] getCouponIds() {
        return couponIds;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCouponIds(int[] couponIds) {
        this.couponIds = couponIds;
    }
}
