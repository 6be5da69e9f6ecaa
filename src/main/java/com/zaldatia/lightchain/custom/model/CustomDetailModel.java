/*
 * Extends the programme bean with a finalized flag and a parse entry point, and nests
 * ClothesSpuColorBean, a colour record parsed from JSON. objectFromData has Gson fill both the
 * fields declared here and those inherited from CustomIZedProgrammeDTOBean. Apart from
 * isFinalized, the added fields have no accessors in this class, so Gson is the only code here
 * that writes them.
 */
package com.zaldatia.lightchain.custom.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class CustomDetailModel extends CustomIZedProgrammeDTOBean implements Serializable {
    private String isFinalized;
    private int isUpper;
    private String updateUser;

    public static CustomDetailModel objectFromData(String str) {

        return new Gson().fromJson(str, CustomDetailModel.class);
    }

    /**
     * Only the exact string "1" gives true; null, "0", "true" and " 1" all give false.
     */
    public boolean isFinalized() {
        return "1".equals(isFinalized);
    }

    /**
     * Has the same field names as ClothesSpuColorsBean in CustomClothesSpuDetailModel, but id and
     * createUser are ints here. Their JSON values must therefore be numbers or numeric strings;
     * any other text makes Gson throw while parsing.
     */
    public static class ClothesSpuColorBean implements Serializable {
        private String colorName;
        private String createTime;
        private int createUser;
        private int id;
        private String internalColor;
        private int isDeleted;
        private String otherName;
        private int sort;
        private int spuId;
        private int status;
        private String supporColor;
        private String updateTime;
        private String updateUser;

        /**
         * Builds a new Gson for each call and parses one colour record from the given JSON.
         */
        public static ClothesSpuColorBean objectFromData(String str) {

            return new Gson().fromJson(str, ClothesSpuColorBean.class);
        }

        public String getColorName() {
            return colorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public String getInternalColor() {
            return internalColor;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getOtherName() {
            return otherName;
        }

        public int getSort() {
            return sort;
        }

        public int getSpuId() {
            return spuId;
        }

        public int getStatus() {
            return status;
        }

        public String getSupporColor() {
            return supporColor;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInternalColor(String internalColor) {
            this.internalColor = internalColor;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupporColor(String supporColor) {
            this.supporColor = supporColor;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
