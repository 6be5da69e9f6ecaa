/*
 * Describes a craft: its color and size limits, free count, edit type and fee, status and deletion
 * flags, audit fields, and two lists of related cost regions and orders. The scalar fields are
 * private and can only be read, through getters. The two lists are public fields, so callers can
 * read or replace them directly.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;
import java.util.List;

public class CzClothesCraftModel implements Serializable {

    private String id;
    private String craftName;
    private int colorNumLimit;
    private int limitWidth;
    private int limitHeight;
    private int freeCount;
    private int editType;
    private String editFeeAmount;
    private int status;
    private int isDeleted;
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    /**
     * Public and never initialized here, so it stays null until something assigns it; check for
     * null before iterating.
     */
    public List<CzClothesCraftCostRegionModel> craftCostRegionList;
    public List<ClothesCraftOneOrder> clothesCraftOneOrderList;

    public List<ClothesCraftOneOrder> getClothesCraftOneOrderList() {
        return clothesCraftOneOrderList;
    }

    public int getColorNumLimit() {
        return colorNumLimit;
    }

    public List<CzClothesCraftCostRegionModel> getCraftCostRegionList() {
        return craftCostRegionList;
    }

    public String getCraftName() {
        return craftName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Reads the same field as getEditFeeAmount, so both names always return the same value.
     */
    public String getEditFee() {
        return editFeeAmount;
    }

    public String getEditFeeAmount() {
        return editFeeAmount;
    }

    public int getEditType() {
        return editType;
    }

    public int getFreeCount() {
        return freeCount;
    }

    /**
     * Same value as getFreeCount; both read freeCount.
     */
    public int getFreeNum() {
        return freeCount;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLimitHeight() {
        return limitHeight;
    }

    public int getLimitWidth() {
        return limitWidth;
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



}
