/*
 * Stores one font's id, name, URL, preview image, price, status and deletion flags, audit fields,
 * default craft layer key, name and level, default craft code and a sort value, plus a download
 * state and a file path. Every field is private and has a getter and a setter that only read or
 * write it, with no validation and no derived values.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class Font implements Serializable {

    /**
     * The id is a String here, while FontColor keys its records with an int fontColorId.
     */
    private String fontId;
    private String fontName;
    private String fontUrl;
    private String fontImg;
    /**
     * The price is kept as a String, so it must be parsed before any arithmetic.
     */
    private String fontPrice;
    /**
     * status and isDeleted are Strings here, while FontColor keeps fields of the same names as
     * ints, so code that moves values between the two must convert them.
     */
    private String status;
    private String isDeleted;
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    private String defaultCraftLayerKey;
    private String defaultCraftLayerName;
    /**
     * The only int among the default craft layer fields; the key and the name stay Strings.
     */
    private int defaultCraftLayerLevel;
    /**
     * Held as a String, so comparing two values as text orders them by character: "10" sorts
     * before "9".
     */
    private String sort;
    private String defaultCraftUno;

    /**
     * Defaults to 0 until setDownloadState is called; no constant in this class names its values.
     */
    private int downloadState;
    /**
     * Null until setFontFilePath is called.
     */
    private String fontFilePath;


    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDefaultCraftLayerKey() {
        return defaultCraftLayerKey;
    }

    public int getDefaultCraftLayerLevel() {
        return defaultCraftLayerLevel;
    }

    public String getDefaultCraftLayerName() {
        return defaultCraftLayerName;
    }

    public String getDefaultCraftUno() {
        return defaultCraftUno;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getFontFilePath() {
        return fontFilePath;
    }

    public String getFontId() {
        return fontId;
    }

    public String getFontImg() {
        return fontImg;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontPrice() {
        return fontPrice;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getSort() {
        return sort;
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

    public void setDefaultCraftLayerKey(String defaultCraftLayerKey) {
        this.defaultCraftLayerKey = defaultCraftLayerKey;
    }

    public void setDefaultCraftLayerLevel(int defaultCraftLayerLevel) {
        this.defaultCraftLayerLevel = defaultCraftLayerLevel;
    }

    public void setDefaultCraftLayerName(String defaultCraftLayerName) {
        this.defaultCraftLayerName = defaultCraftLayerName;
    }

    public void setDefaultCraftUno(String defaultCraftUno) {
        this.defaultCraftUno = defaultCraftUno;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setFontFilePath(String fontFilePath) {
        this.fontFilePath = fontFilePath;
    }

    public void setFontId(String fontId) {
        this.fontId = fontId;
    }

    public void setFontImg(String fontImg) {
        this.fontImg = fontImg;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPrice(String fontPrice) {
        this.fontPrice = fontPrice;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setSort(String sort) {
        this.sort = sort;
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
