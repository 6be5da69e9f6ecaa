/*
 * Represents the home page returned by MarketingCenterService.homePage. It holds a list of content
 * entries, each pairing a type string with unparsed JSON text, and a page config that is also kept
 * as a raw string. PageConfig and PageConfigLogo give the config's logo, slogan and tips shape,
 * but nothing here converts the string into them.
 */
package com.zaldatia.lightchain.home.model.home;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageModel {
    //pageContentDTO:[{pageContentType
    //pageContentJson (数据内容)}]
    private @NotNull ArrayList<PageContent> pageContentDTO = new ArrayList<>();
    //pageConfig:{logo:{url:}[]
    //slogan
    //tips   }}
    private @Nullable String pageConfig;

    /**
     * Returns the config text as received; parsing it is left to the caller.
     */
    public final @Nullable String getPageConfig() {
        return pageConfig;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change this model; it starts empty,
     * not null.
     */
    public final @NotNull ArrayList<PageContent> getPageContentDTO() {
        return pageContentDTO;
    }

    public final void setPageConfig(@Nullable String pageConfig) {
        this.pageConfig = pageConfig;
    }

    /**
     * Stores the given list as is; passing null would break the NotNull promise of the getter.
     */
    public final void setPageContentDTO(@NotNull ArrayList<PageContent> pageContentDTO) {
        this.pageContentDTO = pageContentDTO;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing instance, as in
     * model.new PageContent().
     */
    public final class PageContent {

        private @Nullable String pageContentJson;

        private @Nullable String pageContentType;

        public final @Nullable String getPageContentJson() {
            return pageContentJson;
        }

        public final @Nullable String getPageContentType() {
            return pageContentType;
        }

        public final void setPageContentJson(@Nullable String pageContentJson) {
            this.pageContentJson = pageContentJson;
        }

        public final void setPageContentType(@Nullable String pageContentType) {
            this.pageContentType = pageContentType;
        }
    }

    /**
     * Also non-static; its logo list starts empty and holds PageConfigLogo entries, each carrying
     * one url.
     */
    public final class PageConfig {
        private @NotNull ArrayList<PageConfigLogo> logo = new ArrayList<>();
        private @Nullable String slogan;
        private @Nullable String tips;

        public final @NotNull ArrayList<PageConfigLogo> getLogo() {
            return logo;
        }

        public final @Nullable String getSlogan() {
            return slogan;
        }

        public final @Nullable String getTips() {
            return tips;
        }

        public final void setLogo(@NotNull ArrayList<PageConfigLogo> logo) {
            this.logo = logo;
        }

        public final void setSlogan(@Nullable String slogan) {
            this.slogan = slogan;
        }

        public final void setTips(@Nullable String tips) {
            this.tips = tips;
        }
    }

    public final class PageConfigLogo {
        private @Nullable String url;

        public final @Nullable String getUrl() {
            return url;
        }

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }
    }
}
