/*
 * Describes a browsable business entry and its images as a read-only tree. The outer model carries
 * the entry's type, id, route, name, image and VIP tag plus a list of images; each image carries a
 * URL and a list of labels; each label carries a point, a target code and goods details. Every
 * value is fixed by a constructor and only read back through getters. All three types implement
 * Serializable, so the whole tree can be serialized together.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;
import java.util.List;

public class BrowseImageModel implements Serializable {

    /**
     * All fields are final and assigned once in the constructor, and no setter exists, so changing
     * any value means building a new instance.
     */
    private final int bizType;
    private final String bizId;
    private final String bizRoute;
    private final String bizName;
    private final String bizImg;
    private final String bizVipTag;
    /**
     * The list is kept as passed in, not copied, so later changes the caller makes to it show
     * through getBrowseList. Serializing this object also needs the runtime list type and its
     * elements to be serializable.
     */
    private final List<BrowseImage> dataList;

    public BrowseImageModel(int bizType, String bizId, String bizRoute, String bizName, String bizImg, String bizVipTag, List<BrowseImage> dataList) {
        this.bizType = bizType;
        this.bizId = bizId;
        this.bizRoute = bizRoute;
        this.bizName = bizName;
        this.bizImg = bizImg;
        this.bizVipTag = bizVipTag;
        this.dataList = dataList;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizImg() {
        return bizImg;
    }

    public String getBizName() {
        return bizName;
    }

    public String getBizRoute() {
        return bizRoute;
    }

    public int getBizType() {
        return bizType;
    }

    public String getBizVipTag() {
        return bizVipTag;
    }

    /**
     * Returns dataList under a different name: the same list object, or null if null was passed to
     * the constructor.
     */
    public List<BrowseImage> getBrowseList() {
        return dataList;
    }

    /**
     * Static nested, so it holds no reference to an outer BrowseImageModel and can be built and
     * serialized on its own.
     */
    public static class BrowseImage implements Serializable {
        private final String imgUrl;
        private final List<BrowseLabel> labelList;

        public BrowseImage(String imgUrl, List<BrowseLabel> labelList) {
            this.imgUrl = imgUrl;
            this.labelList = labelList;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<BrowseLabel> getLabelList() {
            return labelList;
        }
    }

    public static class BrowseLabel implements Serializable {

        private final String labelValue;
        /**
         * Coordinates are stored exactly as given; nothing here checks their range or relates them
         * to an image size.
         */
        private final float pointX;
        private final float pointY;
        private final int pointTo;
        private final int goodsType;
        private final int goodsStatus;
        private final String goodsId;
        private final String goodsSpuName;
        private final String goodsSquareThumbnail;
        private final String goodsVerticalThumbnail;
        private final List<String> goodsLabelList;
        /**
         * Both prices are Strings returned unparsed, and nothing here compares goodsPrice with
         * goodsHighPrice or checks their order.
         */
        private final String goodsPrice;
        private final String goodsHighPrice;

        /**
         * Thirteen positional parameters, with several of the same type in a row, so swapping two
         * String or int arguments still compiles; check the call order against the field list.
         */
        public BrowseLabel(String labelValue, float pointX, float pointY, int pointTo,
                           int goodsType, int goodsStatus, String goodsId, String goodsSpuName,
                           String goodsSquareThumbnail, String goodsVerticalThumbnail, List<String> goodsLabelList,
                           String goodsPrice, String goodsHighPrice) {
            this.labelValue = labelValue;
            this.pointX = pointX;
            this.pointY = pointY;
            this.pointTo = pointTo;
            this.goodsType = goodsType;
            this.goodsStatus = goodsStatus;
            this.goodsId = goodsId;
            this.goodsSpuName = goodsSpuName;
            this.goodsSquareThumbnail = goodsSquareThumbnail;
            this.goodsVerticalThumbnail = goodsVerticalThumbnail;
            this.goodsLabelList = goodsLabelList;
            this.goodsPrice = goodsPrice;
            this.goodsHighPrice = goodsHighPrice;
        }

        public String getGoodsHighPrice() {
            return goodsHighPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public List<String> getGoodsLabelList() {
            return goodsLabelList;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public String getGoodsSquareThumbnail() {
            return goodsSquareThumbnail;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsVerticalThumbnail() {
            return goodsVerticalThumbnail;
        }

        public String getLabelValue() {
            return labelValue;
        }

        public int getPointTo() {
            return pointTo;
        }

        public float getPointX() {
            return pointX;
        }

        public float getPointY() {
            return pointY;
        }
    }
}
