/*
 * Holds one small promotional card: an ad id and image plus the skip type, link, path and params
 * that say where tapping it leads, with cardType as an int code; values are only stored and
 * returned.
 */
package com.zaldatia.lightchain.base.model;

/**
 * 1111活动小卡片
 */

public class Nov11Card {

    private int adId;
    private String adImg;
    /**
     * A String, while cardType is an int, so comparisons against these two need values of matching
     * type.
     */
    private String skipType;
    private String skipLink;
    private String skipParams;
    private int cardType;
    private String skipPath;

    public int getAdId() {
        return adId;
    }

    public String getAdImg() {
        return adImg;
    }

    public int getCardType() {
        return cardType;
    }

    public String getSkipLink() {
        return skipLink;
    }

    public String getSkipParams() {
        return skipParams;
    }

    public String getSkipPath() {
        return skipPath;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setSkipLink(String skipLink) {
        this.skipLink = skipLink;
    }

    public void setSkipParams(String skipParams) {
        this.skipParams = skipParams;
    }

    public void setSkipPath(String skipPath) {
        this.skipPath = skipPath;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }
}
