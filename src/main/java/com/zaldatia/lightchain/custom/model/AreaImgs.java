/*
 * Plain mutable holder that pairs an area id with that area's thumbnail image string; both fields
 * are public and also reachable through getters and setters.
 */
package com.zaldatia.lightchain.custom.model;

public class AreaImgs {

    public String areaId;

     public String areaThumbnailImg; //区域缩略图,

    public String getAreaId() {
        return areaId;
    }

    public String getAreaThumbnailImg() {
        return areaThumbnailImg;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaThumbnailImg(String areaThumbnailImg) {
        this.areaThumbnailImg = areaThumbnailImg;
    }
}
