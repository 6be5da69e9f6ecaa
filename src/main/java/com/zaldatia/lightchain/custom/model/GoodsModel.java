/*
 * Holds one goods listing for display: names, title, thumbnails, brand and SPU ids, prices as
 * Strings, sales count, status, type, collect flag and labels. Three getters work out their result
 * instead of returning a field. getGoodsPrice falls back between two price fields,
 * getGoodsSkuHighPrice depends on goodsType, and getShowLabels chooses between two label lists.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsModel {
    private long showSalesCount;
    @Nullable
    private String goodsBrandId;
    @Nullable
    private String goodsLiningPrice;
    @Nullable
    private String goodsName;
    @Nullable
    private String goodsPrice;
    @Nullable
    private String goodsSkuHighPrice;
    @Nullable
    private String goodsSkuLowPrice;
    @Nullable
    private String goodsSpuNum;
    @Nullable
    private String goodsSquareThumbnail;
    /**
     * Starts at 1 rather than null, so an unset status reads as 1; setGoodsStatus can still store
     * null.
     */
    @Nullable
    private Integer goodsStatus = 1;
    @Nullable
    private String goodsTitle;
    /**
     * Defaults to 1; the only value that changes behaviour in this class is 2, in
     * getGoodsSkuHighPrice.
     */
    private int goodsType = 1;
    @Nullable
    private String goodsVerticalThumbnail;
    private int isCollect;
    /**
     * No setter writes this list, so it stays empty unless it is filled from outside this class;
     * getShowLabels prefers it whenever it has entries.
     */
    @NotNull
    private List<String> showLabelList = Collections.emptyList();
    @NotNull
    private List<String> showLabels = Collections.emptyList();

    @Nullable
    public final String getGoodsBrandId() {
        return this.goodsBrandId;
    }

    @Nullable
    public final String getGoodsLiningPrice() {
        return this.goodsLiningPrice;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    /**
     * Falls back to the lowest SKU price when no goods price is set.
     */
    @Nullable
    public final String getGoodsPrice() {
        // matched is true when goodsPrice is null or empty, and only that case tries the SKU low
        // price.
        String price = this.goodsPrice;
        boolean useSkuLowPrice = false;
        boolean matched;
        if (price != null && price.length() != 0) {
            matched = false;
        } else {
            matched = true;
        }

        // Example: goodsPrice "" with goodsSkuLowPrice "19.9" returns "19.9"; goodsPrice "25"
        // returns "25" without looking at the SKU price.
        if (matched) {
            price = this.goodsSkuLowPrice;
            if (price != null && price.length() > 0) {
                matched = true;
            } else {
                matched = false;
            }

            if (matched) {
                useSkuLowPrice = true;
            }

            if (useSkuLowPrice) {
                return this.goodsSkuLowPrice;
            }
        }

        // Reached when goodsPrice is non-empty, or when both prices are null or empty; in the
        // second case the null or empty goodsPrice itself is returned.
        return this.goodsPrice;
    }

    /**
     * For goodsType 2, returns getGoodsPrice, so the high price equals the single price or its SKU
     * low fallback; any other type returns the stored high price field.
     */
    @Nullable
    public final String getGoodsSkuHighPrice() {
        return this.goodsType == 2 ? this.getGoodsPrice() : this.goodsSkuHighPrice;
    }

    @Nullable
    public final String getGoodsSpuNum() {
        return this.goodsSpuNum;
    }

    @Nullable
    public final String getGoodsSquareThumbnail() {
        return this.goodsSquareThumbnail;
    }

    @Nullable
    public final Integer getGoodsStatus() {
        return this.goodsStatus;
    }

    @Nullable
    public final String getGoodsTitle() {
        return this.goodsTitle;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    @Nullable
    public final String getGoodsVerticalThumbnail() {
        return this.goodsVerticalThumbnail;
    }

    /**
     * Returns showLabelList when it has entries, otherwise showLabels. For example, an empty
     * showLabelList with showLabels ["new"] gives ["new"]. The list itself is returned, not a
     * copy.
     */
    @NotNull
    public final List<String> getShowLabels() {
        return !this.showLabelList.isEmpty() ? this.showLabelList : this.showLabels;
    }

    public final long getShowSalesCount() {
        return this.showSalesCount;
    }

    public final int isCollect() {
        return this.isCollect;
    }

    public final void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public final void setGoodsBrandId(@Nullable String goodsBrandId) {
        this.goodsBrandId = goodsBrandId;
    }

    public final void setGoodsLiningPrice(@Nullable String goodsLiningPrice) {
        this.goodsLiningPrice = goodsLiningPrice;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setGoodsPrice(@Nullable String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public final void setGoodsSkuHighPrice(@Nullable String goodsSkuHighPrice) {
        this.goodsSkuHighPrice = goodsSkuHighPrice;
    }

    public final void setGoodsSpuNum(@Nullable String goodsSpuNum) {
        this.goodsSpuNum = goodsSpuNum;
    }

    public final void setGoodsSquareThumbnail(@Nullable String goodsSquareThumbnail) {
        this.goodsSquareThumbnail = goodsSquareThumbnail;
    }

    public final void setGoodsStatus(@Nullable Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public final void setGoodsTitle(@Nullable String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final void setGoodsVerticalThumbnail(@Nullable String goodsVerticalThumbnail) {
        this.goodsVerticalThumbnail = goodsVerticalThumbnail;
    }

    /**
     * Writes only showLabels, which getShowLabels ignores while showLabelList has entries.
     */
    public final void setShowLabels(@NotNull List<String> showLabels) {
        this.showLabels = showLabels;
    }

    public final void setShowSalesCount(long showSalesCount) {
        this.showSalesCount = showSalesCount;
    }
}
