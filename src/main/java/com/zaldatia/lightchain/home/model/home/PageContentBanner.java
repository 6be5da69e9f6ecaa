/*
 * Models a banner section: width and height kept as strings, and a list of ImgLink entries, each
 * an image with its link.
 */
package com.zaldatia.lightchain.home.model.home;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageContentBanner {

    private @Nullable String height;
    private @Nullable String width;
    /**
     * Starts as Kotlin's shared read-only empty list, so add on it throws; replace the list
     * through setImgLinkList instead.
     */
    private @NotNull List<ImgLink> imgLinkList = CollectionsKt.emptyList();

    public final @Nullable String getHeight() {
        return height;
    }

    public final @NotNull List<ImgLink> getImgLinkList() {
        return imgLinkList;
    }

    public final @Nullable String getWidth() {
        return width;
    }

    public final void setHeight(@Nullable String height) {
        this.height = height;
    }

    public final void setImgLinkList(@NotNull List<ImgLink> imgLinkList) {
        this.imgLinkList = imgLinkList;
    }

    public final void setWidth(@Nullable String width) {
        this.width = width;
    }
}
