/*
 * Holds one label placed on an image: the linked item's id, name, image, status and type, goods
 * display data for that item, and the label's position given by pointX, pointY and pointTo. Each
 * method reads or writes one field with no checks or fallbacks, so every value comes back exactly
 * as it was set. Int and float fields read 0 until set, while String and List fields read null.
 */
package com.zaldatia.lightchain.home.model;

import java.util.List;

public class ImgLabel {
    private String bizId;
    private String bizImgUrl;
    private String bizName;
    private int bizStatus;
    private int bizType;
    /**
     * Price fields are plain Strings returned as stored; unlike GoodsModel.getGoodsPrice, nothing
     * here falls back to another price when one is empty.
     */
    private String goodsPrice;
    private String goodsSkuHighPrice;
    private String goodsSpuName;
    private String goodsSquareThumbnail;
    private int goodsType;
    private String goodsVerticalThumbnail;
    private String labelValue;
    /**
     * An int that reads 0 until set; setPointTo stores any value without a range check.
     */
    private int pointTo;
    /**
     * Coordinates are stored without clamping or scaling, so any range or unit is set by the code
     * that writes and reads them.
     */
    private float pointX;
    private float pointY;
    /**
     * Starts null, unlike the empty-list default in GoodsModel, so callers must check for null
     * before iterating.
     */
    private List<String> showLabelList;

    public String getBizId() {
        return this.bizId;
    }

    public String getBizImgUrl() {
        return this.bizImgUrl;
    }

    public String getBizName() {
        return this.bizName;
    }

    public int getBizStatus() {
        return this.bizStatus;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getGoodsPrice() {
        return this.goodsPrice;
    }

    public String getGoodsSkuHighPrice() {
        return this.goodsSkuHighPrice;
    }

    public String getGoodsSpuName() {
        return this.goodsSpuName;
    }

    public String getGoodsSquareThumbnail() {
        return this.goodsSquareThumbnail;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public String getGoodsVerticalThumbnail() {
        return this.goodsVerticalThumbnail;
    }

    public String getLabelValue() {
        return this.labelValue;
    }

    public int getPointTo() {
        return this.pointTo;
    }

    public float getPointX() {
        return this.pointX;
    }

    public float getPointY() {
        return this.pointY;
    }

    /**
     * Returns the stored list reference itself, so edits through it change this label's list.
     */
    public List<String> getShowLabelList() {
        return this.showLabelList;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizImgUrl(String bizImgUrl) {
        this.bizImgUrl = bizImgUrl;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizStatus(int bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSkuHighPrice(String goodsSkuHighPrice) {
        this.goodsSkuHighPrice = goodsSkuHighPrice;
    }

    public void setGoodsSpuName(String goodsSpuName) {
        this.goodsSpuName = goodsSpuName;
    }

    public void setGoodsSquareThumbnail(String goodsSquareThumbnail) {
        this.goodsSquareThumbnail = goodsSquareThumbnail;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsVerticalThumbnail(String goodsVerticalThumbnail) {
        this.goodsVerticalThumbnail = goodsVerticalThumbnail;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public void setPointTo(int pointTo) {
        this.pointTo = pointTo;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public void setShowLabelList(List<String> showLabelList) {
        this.showLabelList = showLabelList;
    }
}
