/*
 * Holds one element of a diy packet: its width and height, an optional display offset in the
 * nested Position, a selection value, and several Uno and thumbnail strings. It is a plain mutable
 * holder. Each field has a getter and setter that read or write it directly, with no checks.
 * DiyPacketsModel gathers instances of this class in its eles list.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 创意素材数据模型
 */
public final class DiyPacketsElesModel {


    private int width;

    private int height;


    /**
     * Stays null until setPosition is called, so a fresh object has no Position and callers must
     * check for null before reading the display offsets.
     */
    @Nullable
    private Position position;

    /**
     * The string fields start empty rather than null, so the NotNull promise holds for an object
     * whose setters never ran. The setters do not check their argument, though, so passing null to
     * them breaks that promise.
     */
    @NotNull

    private String frontThumbnail = "";

    /**
     * Boxed, so it can be null even though it starts at 0. Unboxing a null from getSelected into
     * an int throws NullPointerException.
     */
    @Nullable
    private Integer selected = 0;

    @NotNull
    private String eleGroupUno = "";

    @NotNull
    private String uno = "";

    @NotNull
    private String eleThumbnail = "";

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    @Nullable
    public final Position getPosition() {
        return this.position;
    }

    public final void setPosition(@Nullable Position position) {
        this.position = position;
    }

    @NotNull
    public final String getFrontThumbnail() {
        return this.frontThumbnail;
    }

    public final void setFrontThumbnail(@NotNull String frontThumbnail) {
        this.frontThumbnail = frontThumbnail;
    }

    @Nullable
    public final Integer getSelected() {
        return this.selected;
    }

    public final void setSelected(@Nullable Integer selected) {
        this.selected = selected;
    }


    @NotNull
    public final String getUno() {
        return this.uno;
    }

    public final void setUno(@NotNull String uno) {
        this.uno = uno;
    }


    /**
     * A pair of integer offsets that gives the element's display position. Both start at 0 and are
     * set independently of each other.
     */
    public final static class Position {
        private int displayXOffset;

        private int displayYOffset;

        public final int getDisplayXOffset() {
            return displayXOffset;
        }

        public final void setDisplayXOffset(int displayXOffset) {
            this.displayXOffset = displayXOffset;
        }


        public final int getDisplayYOffset() {
            return displayYOffset;
        }

        public final void setDisplayYOffset(int displayYOffset) {
            this.displayYOffset = displayYOffset;
        }
    }

    @NotNull
    public final String getEleGroupUno() {
        return eleGroupUno;
    }

    public final void setEleGroupUno(@NotNull String eleGroupUno) {
        this.eleGroupUno = eleGroupUno;
    }

    @NotNull
    public final String getEleThumbnail() {
        return eleThumbnail;
    }

    public final void setEleThumbnail(@NotNull String eleThumbnail) {
        this.eleThumbnail = eleThumbnail;
    }

}
