/*
 * Request body naming a brand and the subscription status to send for it.
 */
package com.zaldatia.lightchain.home.model;

/**
 * 品牌订阅请求
 */
public class BrandSubscribeReq {
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 订阅状态
     */
    private int subscribeStatus;

    /**
     * This constructor leaves subscribeStatus at its default of 0; use the two-argument form to
     * send another status.
     */
    public BrandSubscribeReq(String brandId) {
        this.brandId = brandId;
    }

    public BrandSubscribeReq(String brandId, int subscribeStatus) {
        this.brandId = brandId;
        this.subscribeStatus = subscribeStatus;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
