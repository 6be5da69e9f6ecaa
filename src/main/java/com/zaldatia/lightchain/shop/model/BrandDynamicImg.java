/*
 * Plain data holder for one image in a brand post: its pixel size, ID, sort position, URL and the
 * labels placed on it. Values pass through the paired getters and setters with no checks, so a
 * null list or a zero width or height is stored and returned unchanged.
 */
package com.zaldatia.lightchain.shop.model;

import java.util.List;

public class BrandDynamicImg {

    private int imgHeight; //图片高度
    private String imgId; //图片ID
    private int imgSort; //图片排序
    private String imgUrl; //图片路径
    private int imgWidth; //图片宽度
    private List<ImgLabel> labelColl; //图片标签集合

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgId() {
        return imgId;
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

    /**
     * Returns the stored list object itself, so a caller that edits it changes this image's labels
     * too.
     */
    public List<ImgLabel> getLabelColl() {
        return labelColl;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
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

    public void setLabelColl(List<ImgLabel> labelColl) {
        this.labelColl = labelColl;
    }
}
