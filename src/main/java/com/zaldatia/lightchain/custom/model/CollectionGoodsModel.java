/*
 * Mutable record of one collected item, holding ids, a name, a thumbnail, the collect time, two
 * prices and a type, all as nullable strings, plus two nullable Integer status fields. Every field
 * has a plain getter and setter, with no checks or conversions, so values come back exactly as
 * they were stored.
 */
package com.zaldatia.lightchain.custom.model;

import org.jetbrains.annotations.Nullable;

public final class CollectionGoodsModel {
    @Nullable
    private String collectionId;
    @Nullable
    private String collectionName;
    @Nullable
    private String collectionThumbnail;
    @Nullable
    private String goodsBrandId;
    @Nullable
    private String collectTime;
    /**
     * Both prices are kept as strings and may be null, so parse and null-check them before
     * comparing or adding.
     */
    @Nullable
    private String goodsPrice;
    @Nullable
    private String goodsSkuHighPrice;
    @Nullable
    private String collectionType;
    /**
     * A boxed Integer; if it is unset, unboxing it into an int throws a NullPointerException, so
     * check for null first.
     */
    @Nullable
    private Integer putDownStatus;
    @Nullable
    private Integer isEnable;

    @Nullable
    public final String getCollectionId() {
        return this.collectionId;
    }

    public final void setCollectionId(@Nullable String collectionId) {
        this.collectionId = collectionId;
    }

    @Nullable
    public final String getCollectionName() {
        return this.collectionName;
    }

    public final void setCollectionName(@Nullable String collectionName) {
        this.collectionName = collectionName;
    }

    @Nullable
    public final String getCollectionThumbnail() {
        return this.collectionThumbnail;
    }

    public final void setCollectionThumbnail(@Nullable String collectionThumbnail) {
        this.collectionThumbnail = collectionThumbnail;
    }

    @Nullable
    public final String getGoodsBrandId() {
        return this.goodsBrandId;
    }

    public final void setGoodsBrandId(@Nullable String goodsBrandId) {
        this.goodsBrandId = goodsBrandId;
    }

    /**
     * Stored as a raw string; this class neither parses nor validates the time.
     */
    @Nullable
    public final String getCollectTime() {
        return this.collectTime;
    }

    public final void setCollectTime(@Nullable String collectTime) {
        this.collectTime = collectTime;
    }

    @Nullable
    public final String getGoodsPrice() {
        return this.goodsPrice;
    }

    public final void setGoodsPrice(@Nullable String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    @Nullable
    public final String getGoodsSkuHighPrice() {
        return this.goodsSkuHighPrice;
    }

    public final void setGoodsSkuHighPrice(@Nullable String goodsSkuHighPrice) {
        this.goodsSkuHighPrice = goodsSkuHighPrice;
    }

    @Nullable
    public final String getCollectionType() {
        return this.collectionType;
    }

    public final void setCollectionType(@Nullable String collectionType) {
        this.collectionType = collectionType;
    }

    @Nullable
    public final Integer getPutDownStatus() {
        return this.putDownStatus;
    }

    public final void setPutDownStatus(@Nullable Integer putDownStatus) {
        this.putDownStatus = putDownStatus;
    }

    /**
     * Returns the nullable Integer itself, not a boolean, even though the name reads like a test,
     * so callers must handle null and compare its value.
     */
    @Nullable
    public final Integer isEnable() {
        return this.isEnable;
    }

    public final void setEnable(@Nullable Integer isEnable) {
        this.isEnable = isEnable;
    }
}
