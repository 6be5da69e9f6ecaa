/*
 * Plain data holder for a home-screen header made of three independent lists: banner bars,
 * categories and function entries. Each banner bar in turn owns two nested lists, theme entries
 * and goods-banner entries, so the data forms a two-level tree with no logic beyond field access.
 * Every getter returns its field exactly as stored, and every setter stores the given reference.
 * Lists are therefore shared with the caller rather than copied. A field stays null (objects) or
 * zero (numbers) until something sets it, and nothing here validates, sorts or filters the
 * entries.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.List;

/**
 * The three lists are never created in this class, so each getter returns null until its setter
 * runs. Code that iterates them has to guard against a section the data left out.
 */
public class CustomHomeHeaderModel {
    /**
     * Banner bars, each carrying its own nested theme and goods-banner lists.
     */
    private List<BannerCollBean> bannerColl;
    /**
     * Category entries, independent of the banner list.
     */
    private List<CategoryCollBean> categoryColl;
    /**
     * Function entries, also independent. Their order is the order of the list as set, since
     * sortLevel is not applied here.
     */
    private List<FunctionCollBean> functionColl;

    /**
     * Returns the stored list itself rather than a copy, so adding to it or clearing it changes
     * this model.
     */
    public List<BannerCollBean> getBannerColl() {
        return bannerColl;
    }

    /**
     * Same by-reference return as the banner getter; null when no category list was set.
     */
    public List<CategoryCollBean> getCategoryColl() {
        return categoryColl;
    }

    public List<FunctionCollBean> getFunctionColl() {
        return functionColl;
    }

    /**
     * Keeps the caller's list reference. Later edits to that list show through getBannerColl, and
     * passing null removes the banner section.
     */
    public void setBannerColl(List<BannerCollBean> bannerColl) {
        this.bannerColl = bannerColl;
    }

    public void setCategoryColl(List<CategoryCollBean> categoryColl) {
        this.categoryColl = categoryColl;
    }

    public void setFunctionColl(List<FunctionCollBean> functionColl) {
        this.functionColl = functionColl;
    }

    /**
     * One banner bar: bookkeeping fields plus two child lists, themeBasics and goodsBanners. Both
     * start null and are replaced whole by their setters.
     */
    public static class BannerCollBean {
        private String barName;
        /**
         * barType and status are bare ints with no named constants or checks here, so any value is
         * accepted, including 0 when unset.
         */
        private int barType;
        /**
         * Timestamps in this class are kept as unparsed strings; no date parsing or comparison
         * happens here.
         */
        private String createTime;
        private String createUser;
        private String id;
        /**
         * Stored as an int rather than a boolean. This class gives no meaning to particular values
         * and does not filter entries by it.
         */
        private int isDeleted;
        /**
         * A double, so fractional priorities such as 1.5 are kept. Nothing in this class sorts
         * bars by it.
         */
        private double priority;
        private int status;
        private String updateTime;
        private String updateUser;
        private List<ThemeBasicsBean> themeBasics;
        private List<GoodsBannersBean> goodsBanners;

        public String getBarName() {
            return barName;
        }

        public int getBarType() {
            return barType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public double getPriority() {
            return priority;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        /**
         * Child lists are returned by reference, like the top-level lists, so edits through them
         * change this bar.
         */
        public List<ThemeBasicsBean> getThemeBasics() {
            return themeBasics;
        }

        public List<GoodsBannersBean> getGoodsBanners() {
            return goodsBanners;
        }

        public void setBarName(String barName) {
            this.barName = barName;
        }

        public void setBarType(int barType) {
            this.barType = barType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setPriority(double priority) {
            this.priority = priority;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setThemeBasics(List<ThemeBasicsBean> themeBasics) {
            this.themeBasics = themeBasics;
        }

        public void setGoodsBanners(List<GoodsBannersBean> goodsBanners) {
            this.goodsBanners = goodsBanners;
        }

        /**
         * Theme entry under a banner bar. It carries its own barName, and nothing here keeps that
         * equal to the parent bar's name.
         */
        public static class ThemeBasicsBean {
            private String barName;
            private String createTime;
            private String createUser;
            /**
             * goodsCount, clickCount and sort are plain ints with no range check. Negative values
             * are stored unchanged, and an unset count reads as 0.
             */
            private int goodsCount;
            private String id;
            private int isDeleted;
            private int sort;
            /**
             * Holds both an id and a themeId as separate strings; no code here links or compares
             * them.
             */
            private String themeId;
            private String themeName;
            private String updateTime;
            private String updateUser;
            private int clickCount;
            /**
             * themeStatus is separate from isDeleted; both are raw ints that this class does not
             * interpret.
             */
            private int themeStatus;
            private String dataScope;
            /**
             * Image reference kept as a string and returned without any check for null or
             * emptiness.
             */
            private String showImg;
            public String getBarName() {
                return barName;
            }
            public String getShowImg() {
                return showImg;
            }

            public void setShowImg(String showImg) {
                this.showImg = showImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public String getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public int getSort() {
                return sort;
            }

            public String getThemeId() {
                return themeId;
            }

            public String getThemeName() {
                return themeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setBarName(String barName) {
                this.barName = barName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setThemeId(String themeId) {
                this.themeId = themeId;
            }

            public void setThemeName(String themeName) {
                this.themeName = themeName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public int getClickCount() {
                return clickCount;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public int getThemeStatus() {
                return themeStatus;
            }

            public void setThemeStatus(int themeStatus) {
                this.themeStatus = themeStatus;
            }

            public String getDataScope() {
                return dataScope;
            }

            public void setDataScope(String dataScope) {
                this.dataScope = dataScope;
            }
        }

        /**
         * Goods-banner item under a banner bar, with its own id, bannerId and dynamicId held
         * independently of one another.
         */
        public static class GoodsBannersBean {
            private String bannerId;
            private String bannerImg;
            private String barName;
            private String createTime;
            private String createUser;
            private String dynamicId;
            private String id;
            private int isDeleted;
            /**
             * A per-item double priority, separate from the parent bar's priority. The two are not
             * combined or compared here.
             */
            private double priority;
            private int status;
            private String updateTime;
            private String updateUser;
            private String bannerName;
            /**
             * linkOrRoute and skipPath are both free-form strings, and linkType is an int. Nothing
             * here checks that they agree, so whatever reads them decides which target a given
             * linkType uses.
             */
            private String linkOrRoute;
            private int linkType;
            /**
             * bannerChannel is an int with no allowed range defined in this class.
             */
            private int bannerChannel;
            private String skipPath;
            /**
             * Kept as a string. An item past this time is still held and returned, because no time
             * check happens in this class.
             */
            private String expireTime;

            public String getBannerId() {
                return bannerId;
            }

            public String getBannerImg() {
                return bannerImg;
            }

            public String getBarName() {
                return barName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getDynamicId() {
                return dynamicId;
            }

            public String getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public double getPriority() {
                return priority;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getBannerName() {
                return bannerName;
            }

            public String getLinkOrRoute() {
                return linkOrRoute;
            }

            public int getLinkType() {
                return linkType;
            }

            public int getBannerChannel() {
                return bannerChannel;
            }

            public String getSkipPath() {
                return skipPath;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setBannerId(String bannerId) {
                this.bannerId = bannerId;
            }

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }

            public void setBarName(String barName) {
                this.barName = barName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setDynamicId(String dynamicId) {
                this.dynamicId = dynamicId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setPriority(double priority) {
                this.priority = priority;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }

            public void setLinkOrRoute(String linkOrRoute) {
                this.linkOrRoute = linkOrRoute;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setBannerChannel(int bannerChannel) {
                this.bannerChannel = bannerChannel;
            }

            public void setSkipPath(String skipPath) {
                this.skipPath = skipPath;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }
        }
    }

    /**
     * Function entry for the header. sortLevel is stored but not used to order anything here, and
     * shipType sits beside skipLinkAddress and skipPath without any code here choosing between
     * them.
     */
    public static class FunctionCollBean {
        private String dynamicId;
        private String functionId;
        private String functionName;
        private int sortLevel;
        /**
         * Background image reference, returned as stored, including null.
         */
        private String functionBgUrl;
        private String skipLinkAddress;
        private String skipPath;
        private int shipType;

        public String getDynamicId() {
            return dynamicId;
        }

        public String getFunctionId() {
            return functionId;
        }

        public String getFunctionName() {
            return functionName;
        }

        public int getSortLevel() {
            return sortLevel;
        }

        public String getFunctionBgUrl() {
            return functionBgUrl;
        }

        public String getSkipLinkAddress() {
            return skipLinkAddress;
        }

        public String getSkipPath() {
            return skipPath;
        }

        public int getShipType() {
            return shipType;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setFunctionId(String functionId) {
            this.functionId = functionId;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public void setSortLevel(int sortLevel) {
            this.sortLevel = sortLevel;
        }

        public void setFunctionBgUrl(String functionBgUrl) {
            this.functionBgUrl = functionBgUrl;
        }

        public void setSkipLinkAddress(String skipLinkAddress) {
            this.skipLinkAddress = skipLinkAddress;
        }

        public void setSkipPath(String skipPath) {
            this.skipPath = skipPath;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }
    }

    /**
     * Category entry with two image strings, one named for the checked state and one for the
     * unchecked state. This class does not track which state currently applies.
     */
    public static class CategoryCollBean {
        private String id;
        private String categoryName;
        private String categoryNoCheckImg;
        private String categoryCheckImg;
        /**
         * categorySort is stored only; the category list keeps the order it was set in.
         */
        private int categorySort;
        /**
         * clothesCount and materialCount are separate ints, and no total is derived from them
         * here.
         */
        private int clothesCount;
        private int materialCount;
        /**
         * A raw int status, with no meaning attached in this class.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryNoCheckImg() {
            return categoryNoCheckImg;
        }

        public String getCategoryCheckImg() {
            return categoryCheckImg;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public int getClothesCount() {
            return clothesCount;
        }

        public int getMaterialCount() {
            return materialCount;
        }

        public int getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryNoCheckImg(String categoryNoCheckImg) {
            this.categoryNoCheckImg = categoryNoCheckImg;
        }

        public void setCategoryCheckImg(String categoryCheckImg) {
            this.categoryCheckImg = categoryCheckImg;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }

        public void setClothesCount(int clothesCount) {
            this.clothesCount = clothesCount;
        }

        public void setMaterialCount(int materialCount) {
            this.materialCount = materialCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
