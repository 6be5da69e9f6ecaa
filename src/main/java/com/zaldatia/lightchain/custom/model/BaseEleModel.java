/*
 * Serializable base for element models, holding nullable ids, names, craft, image strings, a price
 * and a status behind final accessors, so subclasses inherit them but cannot override them. It
 * also keeps an in-memory bitmap that serialization skips, and getEleThumbnail decides which of
 * two image strings to show.
 */
package com.zaldatia.lightchain.custom.model;

import android.graphics.Bitmap;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 基本元素类  共有部分属性字段写在这里
 */
public class BaseEleModel implements Serializable {
    /**
     * Falls back to eleImg whenever eleThumbnail is null. For example, with eleThumbnail unset and
     * eleImg "a.png" it returns "a.png". If both are null, it returns null.
     */
    @Nullable
    public final String getEleThumbnail() {
        return eleThumbnail == null ? eleImg : eleThumbnail;
    }

    @Nullable
    private String elementId;
    @Nullable
    private String craftName;
    @Nullable
    private String eleImage;
    @Nullable
    private String eleImg;//缩略图
    /**
     * Marked transient, so Java serialization of this Serializable model skips it. A deserialized
     * copy therefore has null here, and the bitmap must be set again after the copy is read back.
     */
    @Nullable
    private transient Bitmap localBitmap;
    @Nullable
    private String eleName;

    public final int getLocalId() {
        return localId;
    }

    public final void setLocalId(int localId) {
        this.localId = localId;
    }

    /**
     * A primitive int, so it reads 0 until setLocalId assigns it, unlike the nullable fields
     * around it.
     */
    private int localId;
    @Nullable
    public final Bitmap getLocalBitmap() {
        return this.localBitmap;
    }

    public final void setLocalBitmap(@Nullable Bitmap localBitmap) {
        this.localBitmap = localBitmap;
    }
    /**
     * Starts as the string "0.0" rather than null, but setElePrice accepts null and will replace
     * that default. Parse it before doing any arithmetic.
     */
    @Nullable
    private String elePrice = "0.0";
    /**
     * A boxed Integer that may be null; unboxing it into an int, for example in a comparison with
     * a number, throws a NullPointerException when it is unset.
     */
    @Nullable
    private Integer eleStatus;
    @Nullable
    private String eleThumbnail;//元素缩略图

    @Nullable
    public final String getCraftName() {
        return this.craftName;
    }

    @Nullable
    public final String getEleImage() {
        return this.eleImage;
    }

    @Nullable
    public final String getEleImg() {
        return this.eleImg;
    }

    @Nullable
    public final String getEleName() {
        return this.eleName;
    }

    @Nullable
    public final String getElePrice() {
        return this.elePrice;
    }

    @Nullable
    public final Integer getEleStatus() {
        return this.eleStatus;
    }

    @Nullable
    public final String getElementId() {
        return this.elementId;
    }


    public final void setCraftName(@Nullable String craftName) {
        this.craftName = craftName;
    }

    public final void setEleImage(@Nullable String eleImage) {
        this.eleImage = eleImage;
    }

    public final void setEleImg(@Nullable String eleImg) {
        this.eleImg = eleImg;
    }

    public final void setEleName(@Nullable String eleName) {
        this.eleName = eleName;
    }

    public final void setElePrice(@Nullable String elePrice) {
        this.elePrice = elePrice;
    }

    public final void setEleStatus(@Nullable Integer eleStatus) {
        this.eleStatus = eleStatus;
    }

    public final void setEleThumbnail(@Nullable String eleThumbnail) {
        this.eleThumbnail = eleThumbnail;
    }

    public final void setElementId(@Nullable String elementId) {
        this.elementId = elementId;
    }
}
