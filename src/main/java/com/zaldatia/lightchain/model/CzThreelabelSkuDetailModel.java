/*
 * Holds read-only detail for a three-label SKU, shaped like the hangtag detail model: audit
 * fields, images, label size, sort order and a list of cost regions. Fields are package-private
 * with getters only, so they can only be filled from this package or by reflection-based mapping.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

public class CzThreelabelSkuDetailModel {

    String createTime;
    String createUser;
    String id;
    String isDeleted;
    String labelHeight;
    /**
     * There are two ordering fields, labelSort and sort, both strings; ordering them as text puts
     * "10" before "9", so numeric order needs parsing.
     */
    String labelSort;
    String labelSpuId;
    String labelWidth;
    String skuImg;
    String sort;
    String spu;
    String spuImg;
    String status;
    String updateTime;
    String updateUser;
    String usableArea;
    List<CostRegionModel> costRegionList;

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

    public String getLabelHeight() {
        return labelHeight;
    }

    public String getLabelSort() {
        return labelSort;
    }

    public String getLabelSpuId() {
        return labelSpuId;
    }

    public String getLabelWidth() {
        return labelWidth;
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
     * Returns the list held by this object, not a copy, or null when never set.
     */
    public List<CostRegionModel> getCostRegionList() {
        return costRegionList;
    }
}
