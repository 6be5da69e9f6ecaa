/*
 * Holds the title, a more-link target and two Integer flags shared by home page sections;
 * PageContentGoods and PageContentBrand inherit these final accessors.
 */
package com.zaldatia.lightchain.home.model.home;

import org.jetbrains.annotations.Nullable;

public class BasePageContent {


    //标题名称
    @Nullable
    private String title;
    //是否需要更多按钮
    @Nullable
    private Integer isMoreLink;
    //是否展示Title
    @Nullable
    private Integer isTitle;
    //more链接
    @Nullable
    private Link moreLink;

    final public @Nullable Link getMoreLink() {
        return moreLink;
    }

    final public @Nullable String getTitle() {
        return title;
    }

    final public @Nullable Integer isMoreLink() {
        return isMoreLink;
    }

    final public @Nullable Integer isTitle() {
        return isTitle;
    }

    final public void setMoreLink(@Nullable Link moreLink) {
        this.moreLink = moreLink;
    }

    final public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * This overload takes an Integer and stores the isMoreLink flag, not the Link; a bare null
     * argument matches both overloads and needs a cast.
     */
    final public void setMoreLink(@Nullable Integer isMoreLink) {
        this.isMoreLink = isMoreLink;
    }

    /**
     * Likewise, this overload stores the isTitle flag rather than the title text.
     */
    final public void setTitle(@Nullable Integer isTitle) {
        this.isTitle = isTitle;
    }

}
