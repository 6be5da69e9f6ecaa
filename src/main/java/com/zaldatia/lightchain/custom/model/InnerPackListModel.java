/*
 * Holds one entry of an inner pack list. Every field is public, and most are text, including
 * status, sort and isDeleted. There are no setters, so values are written directly to the fields
 * and read either the same way or through getters.
 */
package com.zaldatia.lightchain.custom.model;

public class InnerPackListModel {
    /**
     * The only boxed number. It stays null until assigned, so getId() can return null.
     */
    public Integer id;
    public String innerpackSubscription;
    public String innerpackName;
    public String status;
    public String sort;
    public String innerpackIntro;
    public String innerpackImg;
    public String isCustomized;
    public String isDeleted;
    public String createUser;
    public String createTime;
    public String updateUser;
    public String updateTime;
    public String dataScope;
    public String categaryIds;
    public String usableCategary;
    public String isAllCategary;
    /**
     * nnerpackSizeCount and backColorCount have no getters, so they can only be read through the
     * public fields.
     */
    public String nnerpackSizeCount;
    public String backColorCount;

    public String getCategaryIds() {
        return categaryIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDataScope() {
        return dataScope;
    }

    public Integer getId() {
        return id;
    }

    public String getInnerpackImg() {
        return innerpackImg;
    }

    public String getInnerpackName() {
        return innerpackName;
    }

    public String getInnerpackSubscription() {
        return innerpackSubscription;
    }

    public String getIsAllCategary() {
        return isAllCategary;
    }

    public String getIsCustomized() {
        return isCustomized;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getSort() {
        return sort;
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

    public String getUsableCategary() {
        return usableCategary;
    }
}
