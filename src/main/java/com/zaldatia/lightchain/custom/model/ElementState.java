/*
 * Holds the editing state of one element: alignment, size, craft and play-way codes, a thumbnail,
 * an optional text style and a list of layers, where each layer is a list of ElementInLayer. The
 * constructor seeds three empty layers. getLayerList returns that same list, so callers add
 * elements to a layer in place.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElementState {
    private int align;
    private int height;
    private int width;
    @Nullable
    private String craftLayerKey;
    @Nullable
    private String craftUno;
    @Nullable
    private String eleThumbnailImg;
    @Nullable
    private String id;
    @Nullable
    private String playWayCode;
    /**
     * Declared with a wildcard so that setLayerList accepts a list of any List subtype;
     * getLayerList casts it back.
     */
    @NotNull
    private List<? extends List<ElementInLayer>> layerList;
    private int craftSelectType;
    @Nullable
    private TextStyle textStyle;

    public final int getAlign() {
        return this.align;
    }

    @Nullable
    public final String getCraftLayerKey() {
        return this.craftLayerKey;
    }

    public final int getCraftSelectType() {
        return this.craftSelectType;
    }

    @Nullable
    public final String getCraftUno() {
        return this.craftUno;
    }

    @Nullable
    public final String getEleThumbnailImg() {
        return this.eleThumbnailImg;
    }

    public final int getHeight() {
        return this.height;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * The cast is unchecked, and it returns the stored list itself rather than a copy, so changes
     * made through it alter this state.
     */
    @NotNull
    @SuppressWarnings("unchecked")
    public final List<List<ElementInLayer>> getLayerList() {
        return (List<List<ElementInLayer>>) (List) this.layerList;
    }

    @Nullable
    public final String getPlayWayCode() {
        return this.playWayCode;
    }

    @Nullable
    public final TextStyle getTextStyle() {
        return this.textStyle;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setAlign(int align) {
        this.align = align;
    }

    public final void setCraftLayerKey(@Nullable String craftLayerKey) {
        this.craftLayerKey = craftLayerKey;
    }

    public final void setCraftSelectType(int craftSelectType) {
        this.craftSelectType = craftSelectType;
    }

    public final void setCraftUno(@Nullable String craftUno) {
        this.craftUno = craftUno;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * Replaces the whole list and drops the three default layers; the new list's size is not
     * checked, so it may hold more or fewer than three layers.
     */
    public final void setLayerList(@NotNull List<? extends List<ElementInLayer>> layerList) {
        this.layerList = layerList;
    }

    public final void setPlayWayCode(@Nullable String playWayCode) {
        this.playWayCode = playWayCode;
    }

    public final void setTextStyle(@Nullable TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Starts with exactly three empty layers. Arrays.asList gives a fixed-size outer list, so set
     * works but add or remove throws UnsupportedOperationException; the inner ArrayLists can grow
     * freely.
     */
    public ElementState() {
        this.layerList = Arrays.asList(new ArrayList<ElementInLayer>(), new ArrayList<ElementInLayer>(),
                new ArrayList<ElementInLayer>());
    }
}
