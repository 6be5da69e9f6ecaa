/*
 * Carries one brand post as a flat bean: its text, brand identity, the ordered list of
 * BrandDynamicImg entries, and per-viewer state such as the like and subscribe flags and the like
 * count. Each field has a plain getter and setter with no validation or derived values. Strings
 * and the list stay null, and ints stay 0, until a setter runs. The image list links this model to
 * BrandDynamicImg, and through it to ImgLabel.
 */
package com.zaldatia.lightchain.shop.model;

import java.util.List;

public class BrandDynamicModel {

    private String brandBackImg; //品牌背景图
    private String brandDynamicContent; //品牌动态内容
    private String brandDynamicId; //品牌动态id
    private List<BrandDynamicImg> brandDynamicImgList; //品牌动态图片集合
    private String brandDynamicTitle; //品牌动态标题
    private String brandId; //品牌id
    private String brandLogo;
    private String brandName; //品牌名称
    /**
     * Starts at 0 and is never compared here with the size of brandDynamicImgList. For a list of 3
     * images, only 0 to 2 are valid, so the caller must keep it in range.
     */
    private int currentIndex; //当前图片索引
    /**
     * Held as one string, not a list, and this class never splits or parses it.
     */
    private String goodsIds; //商品id集合
    /**
     * An int rather than a boolean, and nothing here limits it to 0 or 1. The same holds for
     * isSubscribe.
     */
    private int isLike; //是否喜欢
    private int isSubscribe; //是否订阅
    private int likeSumCount; //喜欢总数
    private String publishTime; //发布时间
    /**
     * A count kept as text, so a caller needing arithmetic must parse it.
     */
    private String sourceCount; //来源数量

    public String getBrandBackImg() {
        return brandBackImg;
    }

    public String getBrandDynamicContent() {
        return brandDynamicContent;
    }

    public String getBrandDynamicId() {
        return brandDynamicId;
    }

    /**
     * Returns the same list object, not a copy.
     */
    public List<BrandDynamicImg> getBrandDynamicImgList() {
        return brandDynamicImgList;
    }

    public String getBrandDynamicTitle() {
        return brandDynamicTitle;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public int getLikeSumCount() {
        return likeSumCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSourceCount() {
        return sourceCount;
    }

    public void setBrandBackImg(String brandBackImg) {
        this.brandBackImg = brandBackImg;
    }

    public void setBrandDynamicContent(String brandDynamicContent) {
        this.brandDynamicContent = brandDynamicContent;
    }

    public void setBrandDynamicId(String brandDynamicId) {
        this.brandDynamicId = brandDynamicId;
    }

    public void setBrandDynamicImgList(List<BrandDynamicImg> brandDynamicImgList) {
        this.brandDynamicImgList = brandDynamicImgList;
    }

    public void setBrandDynamicTitle(String brandDynamicTitle) {
        this.brandDynamicTitle = brandDynamicTitle;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setLikeSumCount(int likeSumCount) {
        this.likeSumCount = likeSumCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSourceCount(String sourceCount) {
        this.sourceCount = sourceCount;
    }
}
