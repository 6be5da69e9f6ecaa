/*
 * Holds one item's listing data: spuId, spuName, price text, status, clothesUno, and three lists
 * of areas, colors and sizes. Values pass through getters and setters unchanged, and the list
 * getters return the stored lists. The color list starts as a mutable ArrayList. The area and size
 * lists start as Kotlin's read-only empty list, so entries for those two are supplied by replacing
 * the list through its setter.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdeaSpuVO {
    /**
     * Read-only until replaced: adding to this default list fails, unlike clothesSpuColors.
     */
    @NotNull
    private List<ClothesSpuArea> clothesSpuAreas = CollectionsKt.emptyList();
    /**
     * Mutable from the start, so colors can be appended through getClothesSpuColors() directly.
     */
    @NotNull
    private ArrayList<ClothesSpuColor> clothesSpuColors = new ArrayList();
    @NotNull
    private List<ClothesSpuSize> clothesSpuSizes = CollectionsKt.emptyList();
    @Nullable
    private String clothesUno;
    @Nullable
    private String spuId;
    @Nullable
    private String spuName;
    /**
     * Starts at 1. Any int is accepted by setSpuStatus.
     */
    private int spuStatus = 1;
    /**
     * Price held as text and null until set. It is not parsed here.
     */
    @Nullable
    private String spuUprice;

    @NotNull
    public final List<ClothesSpuArea> getClothesSpuAreas() {
        return this.clothesSpuAreas;
    }

    @NotNull
    public final ArrayList<ClothesSpuColor> getClothesSpuColors() {
        return this.clothesSpuColors;
    }

    @NotNull
    public final List<ClothesSpuSize> getClothesSpuSizes() {
        return this.clothesSpuSizes;
    }

    @Nullable
    public final String getClothesUno() {
        return this.clothesUno;
    }

    @Nullable
    public final String getSpuId() {
        return this.spuId;
    }

    @Nullable
    public final String getSpuName() {
        return this.spuName;
    }

    public final int getSpuStatus() {
        return this.spuStatus;
    }

    @Nullable
    public final String getSpuUprice() {
        return this.spuUprice;
    }

    public final void setClothesSpuAreas(@NotNull List<ClothesSpuArea> clothesSpuAreas) {
        Intrinsics.checkNotNullParameter(clothesSpuAreas, "<set-?>");
        this.clothesSpuAreas = clothesSpuAreas;
    }

    public final void setClothesSpuColors(@NotNull ArrayList<ClothesSpuColor> clothesSpuColors) {
        Intrinsics.checkNotNullParameter(clothesSpuColors, "<set-?>");
        this.clothesSpuColors = clothesSpuColors;
    }

    public final void setClothesSpuSizes(@NotNull List<ClothesSpuSize> clothesSpuSizes) {
        Intrinsics.checkNotNullParameter(clothesSpuSizes, "<set-?>");
        this.clothesSpuSizes = clothesSpuSizes;
    }

    public final void setClothesUno(@Nullable String clothesUno) {
        this.clothesUno = clothesUno;
    }

    public final void setSpuId(@Nullable String spuId) {
        this.spuId = spuId;
    }

    public final void setSpuName(@Nullable String spuName) {
        this.spuName = spuName;
    }

    public final void setSpuStatus(int spuStatus) {
        this.spuStatus = spuStatus;
    }

    public final void setSpuUprice(@Nullable String spuUprice) {
        this.spuUprice = spuUprice;
    }
}
