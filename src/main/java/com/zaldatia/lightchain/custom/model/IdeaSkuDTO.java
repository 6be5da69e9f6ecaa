/*
 * Holds one size and color option: its id, size text, color id and name, and a sell-out flag. All
 * fields are plain storage; nothing is checked or derived.
 */
package com.zaldatia.lightchain.custom.model;

import org.jetbrains.annotations.Nullable;

public final class IdeaSkuDTO {
    @Nullable
    private String id;
    /**
     * An int flag defaulting to 0. isSellOut() returns it unchanged, so callers test it as a
     * number rather than a boolean.
     */
    private int isSellOut;
    @Nullable
    private String skuSize;
    @Nullable
    private String spuColorId;
    @Nullable
    private String spuColorName;

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getSkuSize() {
        return this.skuSize;
    }

    @Nullable
    public final String getSpuColorId() {
        return this.spuColorId;
    }

    @Nullable
    public final String getSpuColorName() {
        return this.spuColorName;
    }

    public final int isSellOut() {
        return this.isSellOut;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public final void setSkuSize(@Nullable String skuSize) {
        this.skuSize = skuSize;
    }

    public final void setSpuColorId(@Nullable String spuColorId) {
        this.spuColorId = spuColorId;
    }

    public final void setSpuColorName(@Nullable String spuColorName) {
        this.spuColorName = spuColorName;
    }
}
