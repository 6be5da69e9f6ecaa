/*
 * Groups a brand's identity, an optional customer id and name, its goods list, new-arrival counts,
 * a square thumbnail and display labels. goodsList and showLabelList start as Kotlin's shared
 * empty list, so a new object returns neither as null. goodsList is still annotated @Nullable and
 * its setter accepts null, while showLabelList is @NotNull. newCnt and newDay are boxed Integers,
 * so they can be null, which is distinct from zero.
 */
package com.zaldatia.lightchain.home.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 品牌商品
 */
public final class BrandGoods {

    /**
     * 品牌Logo图片
     */
    @Nullable
    private String brandLogo;

    /**
     * 品牌背景图
     */
    @Nullable
    private String brandBackImg;

    /**
     * 品牌名称
     */
    @Nullable
    private String brandName;

    /**
     * 品牌id
     */
    @Nullable
    private String brandId;

    @Nullable
    private String customerName;

    @Nullable
    private String customerId;




    /**
     * 商品列表
     */
    @Nullable
    private List<GoodsModel> goodsList = CollectionsKt.emptyList();

    /**
     * 上新商品个数
     */
    @Nullable
    private Integer newCnt;

    /**
     * 品牌商品上新天数
     */
    @Nullable
    private Integer newDay;


    /**
     * 商品方形缩略图
     */
    @Nullable
    private String goodsSquareThumbnail;

    /**
     * Starts as the read-only empty list; per its annotation it must never be set to null.
     */
    @NotNull
    private List<String> showLabelList = CollectionsKt.emptyList();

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

    @Nullable
    public final String getCustomerId() {
        return customerId;
    }

    @Nullable
    public final String getCustomerName() {
        return customerName;
    }

    @Nullable
    public final List<GoodsModel> getGoodsList() {
        // Returns whatever the setter last stored, which may be null; the initial value from
        // CollectionsKt.emptyList() is read-only, so adding to it throws
        // UnsupportedOperationException.
        return this.goodsList;
    }

    @Nullable
    public final String getGoodsSquareThumbnail() {
        return this.goodsSquareThumbnail;
    }

    @Nullable
    public final Integer getNewCnt() {
        // Returns null when never set, so unboxing the result into an int without a check throws
        // NullPointerException; getNewDay behaves the same way.
        return this.newCnt;
    }

    @Nullable
    public final Integer getNewDay() {
        return this.newDay;
    }

    @NotNull
    public final List<String> getShowLabelList() {
        return this.showLabelList;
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

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(@Nullable String customerName) {
        this.customerName = customerName;
    }

    public final void setGoodsList(@Nullable List<GoodsModel> goodsList) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // it show through getGoodsList.
        this.goodsList = goodsList;
    }

    public final void setGoodsSquareThumbnail(@Nullable String goodsSquareThumbnail) {
        this.goodsSquareThumbnail = goodsSquareThumbnail;
    }

    public final void setNewCnt(@Nullable Integer newCnt) {
        this.newCnt = newCnt;
    }

    public final void setNewDay(@Nullable Integer newDay) {
        this.newDay = newDay;
    }

    public final void setShowLabelList(@NotNull List<String> showLabelList) {
        this.showLabelList = showLabelList;
    }
}
