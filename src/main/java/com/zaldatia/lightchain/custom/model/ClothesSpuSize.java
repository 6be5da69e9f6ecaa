/*
 * One size option of a garment style, with a nullable id and name and an int sold-out flag; only
 * the flag has a setter.
 */
package com.zaldatia.lightchain.custom.model;

import org.jetbrains.annotations.Nullable;

public final class ClothesSpuSize {
    @Nullable
    private String id;
    @Nullable
    private String sizeName;
    private int isSellOut;

    /**
     * Despite the boolean-style name, returns the int field, which stays 0 until setSellOut
     * assigns it.
     */
    public final int isSellOut() {
        return this.isSellOut;
    }

    public final void setSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getSizeName() {
        return this.sizeName;
    }
}
