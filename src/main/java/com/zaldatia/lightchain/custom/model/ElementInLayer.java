/*
 * Holds one element placed in a layer: an int id, an optional image URL, an optional Bitmap and a
 * selection flag, each read and written through a plain getter and setter.
 */
package com.zaldatia.lightchain.custom.model;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

public final class ElementInLayer {
    private int id;

    @Nullable
    private String imgUrl;
    /**
     * Stored separately from imgUrl, so setting one never changes the other, and both may be null
     * at once.
     */
    @Nullable
    private Bitmap bitmap;
    private boolean isSelected;

    @Nullable
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImgUrl(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
