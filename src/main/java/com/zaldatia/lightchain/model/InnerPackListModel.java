/*
 * Holds one inner pack record with getters only: there is no setter or constructor, so its
 * package-private fields can be filled only by code in this package or by reflection-based
 * mapping.
 */
package com.zaldatia.lightchain.model;

public class InnerPackListModel {

    /**
     * A boxed Integer, so it may be null, and unboxing it to int without a null check throws.
     */
    Integer id;
    /**
     * Counts, sort, flags and innerpackSubscription are all Strings, so callers must parse them
     * and handle null or non-numeric text themselves.
     */
    String backColorNum;   //颜色数量
    String innerpackSizeNumber;   //尺码数量
    String isCustomized;  //是否参与定制
    String innerpackImg; //图片
    String isAllCategary; //是否全部适用
    String createUser; //创建人
    String sort; //排序
    String isDeleted; //是否删除
    String innerpackSubscription; //定金
    String dataScope; //数据范围
    String status; //状态
    String usableCategary; //可用品类
    String innerpackName; //名称
    String innerpackIntroduce; //说明
    String createTime; //创建时间
    String updateTime; //更新时间
    String updateUser; //更新人
    String categaryIds; //品类

    public String getBackColorNum() {
        return backColorNum;
    }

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

    public String getInnerpackIntroduce() {
        return innerpackIntroduce;
    }

    public String getInnerpackName() {
        return innerpackName;
    }

    public String getInnerpackSizeNumber() {
        return innerpackSizeNumber;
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
