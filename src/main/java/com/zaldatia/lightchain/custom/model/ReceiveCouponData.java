/*
 * Request data for claiming one coupon: the coupon id plus the channel it is issued through, given
 * as an int code and a String key.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

/**
 * 领取优惠券的请求数据
 */
public class ReceiveCouponData implements Serializable {

    private String couponId;
    /**
     * Stays 0 until setSendChannel is called.
     */
    private int sendChannel;//发放渠道
    private String channelKey;//渠道key

    public String getChannelKey() {
        return channelKey;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getSendChannel() {
        return sendChannel;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setSendChannel(int sendChannel) {
        this.sendChannel = sendChannel;
    }
}
