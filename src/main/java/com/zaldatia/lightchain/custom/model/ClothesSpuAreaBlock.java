/*
 * One block inside a garment area, holding a nullable id and name, integer x, y, width and height,
 * an int czeleMaximum value and a list of PlayWayCode entries. The id, name and code list can be
 * written; the geometry and czeleMaximum have getters only. The code list starts empty and
 * non-null.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 款式区域块
 */
public final class ClothesSpuAreaBlock {
    @Nullable
    private String czblockId;
    @Nullable
    private String czblockName;
    /**
     * A primitive int with a getter but no setter here, so it reads 0 unless assigned by other
     * means.
     */
    private int czeleMaximum;
    /**
     * Position and size are whole ints, so they cannot hold fractional values, and each defaults
     * to 0.
     */
    private int czblockX;
    private int czblockY;
    private int czblockWidth;
    private int czblockHeight;
    @NotNull
    private List<PlayWayCode> playWayCodeList;

    @Nullable
    public final String getCzblockId() {
        return this.czblockId;
    }

    @Nullable
    public final String getCzblockName() {
        return this.czblockName;
    }

    public final void setCzblockId(@Nullable String czblockId) {
        this.czblockId = czblockId;
    }

    public final void setCzblockName(@Nullable String czblockName) {
        this.czblockName = czblockName;
    }

    public final int getCzblockX() {
        return this.czblockX;
    }

    public final int getCzblockY() {
        return this.czblockY;
    }

    public final int getCzblockWidth() {
        return this.czblockWidth;
    }

    public final int getCzblockHeight() {
        return this.czblockHeight;
    }

    @NotNull
    public final List<PlayWayCode> getPlayWayCodeList() {
        return this.playWayCodeList;
    }

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to
     * that list show through getPlayWayCodeList.
     */
    public final void setPlayWayCodeList(@NotNull List<PlayWayCode> playWayCodeList) {
        this.playWayCodeList = playWayCodeList;
    }

    public final int getCzeleMaximum() {
        return this.czeleMaximum;
    }

    /**
     * Starts the list as Kotlin's read-only empty list, keeping the NotNull promise before any
     * setter runs; adding to it throws, so assign a new list instead.
     */
    public ClothesSpuAreaBlock() {
        this.playWayCodeList = CollectionsKt.emptyList();
    }
}
