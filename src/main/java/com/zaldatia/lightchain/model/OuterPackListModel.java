/*
 * Describes one outer-pack style item parsed from JSON, with plain getters and setters for its
 * scalar fields. objectFromData builds an instance with Gson, which matches JSON keys to the
 * private field names exactly as written, since no field carries @SerializedName. The nested
 * outerpackSku object and the costRegionList list have getters only, so within this class only
 * parsing fills them. Fields with no matching key keep their Java defaults: 0 for ints and null
 * for strings, the SKU and the list.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;

import java.util.List;

public class OuterPackListModel {

    private int id;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int status;
    /**
     * Status and the deleted flag are ints here, and their setters accept any value without range
     * checks.
     */
    private int isDeleted;
    private String outerpackSpuName;
    private String outerpackSpuImg;
    private int outerpackSubscription;
    private String outerpackIntroduce;
    private int outerpackSizeNumber;
    private int backColorNum;
    private int sort;
    private int isCustomized;
    /**
     * An int flag that sits beside usableCategary and categaryIds, which are single strings; this
     * class does not split categaryIds into separate ids.
     */
    private int isAllCategary;
    private String usableCategary;
    private String categaryIds;
    private OuterpackSku outerpackSku;
    /**
     * Has no initializer, so getCostRegionList returns null, not an empty list, when the parsed
     * data has no cost regions.
     */
    private List<CostRegionModel> costRegionList;

    public OuterpackSku getOuterpackSku() {
        return outerpackSku;
    }

    /**
     * Creates a new Gson for each call and parses the whole string into a new instance. Malformed
     * JSON makes Gson throw a JsonSyntaxException, and nothing is caught here.
     */
    public static OuterPackListModel objectFromData(String str) {
        return new Gson().fromJson(str, OuterPackListModel.class);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getOuterpackSpuName() {
        return outerpackSpuName;
    }

    public void setOuterpackSpuName(String outerpackSpuName) {
        this.outerpackSpuName = outerpackSpuName;
    }

    public String getOuterpackSpuImg() {
        return outerpackSpuImg;
    }

    public void setOuterpackSpuImg(String outerpackSpuImg) {
        this.outerpackSpuImg = outerpackSpuImg;
    }

    public int getOuterpackSubscription() {
        return outerpackSubscription;
    }

    public void setOuterpackSubscription(int outerpackSubscription) {
        this.outerpackSubscription = outerpackSubscription;
    }

    public String getOuterpackIntroduce() {
        return outerpackIntroduce;
    }

    public void setOuterpackIntroduce(String outerpackIntroduce) {
        this.outerpackIntroduce = outerpackIntroduce;
    }

    public int getOuterpackSizeNumber() {
        return outerpackSizeNumber;
    }

    public void setOuterpackSizeNumber(int outerpackSizeNumber) {
        this.outerpackSizeNumber = outerpackSizeNumber;
    }

    public int getBackColorNum() {
        return backColorNum;
    }

    public void setBackColorNum(int backColorNum) {
        this.backColorNum = backColorNum;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsCustomized() {
        return isCustomized;
    }

    public void setIsCustomized(int isCustomized) {
        this.isCustomized = isCustomized;
    }

    public int getIsAllCategary() {
        return isAllCategary;
    }

    public void setIsAllCategary(int isAllCategary) {
        this.isAllCategary = isAllCategary;
    }

    public String getUsableCategary() {
        return usableCategary;
    }

    public void setUsableCategary(String usableCategary) {
        this.usableCategary = usableCategary;
    }

    public String getCategaryIds() {
        return categaryIds;
    }

    public void setCategaryIds(String categaryIds) {
        this.categaryIds = categaryIds;
    }

    public List<CostRegionModel> getCostRegionList() {
        return costRegionList;
    }

    /**
     * A non-static inner class that holds only the spu id, kept as a string even though the outer
     * id field is an int.
     */
    public class OuterpackSku {
        String outerpackSpuId;

        public String getOuterpackSpuId() {
            return outerpackSpuId;
        }


    }


}
