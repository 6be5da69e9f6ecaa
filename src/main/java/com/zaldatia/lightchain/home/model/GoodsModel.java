/*
 * Holds one goods item for display, and three getters resolve a value across fields rather than
 * returning only their own. getGoodsPrice falls back to the SKU low price when the own price is
 * null or empty, getGoodsSkuHighPrice returns that resolved price instead of the stored high price
 * when goodsType is 2, and getShowLabels returns showLabelList when it is non-empty, otherwise
 * showLabels. The other accessors read or write one field. Defaults are goodsType 1, goodsStatus 1
 * and empty label lists.
 */
package com.zaldatia.lightchain.home.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsModel {
    /**
     * 商品类型
     */
    private int goodsType = 1;
    /**
     * 是否收藏
     */
    private int isCollect;
    @Nullable
    private String goodsLiningPrice;
    /**
     * 商品名称
     */
    @Nullable
    private String goodsName;
    @Nullable
    private String goodsPrice;
    /**
     * 商品最高价
     */
    @Nullable
    private String goodsSkuHighPrice;
    @Nullable
    private String goodsSkuLowPrice;
    /**
     * 商品的编码
     */
    @Nullable
    private String goodsSpuNum;
    @Nullable
    private String goodsSquareThumbnail;
    /**
     * 商品状态
     */
    @Nullable
    private Integer goodsStatus = 1;

    @Nullable
    private String goodsVerticalThumbnail;
    /**
     * 商品属性列表
     */
    @NotNull
    private List<String> showLabels = Collections.emptyList();
    /**
     * Checked first by getShowLabels; while it stays empty that getter returns showLabels instead.
     * Both defaults come from Collections.emptyList, which throws UnsupportedOperationException on
     * add.
     */
    @NotNull
    private List<String> showLabelList = Collections.emptyList();

    @Nullable
    public final String getGoodsLiningPrice() {
        return this.goodsLiningPrice;
    }

    public final void setGoodsLiningPrice(@Nullable String goodsLiningPrice) {
        this.goodsLiningPrice = goodsLiningPrice;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * 商品价为空时，使用非空的最低价
     */
    @Nullable
    public final String getGoodsPrice() {
        // Example: goodsPrice null and goodsSkuLowPrice "9.9" returns "9.9"; if the low price is
        // also null or empty, the stored goodsPrice is returned unchanged, so null stays null.
        CharSequence price = this.goodsPrice;
        if (price == null || price.length() == 0) {
            CharSequence lowPrice = this.goodsSkuLowPrice;
            if (lowPrice != null && lowPrice.length() > 0) {
                return this.goodsSkuLowPrice;
            }
        }
        return this.goodsPrice;
    }

    public final void setGoodsPrice(@Nullable String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    @Nullable
    public final String getGoodsSkuHighPrice() {
        // For type 2 the high price mirrors the resolved price: goodsType 2, goodsPrice null and
        // low price "5" returns "5", whatever goodsSkuHighPrice holds.
        if(this.goodsType==2) {
            return this.getGoodsPrice();
        } else {
            return goodsSkuHighPrice;
        }
    }

    public final void setGoodsSkuHighPrice(@Nullable String goodsSkuHighPrice) {
        this.goodsSkuHighPrice = goodsSkuHighPrice;
    }

    @Nullable
    public final String getGoodsSpuNum() {
        return this.goodsSpuNum;
    }

    public final void setGoodsSpuNum(@Nullable String goodsSpuNum) {
        this.goodsSpuNum = goodsSpuNum;
    }

    @Nullable
    public final String getGoodsSquareThumbnail() {
        return this.goodsSquareThumbnail;
    }

    public final void setGoodsSquareThumbnail(@Nullable String goodsSquareThumbnail) {
        this.goodsSquareThumbnail = goodsSquareThumbnail;
    }

    @Nullable
    public final Integer getGoodsStatus() {
        return this.goodsStatus;
    }

    public final void setGoodsStatus(@Nullable Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @Nullable
    public final String getGoodsVerticalThumbnail() {
        return this.goodsVerticalThumbnail;
    }

    public final void setGoodsVerticalThumbnail(@Nullable String goodsVerticalThumbnail) {
        this.goodsVerticalThumbnail = goodsVerticalThumbnail;
    }

    @NotNull
    public final List<String> getShowLabels() {
        Collection<String> labelList = this.showLabelList;
        // Because a non-empty showLabelList wins, a list passed to setShowLabels may not be what
        // this getter returns. The chosen list reference is returned directly, not copied.
        return (labelList == null || labelList.isEmpty())?this.showLabels:this.showLabelList;
    }

    public final void setShowLabels(@NotNull List<String> showLabels) {
        this.showLabels = showLabels;
    }

    /**
     * Named without the get prefix and returns the raw int, 0 until setCollect is called.
     */
    public final int isCollect() {
        return this.isCollect;
    }

    public final void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
