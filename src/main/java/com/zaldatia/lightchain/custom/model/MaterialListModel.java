/*
 * Holds one page of material records: the class binds PageModel's type parameter to RecordsBean,
 * and RecordsBean carries each record's values as plain fields with getters and setters.
 * RecordsBean.objectFromData turns a JSON string into one record through Gson, which fills the
 * private fields by their declared names. The JSON keys must therefore match the field names, not
 * the accessor names. The accessors only copy values in and out; nothing here checks or converts
 * them.
 */
package com.zaldatia.lightchain.custom.model;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.PageModel;

public class MaterialListModel extends PageModel<MaterialListModel.RecordsBean> {

    /**
     * Gson reads and writes the private fields directly and calls none of the getters or setters
     * below, so renaming an accessor leaves parsing unchanged, but renaming a field changes which
     * JSON key fills it.
     */
    public static class RecordsBean {

        private String colorName;
        private String createTime;

        private String createUser;

        private String customerId;

        private String id;

        private String internalColor;

        /**
         * Flags and ids declared as int are primitives, so a key that is absent or null in the
         * JSON leaves them at 0 rather than null; a caller cannot tell a missing value from an
         * explicit 0.
         */
        private int isDeleted;
        private String labelColor;
        private String otherName;
        private String programmeAttribute;
        private String programmeImg;
        private String programmeName;

        private int programmeType;

        private int skuId;
        private int spuColorId;

        private int spuId;
        private String spuName;
        private int status;

        private String updateTime;
        private String updateUser;

        public static RecordsBean objectFromData(String str) {

            // A new Gson instance is built on every call. Malformed JSON makes Gson throw
            // JsonSyntaxException, and a null input returns null instead of a record, so callers
            // check the result before using it.
            return new Gson().fromJson(str, RecordsBean.class);
        }

        public String getColorName() {
            return colorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getInternalColor() {
            return internalColor;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getProgrammeAttribute() {
            return programmeAttribute;
        }

        /**
         * The getter name adds "Path" but returns the programmeImg field, so JSON must use the key
         * programmeImg to fill it.
         */
        public String getProgrammeImgPath() {
            return programmeImg;
        }

        public String getProgrammeName() {
            return programmeName;
        }

        public int getProgrammeType() {
            return programmeType;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getSpuColorId() {
            return spuColorId;
        }

        public int getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInternalColor(String internalColor) {
            this.internalColor = internalColor;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setProgrammeAttribute(String programmeAttribute) {
            this.programmeAttribute = programmeAttribute;
        }

        public void setProgrammeImgPath(String programmeImg) {
            // This pairs with getProgrammeImgPath and writes programmeImg; the field name, not the
            // method name, is what parsing matches.
            this.programmeImg = programmeImg;
        }

        public void setProgrammeName(String programmeName) {
            this.programmeName = programmeName;
        }

        public void setProgrammeType(int programmeType) {
            this.programmeType = programmeType;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSpuColorId(int spuColorId) {
            this.spuColorId = spuColorId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
