/*
 * Holds one navigation entry for goods: id, name, image, goods count and sort number, each a
 * nullable String with a plain getter and setter.
 */
package com.zaldatia.lightchain.custom.model;

import org.jetbrains.annotations.Nullable;

public final class GoodsNavModel {
    /**
     * The count is a String, so a caller must parse it before adding or comparing it as a number;
     * null means it was never set.
     */
    @Nullable
    private String navGoodsCount;
    @Nullable
    private String navId;
    @Nullable
    private String navImg;
    @Nullable
    private String navName;
    /**
     * Held as text, so a character-by-character comparison puts "10" before "2".
     */
    @Nullable
    private String sortNo;

    @Nullable
    public final String getNavGoodsCount() {
        return this.navGoodsCount;
    }

    @Nullable
    public final String getNavId() {
        return this.navId;
    }

    @Nullable
    public final String getNavImg() {
        return this.navImg;
    }

    @Nullable
    public final String getNavName() {
        return this.navName;
    }

    @Nullable
    public final String getSortNo() {
        return this.sortNo;
    }

    public final void setNavGoodsCount(@Nullable String navGoodsCount) {
        this.navGoodsCount = navGoodsCount;
    }

    public final void setNavId(@Nullable String navId) {
        this.navId = navId;
    }

    public final void setNavImg(@Nullable String navImg) {
        this.navImg = navImg;
    }

    public final void setNavName(@Nullable String navName) {
        this.navName = navName;
    }

    public final void setSortNo(@Nullable String sortNo) {
        this.sortNo = sortNo;
    }
}
