/*
 * Plain value holder for one material item. Every field is a String, including counts, prices,
 * sizes and the is-flags, so callers parse numbers or compare text themselves. Four getters expose
 * fields under other names: getMaterialId, getMaterialName, getMaterialPrice and
 * getOriginalMaterialPath read elementId, eleName, elePrice and eleImg. Any field-based mapping
 * has to use those stored names. Setters exist for ten fields, and none of the four renamed values
 * has one.
 */
package com.zaldatia.lightchain.custom.model;

public class MaterialShopModel {
    private String createTime;

    private String createUser;

    private String customerId;

    private String eleImg;

    private String eleLabel;

    private String eleLabelName;

    private String eleName;

    private String eleOriginalHeight;

    private String eleOriginalWidth;

    private String elePrice;

    private String eleSubjection;

    private String eleThumbnailHeight;

    private String eleThumbnailImg;

    private String eleThumbnailWidth;

    private String eleWatermarkHeight;

    private String eleWatermarkImg;

    private String eleWatermarkWidth;

    private String elementAlbumId;

    private String elementId;

    private String hotTime;

    /**
     * These flags are Strings, so a check reads like "1".equals(getIsHot()); using == on strings
     * compares identity, not content, and fails for values built at runtime.
     */
    private String isApprove;
    private String isDeleted;
    private String isHot;
    private String produceCount;
    private String releaseTime;

    private String status;
    private String updateTime;

    private String updateUser;

    private String auditRemark;
    private String customizedCount;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsHot() {
        return isHot;
    }

    /**
     * This getter and the next three use "material" names, while the fields behind them use the
     * ele/element names.
     */
    public String getMaterialId() {
        return elementId;
    }

    public String getMaterialName() {
        return eleName;
    }

    public String getMaterialPrice() {
        return elePrice;
    }

    /**
     * This returns eleImg only; the thumbnail and watermark images sit in separate fields, each
     * with its own width and height strings.
     */
    public String getOriginalMaterialPath() {
        return eleImg;
    }

    public String getProduceCount() {
        return produceCount;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setProduceCount(String produceCount) {
        this.produceCount = produceCount;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

}
