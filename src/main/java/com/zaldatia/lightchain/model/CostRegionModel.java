/*
 * Holds one record with a label SKU id, a startNumber to endNumber quantity range, a price and a
 * valuation type code, plus audit fields. All fields are read through getters only. Unlike the int
 * fields of the same names in CustomClothesSpuDetailModel, id, status and isDeleted are Strings
 * here.
 */
package com.zaldatia.lightchain.model;

public class CostRegionModel {

    String createTime;
    String createUser;
    int endNumber;
    String id;
    String isDeleted;
    String labelSkuId;
    /**
     * The price arrives as text, so arithmetic on it needs parsing first, and an absent value
     * leaves it null.
     */
    String spuPrice;
    int startNumber;
    String status;
    String updateTime;
    String updateUser;
    int valuationType;


    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getEndNumber() {
        return endNumber;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getLabelSkuId() {
        return labelSkuId;
    }

    public String getSpuPrice() {
        return spuPrice;
    }

    public int getStartNumber() {
        return startNumber;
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

    public int getValuationType() {
        return valuationType;
    }
}
