/*
 * Holds one brand dynamic as shown in a feed: brand identity, title and content, related goods
 * ids, its images, publish time, like and subscribe state, and a currentIndex. Fields are plain
 * values with getters and setters; only the image list getter adds logic, returning a new empty
 * list in place of null. isLike and isSubscribe are ints rather than booleans, so callers compare
 * them against integer codes.
 */
package com.zaldatia.lightchain.home.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌动态
 */
public class BrandDynamicModel {

    /**
     * 品牌动态id
     */
    private String brandDynamicId;


    /**
     * 品牌id
     */
    private String brandId;


    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 品牌logo
     */
    private String brandLogo;

    /**
     * 品牌背景图
     */
    private String brandBackImg;

    /**
     * 品牌动态标题
     */
    private String brandDynamicTitle;

    /**
     * 品牌动态内容
     */
    private String brandDynamicContent;

    /**
     * 关联商品id
     */
    private String goodsIds;


    /**
     * 品牌动态图片
     */
    private List<BrandDynamicImg> brandDynamicImgList;

    /**
     * 发布时间
     */
    private String publishTime;

    /**
     * 点赞总数
     */
    private int likeSumCount;


    /**
     * 是否点赞
     */
    private int isLike;

    /**
     * 是否订阅
     */
    private int isSubscribe;

    /**
     * 来源量
     */
    private String sourceCount;

    /**
     * Defaults to 0 and changes only through setCurrentIndex; nothing here ties it to the size of
     * the image list, so callers must keep it in range themselves.
     */
    private int currentIndex;

    public String getBrandBackImg() {
        return brandBackImg;
    }

    public String getBrandDynamicContent() {
        return brandDynamicContent;
    }

    public String getBrandDynamicId() {
        return brandDynamicId;
    }

    public List<BrandDynamicImg> getBrandDynamicImgList() {
        // When no list was set, each call returns a fresh empty ArrayList that is not stored, so
        // adding to that result does not change the model; attach images with
        // setBrandDynamicImgList instead.
        return brandDynamicImgList == null ? new ArrayList<>() : brandDynamicImgList;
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

    /**
     * goodsIds is a single String; any splitting into separate ids is left to the caller.
     */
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

    /**
     * sourceCount is kept as a String, unlike likeSumCount, so it passes through as text.
     */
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

    /**
     * Stores the count as given; the model does not keep likeSumCount in step with isLike, so a
     * like toggle must update both.
     */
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
