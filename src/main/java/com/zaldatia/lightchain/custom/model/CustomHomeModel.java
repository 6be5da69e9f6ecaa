/*
 * Holds one home-page section: its field descriptors (id, name, remark, background and a numeric
 * type), a product summary, and a list of programme entries. The one-piece price is the only value
 * processed on read: a null or empty value becomes "0.00", and any other value is passed through
 * BigDecimalUtils.mul with a factor of "1" and 2 as the last argument. All other accessors return
 * their fields as stored, and lists are kept by reference.
 */
package com.zaldatia.lightchain.custom.model;

import android.text.TextUtils;

import com.zaldatia.xlibrary.utils.BigDecimalUtils;

import java.util.List;

public class CustomHomeModel {
    private String joinSpu;
    private String spuName;
    private String spuUprice;
    private String spuImg;
    private String onePiecePrice;
    private String fieldBgUrl;
    private String fieldId;
    private String fieldName;
    private String fieldRemark;
    /**
     * Also serves as the adapter item type in CustomHomePageModel.RecordsBean, so changing these
     * values changes which item type a section reports to the list.
     */
    private int fieldType;
    private List<ProgrammeCollBean> programmeColl;

    public String getFieldBgUrl() {
        return fieldBgUrl;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldRemark() {
        return fieldRemark;
    }

    public int getFieldType() {
        return fieldType;
    }

    public String getJoinSpu() {
        return joinSpu;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an unset price reads as "0.00". Any
     * other text is returned as the helper's result rather than the raw field.
     */
    public String getOnePiecePrice() {
        return TextUtils.isEmpty(onePiecePrice) ? "0.00" : BigDecimalUtils.mul(onePiecePrice, "1",2);
    }

    public List<ProgrammeCollBean> getProgrammeColl() {
        return programmeColl;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSpuUprice() {
        return spuUprice;
    }

    public void setFieldBgUrl(String fieldBgUrl) {
        this.fieldBgUrl = fieldBgUrl;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldRemark(String fieldRemark) {
        this.fieldRemark = fieldRemark;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setJoinSpu(String joinSpu) {
        this.joinSpu = joinSpu;
    }

    /**
     * Stores the raw text, so the field itself may hold null or an empty string; only the getter
     * substitutes "0.00".
     */
    public void setOnePiecePrice(String onePiecePrice) {
        this.onePiecePrice = onePiecePrice;
    }


    public void setProgrammeColl(List<ProgrammeCollBean> programmeColl) {
        this.programmeColl = programmeColl;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSpuUprice(String spuUprice) {
        this.spuUprice = spuUprice;
    }

    /**
     * Programme entry within a section. It has its own fieldId, and nothing here checks that it
     * matches the enclosing model's fieldId.
     */
    public static class ProgrammeCollBean {
        private String clothesUno;
        private String cover;
        private String fieldId;
        private String programmeId;
        /**
         * sort is stored only; the programme list keeps the order it was set in.
         */
        private int sort;
        private String spuName;

        public String getClothesUno() {
            return clothesUno;
        }

        public String getCover() {
            return cover;
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getProgrammeId() {
            return programmeId;
        }

        public int getSort() {
            return sort;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setClothesUno(String clothesUno) {
            this.clothesUno = clothesUno;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public void setProgrammeId(String programmeId) {
            this.programmeId = programmeId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }
    }
}
