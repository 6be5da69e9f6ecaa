/*
 * Data holder for one image of a brand dynamic: its id, sort order, url, pixel size and label
 * list, with plain getters and setters and no checks.
 */
package com.zaldatia.lightchain.home.model;

import java.util.List;

public class BrandDynamicImg {

    /**
     * 图片对象id
     */
    private String imgId;

    /**
     * 图片排序
     */
    private int imgSort;

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * 图片标签
     */
    private List<ImgLabel> labelColl;

    /**
     * 图片宽度
     */
    private int imgWidth;

    /**
     * 图片高度
     */
    private int imgHeight;

    /**
     * Width and height are primitive ints that read as 0 when never set, so code that derives an
     * aspect ratio from them must guard against dividing by zero.
     */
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
     * Returns the stored list itself, which is null until set; unlike BrandDynamicModel's image
     * list getter there is no empty-list fallback.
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
