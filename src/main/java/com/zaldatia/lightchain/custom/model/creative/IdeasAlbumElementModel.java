/*
 * Mutable record of one element in an album: its id, name, image, status tag, album id, collect
 * count, sort order and collect state. Unlike ElementModel, it has a setter for every field. It
 * does not extend ElementModel, although several field names are shared. The class is open for
 * subclassing, while every accessor is final.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 方案集中的元素
 */
public class IdeasAlbumElementModel {

    /**
     * Starts empty rather than null, so getElementId keeps its NotNull promise for an object never
     * set. setElementId does not check its argument.
     */
    @NotNull
    private String elementId = "";

    @Nullable
    private String eleName;

    @Nullable
    private String eleImg;

    @Nullable
    private String statusTag;

    @NotNull
    public final String getElementId() {
        return this.elementId;
    }

    public final void setElementId(@NotNull String elementId) {
        this.elementId = elementId;
    }

    @Nullable
    public final String getEleName() {
        return this.eleName;
    }

    public final void setEleName(@Nullable String eleName) {
        this.eleName = eleName;
    }

    @Nullable
    public final String getEleImg() {
        return this.eleImg;
    }

    public final void setEleImg(@Nullable String eleImg) {
        this.eleImg = eleImg;
    }

    @Nullable
    public final String getStatusTag() {
        return this.statusTag;
    }

    public final void setStatusTag(@Nullable String statusTag) {
        this.statusTag = statusTag;
    }

    public final long getAlbumId() {
        return this.albumId;
    }

    public final void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public final int getTotalCollectCount() {
        return this.totalCollectCount;
    }

    public final void setTotalCollectCount(int totalCollectCount) {
        this.totalCollectCount = totalCollectCount;
    }

    public final int getElementSort() {
        return this.elementSort;
    }

    public final void setElementSort(int elementSort) {
        this.elementSort = elementSort;
    }

    /**
     * The collect state is an int, read through isCollect() and written through setCollect, which
     * stores any value it is given.
     */
    public final int isCollect() {
        return this.isCollect;
    }

    public final void setCollect(int isCollect) {
        this.isCollect = isCollect;

    }

    /**
     * These fields are declared after the accessors. Each starts at 0 until its setter runs.
     */
    private int isCollect;

    private long albumId;

    private int totalCollectCount;

    private int elementSort;

}
