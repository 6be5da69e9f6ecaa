package com.zaldatia.lightchain.custom.model;

/**
 * Thumbnail of one garment area (front, back…) in one programme colour: the area's name and the
 * path or URL of its composed image.
 */
public class AreaImg {

    public String areaName;

    public String areaThumbnailImg; //区域缩略图

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaThumbnailImg() {
        return areaThumbnailImg;
    }

    public void setAreaThumbnailImg(String areaThumbnailImg) {
        this.areaThumbnailImg = areaThumbnailImg;
    }
}
