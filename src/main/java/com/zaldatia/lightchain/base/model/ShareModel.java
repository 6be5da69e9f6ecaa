/*
 * Bundles what a share action needs: a title, a description, a target URL, a local image path, a
 * remote image URL and a text to copy. The fields are public and also have accessors, so callers
 * may use either.
 */
package com.zaldatia.lightchain.base.model;

public class ShareModel {
    public String title;
    public String desc;
    public String shareUrl;
    public String imgPath;
    public String shareImgUrl;

    public String getCopyVal() {
        return copyVal;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setCopyVal(String copyVal) {
        this.copyVal = copyVal;
    }

    public String copyVal;

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    /**
     * Leaves every field null; fill it through setters or the public fields.
     */
    public ShareModel() {

    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Sets every field except copyVal, which only setCopyVal or a direct field write fills.
     */
    public ShareModel(String title, String desc, String shareUrl, String imgPath, String shareImgUrl) {
        this.title = title;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.imgPath = imgPath;
        this.shareImgUrl = shareImgUrl;
    }

    /**
     * Same as the five-argument form but leaves shareImgUrl null, so readers of getShareImgUrl
     * must handle a missing remote image.
     */
    public ShareModel(String title, String desc, String shareUrl, String imgPath) {
        this.title = title;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
