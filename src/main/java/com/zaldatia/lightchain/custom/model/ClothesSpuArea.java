/*
 * Describes one area of a garment style: an id, a name, an integer real width and height, and the
 * list of blocks inside it. Only the block list has a setter; the other fields are read-only here.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClothesSpuArea {
    @Nullable
    private String clothesCzareaId;
    @Nullable
    private String czareaName;
    /**
     * Both sizes are primitive ints, so they read 0 when never assigned.
     */
    private int realWidth;
    private int realHeight;
    @NotNull
    private List<ClothesSpuAreaBlock> blockVOList;

    @Nullable
    public final String getClothesCzareaId() {
        return this.clothesCzareaId;
    }

    @Nullable
    public final String getCzareaName() {
        return this.czareaName;
    }

    public final int getRealWidth() {
        return this.realWidth;
    }

    public final int getRealHeight() {
        return this.realHeight;
    }

    @NotNull
    public final List<ClothesSpuAreaBlock> getBlockVOList() {
        return this.blockVOList;
    }

    public final void setBlockVOList(@NotNull List<ClothesSpuAreaBlock> blockVOList) {
        this.blockVOList = blockVOList;
    }

    /**
     * Sets the block list to Kotlin's shared empty list, so getBlockVOList never returns null
     * after construction. That list is read-only, so replace it through setBlockVOList instead of
     * calling add on it.
     */
    public ClothesSpuArea() {
        this.blockVOList = CollectionsKt.emptyList();
    }
}
