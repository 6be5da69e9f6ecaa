/*
 * Describes one pop-up advertisement: its id, title and image, where a tap leads through skip
 * type, link, path and params, how often it may pop up, an optional button, the app version it
 * targets, a sort order and attached coupon ids. It only stores and returns these values, with no
 * checks.
 */
package com.zaldatia.lightchain.base.model;

public class PopupAdModel {

    /**
     * popIntervalType : 弹出间隔类型
     * popIntervalDurationType : 弹出间隔时长类型
     * isShowButton : 是否显示按钮
     * buttonName : 自定义按钮名称
     * remark : 备注
     * sort : 排序
     */

    private String adId;
    private String adTitle;
    private String adImg;
    private String skipType;
    private String skipLink;
    private String skipPath;
    private String skipParams;
    /**
     * Both interval settings are strings, and nothing here converts them into time spans; callers
     * interpret them.
     */
    private String popIntervalType;
    private String popIntervalDurationType;
    /**
     * An int flag, 0 until set, that is read separately from buttonName.
     */
    private int isShowButton;
    private String buttonName;
    private String appVersion;
    private String remark;
    /**
     * An int ordering value; ads that never set it all share 0.
     */
    private int sort;
    /**
     * The getter returns and the setter stores this same array reference without copying, so
     * writing into the array through either side changes this model; it is null until set.
     */
    private int[] couponIds;


    public String getAdId() {
        return adId;
    }

    public String getAdImg() {
        return adImg;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getButtonName() {
        return buttonName;
    }

    public int[] getCouponIds() {
        return couponIds;
    }

    public int getIsShowButton() {
        return isShowButton;
    }

    public String getPopIntervalDurationType() {
        return popIntervalDurationType;
    }

    public String getPopIntervalType() {
        return popIntervalType;
    }

    public String getRemark() {
        return remark;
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

    public int getSort() {
        return sort;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCouponIds(int[] couponIds) {
        this.couponIds = couponIds;
    }

    public void setIsShowButton(int isShowButton) {
        this.isShowButton = isShowButton;
    }

    public void setPopIntervalDurationType(String popIntervalDurationType) {
        this.popIntervalDurationType = popIntervalDurationType;
    }

    public void setPopIntervalType(String popIntervalType) {
        this.popIntervalType = popIntervalType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setSort(int sort) {
        this.sort = sort;
    }
}
