/*
 * Describes one tag placed on an image: where it sits (pointX, pointY and the pointTo value),
 * which business object it refers to (ID, name, image, type and status), and goods display data
 * such as name, prices, thumbnails and the text lines to show. It is a passive bean.
 * BrandDynamicImg holds a list of these, and every value passes through its getter and setter
 * unchanged, with no range checks on coordinates or codes.
 */
package com.zaldatia.lightchain.shop.model;

import java.util.List;

public class ImgLabel {

    private String bizId; //业务ID
    private String bizImgUrl; //业务图片Url
    private String bizName; //业务名称
    /**
     * Plain int codes. This class defines no meaning for any value and enforces no range, which
     * also applies to bizType, goodsType and pointTo.
     */
    private int bizStatus; //业务状态
    private int bizType; //业务类型
    /**
     * Both prices are kept as text, so comparing goodsPrice with goodsSkuHighPrice needs parsing
     * by the caller.
     */
    private String goodsPrice; //商品价格
    private String goodsSkuHighPrice; //商品最高显示价格
    private String goodsSpuName; //商品名称
    private String goodsSquareThumbnail; //商品方形缩略图
    private int goodsType; //商品类型
    private String goodsVerticalThumbnail; //商品竖形缩略图
    private String labelValue; //标签值
    private int pointTo; //指向
    /**
     * Defaults to 0.0f until set, the same value an explicit zero gives, so an unset position
     * cannot be told apart from one at zero. The same holds for pointY.
     */
    private float pointX; //X坐标
    private float pointY; //Y坐标
    /**
     * Stays null if never set. getShowLabelList returns this same list object, so edits made
     * through it change this label.
     */
    private List<String> showLabelList; //显示文字集合
    
    public String getBizId() {
        return bizId;
    }

    public String getBizImgUrl() {
        return bizImgUrl;
    }

    public String getBizName() {
        return bizName;
    }

    public int getBizStatus() {
        return bizStatus;
    }

    public int getBizType() {
        return bizType;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSkuHighPrice() {
        return goodsSkuHighPrice;
    }

    public String getGoodsSpuName() {
        return goodsSpuName;
    }

    public String getGoodsSquareThumbnail() {
        return goodsSquareThumbnail;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsVerticalThumbnail() {
        return goodsVerticalThumbnail;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public int getPointTo() {
        return pointTo;
    }

    public float getPointX() {
        return pointX;
    }

    public float getPointY() {
        return pointY;
    }

    /**
     * Callers should allow for null here, since nothing assigns an empty list by default.
     */
    public List<String> getShowLabelList() {
        return showLabelList;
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
