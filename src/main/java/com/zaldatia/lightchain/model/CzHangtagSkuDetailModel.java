/*
 * Holds read-only detail for a hangtag SKU: identity and audit fields, images, tag dimensions and
 * a list of cost regions, all strings except the list. Fields are package-private and have no
 * setters, so only code in this package or reflection-based mapping can fill them; every getter
 * just returns its field.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

public class CzHangtagSkuDetailModel{

    String createTime;
    String createUser;
    String id;
    String isDeleted;
    String skuImg;
    String sort;
    String spu;
    String spuImg;
    String status;
    /**
     * Height, width and usable area are strings, so any arithmetic on them needs parsing first,
     * and an unset value comes back as null.
     */
    String tagSizeHeight;
    String tagSizeId;
    String tagSizeWidth;
    String tagSpuId;
    String updateTime;
    String updateUser;
    String usableArea;
    List<CostRegionModel> hangtagCostRegions;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public String getSort() {
        return sort;
    }

    public String getSpu() {
        return spu;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public String getStatus() {
        return status;
    }

    public String getTagSizeHeight() {
        return tagSizeHeight;
    }

    public String getTagSizeId() {
        return tagSizeId;
    }

    public String getTagSizeWidth() {
        return tagSizeWidth;
    }

    public String getTagSpuId() {
        return tagSpuId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUsableArea() {
        return usableArea;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object; null when never set.
     */
    public List<CostRegionModel> getHangtagCostRegions() {
        return hangtagCostRegions;
    }
}
