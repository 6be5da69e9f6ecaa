/*
 * Describes a brand for listing: identity and images, a new-arrival notice, label and goods lists,
 * a subscription flag, and goods and subscriber totals. Both lists start as Kotlin's read-only
 * empty list and are marked @NotNull, so readers can iterate without a null check as long as
 * setters are never given null. The totals are longs, the flag and new count are ints, and all of
 * them default to 0.
 */
package com.zaldatia.lightchain.home.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandModel {

    /**
     * 品牌id
     */
    @Nullable
    private String brandId;

    /**
     * 品牌名称
     */
    @Nullable
    private String brandName;

    /**
     * 品牌logo
     */
    @Nullable
    private String brandLogo;

    /**
     * logo背景图
     */
    @Nullable
    private String brandBackImg;

    /**
     * 上新时间
     */
    @Nullable
    private String newNotice;

    /**
     * 页面显示商品标签
     */
    @NotNull
    private List<String> showLabelList = CollectionsKt.emptyList();

    /**
     * 商品列表
     */
    @NotNull
    private List<GoodsModel> goodsList = CollectionsKt.emptyList();

    /**
     * 是否订阅
     */
    private int isSubscribe;
    /**
     * 上新数
     */
    private int newCnt;
    /**
     * 商品总数
     */
    private long goodsCount;
    /**
     * 订阅数
     */
    private long subscribeCount;

    @Nullable
    public final String getBrandBackImg() {
        return this.brandBackImg;
    }

    @Nullable
    public final String getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final String getBrandLogo() {
        return this.brandLogo;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }

    /**
     * goodsCount and subscribeCount are longs here, whereas CustomerModel keeps its counts as
     * ints.
     */
    public final long getGoodsCount() {
        return this.goodsCount;
    }

    @NotNull
    public final List<GoodsModel> getGoodsList() {
        return this.goodsList;
    }

    public final int getNewCnt() {
        return this.newCnt;
    }

    @Nullable
    public final String getNewNotice() {
        return this.newNotice;
    }

    @NotNull
    public final List<String> getShowLabelList() {
        return showLabelList;
    }

    public final long getSubscribeCount() {
        return this.subscribeCount;
    }

    /**
     * Named like a boolean accessor but returns the int flag; its setter is setSubscribe, not
     * setIsSubscribe.
     */
    public final int isSubscribe() {
        return isSubscribe;
    }

    public final void setBrandBackImg(@Nullable String brandBackImg) {
        this.brandBackImg = brandBackImg;
    }

    public final void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandLogo(@Nullable String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public final void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
    }

    public final void setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through
     * getGoodsList.
     */
    public final void setGoodsList(@NotNull List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public final void setNewCnt(int newCnt) {
        this.newCnt = newCnt;
    }

    public final void setNewNotice(@Nullable String newNotice) {
        this.newNotice = newNotice;
    }

    public final void setShowLabelList(@NotNull List<String> showLabelList) {
        this.showLabelList = showLabelList;
    }

    public final void setSubscribe(int subscribe) {
        isSubscribe = subscribe;
    }

    public final void setSubscribeCount(long subscribeCount) {
        this.subscribeCount = subscribeCount;
    }
}
