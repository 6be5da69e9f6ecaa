/*
 * Collects the parameters of a goods search: keyword, navigation ids, sizes, price bounds, sort
 * type and a business type. The constructor takes the keyword and creates empty navIds and size
 * lists, so callers can add to them through the getters straight away.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsQueryModel {
    /**
     * Defaults to 1 unless setBizType changes it.
     */
    private int bizType = 1;
    @Nullable
    private String keyWord;
    @NotNull
    private ArrayList<String> navIds;
    @Nullable
    private String priceHigh;
    /**
     * Both price bounds are Strings and are null when unset; nothing here checks that priceLow is
     * at most priceHigh.
     */
    @Nullable
    private String priceLow;
    @NotNull
    private ArrayList<String> size;
    /**
     * Null when no sort type has been chosen.
     */
    @Nullable
    private Integer sortType;

    public GoodsQueryModel(@Nullable String keyWord) {
        this.keyWord = keyWord;
        this.navIds = new ArrayList<>();
        this.size = new ArrayList<>();
    }

    public final int getBizType() {
        return this.bizType;
    }

    @Nullable
    public final String getKeyWord() {
        return this.keyWord;
    }

    /**
     * Returns the stored list, not a copy, so adding ids to it changes this query.
     */
    @NotNull
    public final ArrayList<String> getNavIds() {
        return this.navIds;
    }

    @Nullable
    public final String getPriceHigh() {
        return this.priceHigh;
    }

    @Nullable
    public final String getPriceLow() {
        return this.priceLow;
    }

    @NotNull
    public final ArrayList<String> getSize() {
        return this.size;
    }

    @Nullable
    public final Integer getSortType() {
        return this.sortType;
    }

    public final void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public final void setKeyWord(@Nullable String keyWord) {
        this.keyWord = keyWord;
    }

    public final void setNavIds(@NotNull ArrayList<String> navIds) {
        this.navIds = navIds;
    }

    public final void setPriceHigh(@Nullable String priceHigh) {
        this.priceHigh = priceHigh;
    }

    public final void setPriceLow(@Nullable String priceLow) {
        this.priceLow = priceLow;
    }

    public final void setSize(@NotNull ArrayList<String> size) {
        this.size = size;
    }

    public final void setSortType(@Nullable Integer sortType) {
        this.sortType = sortType;
    }
}
