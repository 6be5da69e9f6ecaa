/*
 * Describes a navigation target as five nullable strings: an H5 path, an app function name and
 * path, and menu item and tab indexes. ImgLink, image anchors, goods sections and section
 * more-links all reuse it.
 */
package com.zaldatia.lightchain.home.model.home;

import org.jetbrains.annotations.Nullable;

public class Link {
    // H5链接
    private @Nullable String h5Path;
    // APP 功能名称
    private @Nullable String linkName;
    // APP 链接地址
    private @Nullable String linkPath;
    // app链接的item索引
    private @Nullable String menuItemIndex;
    /**
     * Like menuItemIndex, this is kept as a string, so a caller must handle null and parse it
     * before using it as a number.
     */
    private @Nullable String tabIndex;

    public final @Nullable String getH5Path() {
        return h5Path;
    }

    public final @Nullable String getLinkName() {
        return linkName;
    }

    public final @Nullable String getLinkPath() {
        return linkPath;
    }

    public final @Nullable String getMenuItemIndex() {
        return menuItemIndex;
    }

    public final @Nullable String getTabIndex() {
        return tabIndex;
    }

    public final void setH5Path(@Nullable String h5Path) {
        this.h5Path = h5Path;
    }

    public final void setLinkName(@Nullable String linkName) {
        this.linkName = linkName;
    }

    public final void setLinkPath(@Nullable String linkPath) {
        this.linkPath = linkPath;
    }

    public final void setMenuItemIndex(@Nullable String menuItemIndex) {
        this.menuItemIndex = menuItemIndex;
    }

    public final void setTabIndex(@Nullable String tabIndex) {
        this.tabIndex = tabIndex;
    }
}
