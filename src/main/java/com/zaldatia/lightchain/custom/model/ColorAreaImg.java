/*
 * Pairs an area name with that area's image string for one colour; ClothesSpuColor holds a list of
 * these. Both fields start null and change only through the setters.
 */
package com.zaldatia.lightchain.custom.model;

import org.jetbrains.annotations.Nullable;

/**
 * 颜色区域列表
 */
public final class ColorAreaImg {
    @Nullable
    private String areaName;
    @Nullable
    private String areaImg;

    @Nullable
    public final String getAreaName() {
        return this.areaName;
    }

    public final void setAreaName(@Nullable String areaName) {
        this.areaName = areaName;
    }

    @Nullable
    public final String getAreaImg() {
        return this.areaImg;
    }

    public final void setAreaImg(@Nullable String areaImg) {
        this.areaImg = areaImg;
    }
}
