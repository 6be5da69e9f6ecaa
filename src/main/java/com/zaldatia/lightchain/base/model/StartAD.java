/*
 * Describes one launch ad: an id, an image or video, an int ad type, and where a tap leads (link,
 * path, params and an int jump type). Being Serializable, it can be written with standard Java
 * serialization, for example into a Bundle extra.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;

/**
 * des：开机广告
 */
public class StartAD implements Serializable {

    private String adId;
    private String adImg;
    /**
     * adType and adVideo have getters but no setters, so only code that writes private fields
     * reflectively gives them values; otherwise they read 0 and null.
     */
    private int adType;

    public int getAdType() {
        return adType;
    }

    private String adVideo;
    private String skipLink;
    private String skipParams;
    private String skipPath;
    private int skipType;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAdVideo() {
        return adVideo;
    }

    public void setSkipLink(String skipLink) {
        this.skipLink = skipLink;
    }

    public void setSkipPath(String skipPath) {
        this.skipPath = skipPath;
    }

    public String getSkipLink() {
        return skipLink;
    }

    public String getSkipPath() {
        return skipPath;
    }

    public String getSkipParams() {
        return skipParams;
    }

    public void setSkipParams(String skipParams) {
        this.skipParams = skipParams;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }
}
