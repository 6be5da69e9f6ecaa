/*
 * Pairs an image url to show with the Link to follow from it. The link starts as an empty Link, so
 * getLink is non-null unless setLink is handed null.
 */
package com.zaldatia.lightchain.home.model.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {url:,
 *     link:{h5Path
 *     linkName
 *     linkPath
 *     menuItemIndex
 *     tabIndex
 *     }}
 */
public final class ImgLink {
    //跳转链接
    private @NotNull Link link = new Link();
    //展示链接
    private @Nullable String url;

    public final @NotNull Link getLink() {
        return link;
    }

    public final @Nullable String getUrl() {
        return url;
    }

    public final void setLink(@NotNull Link link) {
        this.link = link;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
