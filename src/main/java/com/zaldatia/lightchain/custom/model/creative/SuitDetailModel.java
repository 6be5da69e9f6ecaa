package com.zaldatia.lightchain.custom.model.creative;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

/**
 * 创意详情
 */
public final class SuitDetailModel {

    @Nullable
    private String suitId;

    /**
     * Height is a boxed Integer starting at 0, so it can be null, while width is a plain int that
     * never is.
     */
    @Nullable
    private Integer realHeight = 0;

    private int realWidth;

    @Nullable
    private String suitName;

    /**
     * Nullable. It stays null until setCzareaImg is called.
     */
    @Nullable
    private String  czareaImg;

    @Nullable
    private String suitUno;

    /**
     * A boxed Float starting at 0.0, so it reads null only after setPrice(null).
     */
    @Nullable
    private Float price = 0.0F;

    /**
     * getTags returns this list itself and setTags stores the caller's list, so changes are
     * shared.
     */
    @NotNull
    private List<String> tags = CollectionsKt.emptyList();


    @Nullable
    public final String getSuitId() {
        return this.suitId;
    }

    public final void setSuitId(@Nullable String suitId) {
        this.suitId = suitId;
    }

    @Nullable
    public final Integer getRealHeight() {
        return this.realHeight;
    }

    public final void setRealHeight(@Nullable Integer realHeight) {
        this.realHeight = realHeight;
    }

    public final int getRealWidth() {
        return this.realWidth;
    }

    public final void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
    }

    @Nullable
    public final String getSuitName() {
        return this.suitName;
    }

    public final void setSuitName(@Nullable String suitName) {
        this.suitName = suitName;
    }

    @Nullable
    public final Float getPrice() {
        return this.price;
    }

    public final void setPrice(@Nullable Float price) {
        this.price = price;
    }

    @Nullable
    public final String getSuitUno() {
        return this.suitUno;
    }

    public final void setSuitUno(@Nullable String suitUno) {
        this.suitUno = suitUno;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(@NotNull List<String> tags) {
        this.tags = tags;
    }

    @Nullable
    public final String getCzareaImg() {
        return this.czareaImg;
    }

    public final void setCzareaImg(@Nullable String czareaImg) {
        this.czareaImg = czareaImg;
    }


}
