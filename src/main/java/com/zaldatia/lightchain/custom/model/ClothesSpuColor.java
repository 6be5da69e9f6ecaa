/*
 * One colour option of a garment style: two nullable ids, a name, a sold-out flag kept as an int,
 * and the per-area images for that colour. The accessors are final, so subclasses cannot override
 * them.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClothesSpuColor {
    @Nullable
    private String spuColorId;

    /**
     * Starts colorAreaImgs as Kotlin's read-only empty list, so the getter is non-null from the
     * start; replace it through the setter instead of adding to it.
     */
    public ClothesSpuColor() {
        this.colorAreaImgs = CollectionsKt.emptyList();
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    private String id;
    @Nullable
    private String colorName;

    /**
     * Returns the raw int flag rather than a boolean, so callers compare its value themselves; it
     * is 0 until setSellOut is called.
     */
    public final int isSellOut() {
        return this.isSellOut;
    }

    public final void setSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    private int isSellOut;

    @Nullable
    public final String getSpuColorId() {
        return this.spuColorId;
    }

    @Nullable
    public final String getColorName() {
        return this.colorName;
    }



    /**
     * Annotated NotNull, but the setter stores whatever reference it is given without copying it.
     */
    @NotNull
    private List<ColorAreaImg> colorAreaImgs;

    @NotNull
    public final List<ColorAreaImg> getColorAreaImgs() {
        return this.colorAreaImgs;
    }

    public final void setColorAreaImgs(@NotNull List<ColorAreaImg> colorAreaImgs) {
        this.colorAreaImgs = colorAreaImgs;
    }
}
