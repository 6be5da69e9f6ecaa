/*
 * Models a new post to publish: its title, text, topic id, cover image with size, and a list of
 * images. Each image in turn holds its size, order, URLs and a list of tag points placed on it.
 * Both nested types implement Serializable, so a whole post, images and tags included, can be
 * passed as one serialized object. ImgsBean also implements MultiItemEntity so the images can feed
 * a multi-type list adapter directly.
 */
package com.zaldatia.lightchain.designer.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.attention.editor.ScaleRotateEditor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发布博文
 */
public class ReleaseAttentionBean implements Serializable {

    /**
     * imgs : [{"imgHeight":0,"imgSort":0,"imgUrl":"String","imgWidth":0,"labelColl":[{"bizId":"String","bizType":0,"labelValue":"String","pointTo":0,"pointX":0,"pointY":0}]}]
     * dynamicContent : String,动态内容
     * dynamicCover : String,动态内容首图链接
     * dynamicCoverHeight : int,动态内容首图高
     * dynamicCoverWide : int,动态内容首图宽
     * dynamicTitle : String,动态标题
     * topicId : String,话题ID（专题ID）
     */

    private String dynamicContent;
    private String dynamicCover;
    private int dynamicCoverHeight;
    private int dynamicCoverWide;
    private String dynamicTitle;
    private String topicId;
    /**
     * An ArrayList rather than a List; the element types are Serializable as well. The field is
     * null until setImgs is called.
     */
    private ArrayList<ImgsBean> imgs;

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public int getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public int getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes images changes this bean's
     * contents.
     */
    public ArrayList<ImgsBean> getImgs() {
        return imgs;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setDynamicCoverHeight(int dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public void setDynamicCoverWide(int dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setImgs(ArrayList<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * One image in the post, holding both the fields named in the notes above and extra
     * client-side fields. Every getItemType call returns the same type.
     */
    public static class ImgsBean implements Serializable, MultiItemEntity {
        /**
         * imgHeight : int,图高
         * imgSort : int,位置
         * imgUrl : String,图片链接
         * imgWidth : int,图宽
         * labelColl : [{"bizId":"String","bizType":0,"labelValue":"String","pointTo":0,"pointX":0,"pointY":0}]
         */

        private int imgHeight;
        private int imgSort;
        private int imgWidth;
        private String imgUrl;
        /**
         * Not among the fields in the notes above; it is kept separately from the bizId on each
         * tag.
         */
        private String bizId;
        private ArrayList<LabelCollBean> labelColl;

        /**
         * Held alongside imgUrl as a second location string; nothing here links or syncs the two.
         */
        private String imgLocalUrl;

        /**
         * Java serialization of this bean also writes this field, so serialization only succeeds
         * if the object held here is null or itself serializable.
         */
        private ScaleRotateEditor sticker;

        /**
         * Starts as true for every new image, so a caller only needs setCloseShow(false) to turn
         * it off.
         */
        private boolean isCloseShow = true;

        public String getBizId() {
            return bizId;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public String getImgLocalUrl() {
            return imgLocalUrl;
        }

        public int getImgSort() {
            return imgSort;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public ArrayList<LabelCollBean> getLabelColl() {
            return labelColl;
        }

        public ScaleRotateEditor getSticker() {
            return sticker;
        }

        public boolean isCloseShow() {
            return isCloseShow;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        /**
         * Sets the same flag that isCloseShow reads back.
         */
        public void setCloseShow(boolean closeShow) {
            isCloseShow = closeShow;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgLocalUrl(String imgLocalUrl) {
            this.imgLocalUrl = imgLocalUrl;
        }

        public void setImgSort(int imgSort) {
            this.imgSort = imgSort;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setLabelColl(ArrayList<LabelCollBean> labelColl) {
            this.labelColl = labelColl;
        }

        public void setSticker(ScaleRotateEditor sticker) {
            this.sticker = sticker;
        }

        /**
         * With a multi-type adapter, each image maps to view type 0 whatever its fields hold, so
         * all images share one item layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One tag placed on an image. The notes give the meaning of each int code, but nothing
         * here enforces those ranges.
         */
        public static class LabelCollBean implements Serializable {
            /**
             * bizId : String,图片ID（动态图片PK）
             * bizType : int,标签类型（动态标签 - 0，商品拍照 - 1）
             * labelValue : String,标签内容
             * pointTo : int,点击跳转（跳转商品 - 0，跳转URL - 1）
             * pointX : double,标签点位X
             * pointY : double,标签点位Y
             */

            private String bizId;
            private int bizType;
            private String labelValue;
            private int pointTo;
            /**
             * Stored as a double; the class neither bounds it nor says whether it is a pixel or a
             * relative value.
             */
            private double pointX;
            /**
             * Same as pointX: any double is kept as given.
             */
            private double pointY;

            public String getBizId() {
                return bizId;
            }

            public int getBizType() {
                return bizType;
            }

            public String getLabelValue() {
                return labelValue;
            }

            public int getPointTo() {
                return pointTo;
            }

            public double getPointX() {
                return pointX;
            }

            public double getPointY() {
                return pointY;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public void setLabelValue(String labelValue) {
                this.labelValue = labelValue;
            }

            public void setPointTo(int pointTo) {
                this.pointTo = pointTo;
            }

            public void setPointX(double pointX) {
                this.pointX = pointX;
            }

            public void setPointY(double pointY) {
                this.pointY = pointY;
            }
        }
    }
}
