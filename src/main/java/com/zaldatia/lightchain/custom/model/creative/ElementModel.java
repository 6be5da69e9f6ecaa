/*
 * Base record for an element: its images, price, size, sort order, collect state, status and
 * material tags, album id, play-way code and location. Most fields have only getters, so within
 * this class they keep their initial values (null, 0, false, or the empty id) unless the fields
 * are written directly. Only the status tag, upload flag, location, play-way code, collect state
 * and collect count have setters. The class is open for extension, as IdeasHomeElementModel shows,
 * but its accessors are final and cannot be overridden.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 元素基础类
 */
public class ElementModel {
    @Nullable
    private String defaultCraftName;
    @Nullable
    private String defaultCraftUno;
    @Nullable
    private String defaultCraftLayerKey;
    @Nullable
    private String productEleUno;
    @Nullable
    private String eleImg;
    @Nullable
    private String eleThumbnailImg;
    /**
     * The price is kept as a string, so any arithmetic on it needs the caller to parse it first
     * and to handle null.
     */
    @Nullable
    private String elePrice;
    private int totalCollectCount;
    private int eleWidth;
    private int eleHeight;
    private int elementSort;
    /**
     * An int rather than a boolean. It is read through isCollect() and written through setCollect,
     * which stores any value passed without a range check.
     */
    private int isCollect;
    @Nullable
    private String statusTag;
    @Nullable
    private String materialType;
    /**
     * A boolean flag exposed through isUpload() and setUpload, following the usual bean naming for
     * booleans.
     */
    private boolean isUpload;
    private long albumId;
    @Nullable
    private String playWayCode;
    @Nullable
    private int[] location;

    @Nullable
    private String eleName;

    // Not final: a final field set to a constant is read as that constant, and the id read from
    // the server would never show.
    @NotNull
    private String elementId = "";

    @NotNull
    public final String getElementId() {
        return this.elementId;
    }


    @Nullable
    public final String getDefaultCraftName() {
        return this.defaultCraftName;
    }


    @Nullable
    public final String getDefaultCraftUno() {
        return this.defaultCraftUno;
    }


    @Nullable
    public final String getDefaultCraftLayerKey() {
        return this.defaultCraftLayerKey;
    }

    @Nullable
    public final String getProductEleUno() {
        return this.productEleUno;
    }


    @Nullable
    public final String getEleImg() {
        return this.eleImg;
    }


    @Nullable
    public final String getEleThumbnailImg() {
        return this.eleThumbnailImg;
    }

    @Nullable
    public final String getElePrice() {
        return this.elePrice;
    }

    public final int getEleWidth() {
        return this.eleWidth;
    }

    public final int getEleHeight() {
        return this.eleHeight;
    }

    public final int getElementSort() {
        return this.elementSort;
    }

    @Nullable
    public final String getEleName() {
        return eleName;
    }


    @Nullable
    public final String getStatusTag() {
        return this.statusTag;
    }

    public final void setStatusTag(@Nullable String statusTag) {
        this.statusTag = statusTag;
    }


    @Nullable
    public final String getMaterialType() {
        return this.materialType;
    }

    public final boolean isUpload() {
        return this.isUpload;
    }

    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }


    public final long getAlbumId() {
        return this.albumId;
    }


    @Nullable
    public final String getPlayWayCode() {
        return this.playWayCode;
    }


    /**
     * Returns the stored array itself, so writing into the result changes this element's location.
     * setLocation likewise keeps the caller's array, not a copy.
     */
    @Nullable
    public final int[] getLocation() {
        return this.location;
    }

    public final void setLocation(@Nullable int[] location) {
        this.location = location;
    }


    public final void setPlayWayCode(@Nullable String playWayCode) {
        this.playWayCode = playWayCode;
    }


    public final int isCollect() {
        return this.isCollect;
    }

    public final void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public final int getTotalCollectCount() {
        return this.totalCollectCount;
    }

    public final void setTotalCollectCount(int totalCollectCount) {
        this.totalCollectCount = totalCollectCount;
    }


}
