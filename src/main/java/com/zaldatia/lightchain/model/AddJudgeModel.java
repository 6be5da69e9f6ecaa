/*
 * Holds one record parsed from JSON with Gson, together with a nested list of SKU entries and
 * three boolean flags that have their own setters. objectFromData turns a JSON string into a new
 * instance. Gson fills the private fields by matching JSON keys to field names, and builds each
 * element of hangtagSkuVOList as a HangtagSkuVOListBean the same way. The rest of the class is
 * plain getters and setters. Both classes are Serializable, so a filled record can pass through
 * Java serialization whole.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class AddJudgeModel implements Serializable {

    /**
     * Gson sets these by field name with no renaming annotations, so renaming a field changes the
     * JSON key it reads. A key missing from the JSON leaves its field at 0, null or false.
     */
    private int id;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * status, isDeleted, isCustomized and isAllCategory are plain ints; the shown code gives their
     * values no meaning and checks no range.
     */
    private int status;
    private int isDeleted;
    private String tagSpuName;
    private String tagSpuImg;
    private int tagSubscription;
    private String tagIntroduce;
    private int tagSizeNumber;
    private int sort;
    private int isCustomized;
    private int isAllCategory;
    /**
     * categoryIds and usableCate stay raw strings, and nothing here splits or parses them.
     */
    private String categoryIds;
    private String usableCate;
    /**
     * Declared as List<?>, so Gson has no element type and builds generic values, such as maps for
     * JSON objects and Double for numbers, which callers must cast.
     */
    private List<?> hangtagClolorList;
    /**
     * Typed elements, so Gson builds one HangtagSkuVOListBean for each object in the JSON array.
     */
    private List<HangtagSkuVOListBean> hangtagSkuVOList;
    /**
     * choose, isCheck and isOpen are matched under these exact names too: they take JSON values if
     * those keys appear and otherwise start false.
     */
    private boolean choose;
    private boolean isCheck;
    private boolean isOpen;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck while the field is isCheck, and Gson reads the field name, not
     * the accessor.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Makes a new Gson on every call. A null input returns null, and malformed JSON throws
     * JsonSyntaxException instead of returning a partly filled object.
     */
    public static AddJudgeModel objectFromData(String str) {

        return new Gson().fromJson(str, AddJudgeModel.class);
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

    public String getTagSpuName() {
        return tagSpuName;
    }

    public void setTagSpuName(String tagSpuName) {
        this.tagSpuName = tagSpuName;
    }

    public String getTagSpuImg() {
        return tagSpuImg;
    }

    public void setTagSpuImg(String tagSpuImg) {
        this.tagSpuImg = tagSpuImg;
    }

    public int getTagSubscription() {
        return tagSubscription;
    }

    public void setTagSubscription(int tagSubscription) {
        this.tagSubscription = tagSubscription;
    }

    public String getTagIntroduce() {
        return tagIntroduce;
    }

    public void setTagIntroduce(String tagIntroduce) {
        this.tagIntroduce = tagIntroduce;
    }

    public int getTagSizeNumber() {
        return tagSizeNumber;
    }

    public void setTagSizeNumber(int tagSizeNumber) {
        this.tagSizeNumber = tagSizeNumber;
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

    public int getIsAllCategory() {
        return isAllCategory;
    }

    public void setIsAllCategory(int isAllCategory) {
        this.isAllCategory = isAllCategory;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getUsableCate() {
        return usableCate;
    }

    public void setUsableCate(String usableCate) {
        this.usableCate = usableCate;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this model.
     */
    public List<?> getHangtagClolorList() {
        return hangtagClolorList;
    }

    public void setHangtagClolorList(List<?> hangtagClolorList) {
        this.hangtagClolorList = hangtagClolorList;
    }

    public List<HangtagSkuVOListBean> getHangtagSkuVOList() {
        return hangtagSkuVOList;
    }

    public void setHangtagSkuVOList(List<HangtagSkuVOListBean> hangtagSkuVOList) {
        this.hangtagSkuVOList = hangtagSkuVOList;
    }

    /**
     * Implements Serializable so that serializing an AddJudgeModel with a filled hangtagSkuVOList
     * does not fail on its elements.
     */
    public static class HangtagSkuVOListBean implements Serializable{

        private int id;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        /**
         * tagSpuId and tagSizeId are kept as plain ints, and nothing here checks them against the
         * outer record's id.
         */
        private int tagSpuId;
        private int tagSizeId;
        private String skuImg;
        private int sort;
        /**
         * Width and height are ints with no unit or range enforced here.
         */
        private int tagSizeWidth;
        private int tagSizeHeight;
        private String spu;
        private String spuImg;
        private String usableArea;
        /**
         * Like the outer untyped list, these two hold Gson's generic values, not typed beans.
         */
        private List<?> hangtagCostRegions;
        private List<?> hangtagAreas;

        /**
         * A per-entry flag, so each SKU can be marked on its own; it starts false unless the JSON
         * supplies isCheck.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Parses one SKU entry on its own, with the same null and malformed-input behaviour as the
         * outer objectFromData.
         */
        public static HangtagSkuVOListBean objectFromData(String str) {

            return new Gson().fromJson(str, HangtagSkuVOListBean.class);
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

        public int getTagSpuId() {
            return tagSpuId;
        }

        public void setTagSpuId(int tagSpuId) {
            this.tagSpuId = tagSpuId;
        }

        public int getTagSizeId() {
            return tagSizeId;
        }

        public void setTagSizeId(int tagSizeId) {
            this.tagSizeId = tagSizeId;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getTagSizeWidth() {
            return tagSizeWidth;
        }

        public void setTagSizeWidth(int tagSizeWidth) {
            this.tagSizeWidth = tagSizeWidth;
        }

        public int getTagSizeHeight() {
            return tagSizeHeight;
        }

        public void setTagSizeHeight(int tagSizeHeight) {
            this.tagSizeHeight = tagSizeHeight;
        }

        public String getSpu() {
            return spu;
        }

        public void setSpu(String spu) {
            this.spu = spu;
        }

        public String getSpuImg() {
            return spuImg;
        }

        public void setSpuImg(String spuImg) {
            this.spuImg = spuImg;
        }

        public String getUsableArea() {
            return usableArea;
        }

        public void setUsableArea(String usableArea) {
            this.usableArea = usableArea;
        }

        public List<?> getHangtagCostRegions() {
            return hangtagCostRegions;
        }

        public void setHangtagCostRegions(List<?> hangtagCostRegions) {
            this.hangtagCostRegions = hangtagCostRegions;
        }

        public List<?> getHangtagAreas() {
            return hangtagAreas;
        }

        public void setHangtagAreas(List<?> hangtagAreas) {
            this.hangtagAreas = hangtagAreas;
        }
    }
}
