/*
 * Carries one sale item for a list: a name, a number, a thumbnail, a status code, the lowest price
 * and a displayed sales count, with plain getters and setters and no logic.
 */
package com.zaldatia.lightchain.base.model;

public class SaleCommodityListModel {

    private String goodsSpuName;
    private String goodsSpuNum;
    private String goodsSpuThumbnail;
    /**
     * Status is a bare int with no constants defined here, so an unset or missing value reads as
     * 0.
     */
    private int goodsStatus;
    /**
     * The price is kept as a String, so its text reaches the screen unchanged and no arithmetic
     * happens in this class.
     */
    private String lowestPrice;
    private int showSalesVolume;

    public String getGoodsSpuName() {
        return goodsSpuName;
    }

    public void setGoodsSpuName(String goodsSpuName) {
        this.goodsSpuName = goodsSpuName;
    }

    public String getGoodsSpuNum() {
        return goodsSpuNum;
    }

    public void setGoodsSpuNum(String goodsSpuNum) {
        this.goodsSpuNum = goodsSpuNum;
    }

    public String getGoodsSpuThumbnail() {
        return goodsSpuThumbnail;
    }

    public void setGoodsSpuThumbnail(String goodsSpuThumbnail) {
        this.goodsSpuThumbnail = goodsSpuThumbnail;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public int getShowSalesVolume() {
        return showSalesVolume;
    }

    public void setShowSalesVolume(int showSalesVolume) {
        this.showSalesVolume = showSalesVolume;
    }
}
