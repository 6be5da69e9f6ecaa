/*
 * Holds what is needed to present or share one goods item: an image path, a share URL, share QR
 * code data, a name, a number and two prices, all as strings. Fields are declared in scattered
 * places, but every one has a getter and setter. toString prints all seven fields in a fixed
 * order, each value quoted.
 */
package com.zaldatia.lightchain.shop.model;

public class GoodDetails {
    private String currentImgPath;
    private String shareUrl;
    private String shareMiniQrCode;
    private String goodsSpuName;

    public String getCurrentImgPath() {
        return currentImgPath;
    }

    public String getGoodsSpuName() {
        return goodsSpuName;
    }

    public String getGoodsSpuNum() {
        return goodsSpuNum;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getShareMiniQrCode() {
        return shareMiniQrCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Prices are plain text; no numeric parsing, comparison or formatting happens in this class.
     */
    private String originPrice;
    private String lowestPrice;

    public void setCurrentImgPath(String currentImgPath) {
        this.currentImgPath = currentImgPath;
    }

    public void setGoodsSpuName(String goodsSpuName) {
        this.goodsSpuName = goodsSpuName;
    }

    public void setGoodsSpuNum(String goodsSpuNum) {
        this.goodsSpuNum = goodsSpuNum;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setShareMiniQrCode(String shareMiniQrCode) {
        this.shareMiniQrCode = shareMiniQrCode;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Unlike the other fields this one is public, so code can read or assign it without going
     * through getGoodsSpuNum or setGoodsSpuNum.
     */
    public String goodsSpuNum;

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes. For example, an unset share URL
        // appears as shareUrl='null', so null and the literal string "null" look the same in the
        // output.
        return "GoodDetails{" +
                "currentImgPath='" + currentImgPath + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareMiniQrCode='" + shareMiniQrCode + '\'' +
                ", goodsSpuName='" + goodsSpuName + '\'' +
                ", originPrice='" + originPrice + '\'' +
                ", lowestPrice='" + lowestPrice + '\'' +
                ", goodsSpuNum='" + goodsSpuNum + '\'' +
                '}';
    }
}
