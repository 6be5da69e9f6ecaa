/*
 * Holds a label response parsed from JSON by Gson: status fields code, msg and success, a list of
 * DataBean labels, and label fields of its own. Each objectFromData builds a new Gson and maps
 * JSON keys to field names, so keys must match isRecommend, isEmploy and the other fields as
 * spelled. Each DataBean reports its item type by parsing isEmploy as an integer.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SetTagModel implements Serializable {

    private String code;
    /**
     * Null when the JSON lacks the key; getData returns it as is.
     */
    private List<DataBean> data;
    private String labelId;
    private String labelName;
    private String labelSubjection;
    private String labelType;
    private String msg;
    private boolean success;

    public static class DataBean implements MultiItemEntity, Serializable {
        /**
         * A selection flag kept by setChoose and isChoose; no other member reads or writes it.
         */
        private boolean choose;
        private String isEmploy;
        /**
         * Gson maps the JSON key isRecommend to this field, while the Java accessors are
         * isRecommend() and setRecommend.
         */
        private boolean isRecommend;
        private String labelId;
        private String labelName;
        private String labelSubjection;

        public static DataBean objectFromData(String str) {
            // Gson returns null for a null or empty string and throws JsonSyntaxException on
            // malformed JSON.
            return new Gson().fromJson(str, DataBean.class);
        }

        public String getIsEmploy() {
            return this.isEmploy;
        }

        @Override
        public int getItemType() {
            // isEmploy must hold decimal digits; for example, "1" gives type 1. A null or
            // non-numeric value makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(this.isEmploy);
        }

        public String getLabelId() {
            return this.labelId;
        }

        public String getLabelName() {
            return this.labelName;
        }

        public String getLabelSubjection() {
            return this.labelSubjection;
        }

        public boolean isChoose() {
            return this.choose;
        }

        public boolean isRecommend() {
            return this.isRecommend;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public void setIsEmploy(String isEmploy) {
            this.isEmploy = isEmploy;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setLabelSubjection(String labelSubjection) {
            this.labelSubjection = labelSubjection;
        }

        public void setRecommend(boolean recommend) {
            this.isRecommend = recommend;
        }
    }

    public static SetTagModel objectFromData(String str) {
        // Same parsing as DataBean.objectFromData, applied to the whole response including the
        // nested data list.
        return new Gson().fromJson(str, SetTagModel.class);
    }

    public String getCode() {
        return this.code;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public String getLabelId() {
        return this.labelId;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public String getLabelSubjection() {
        return this.labelSubjection;
    }

    public String getLabelType() {
        return this.labelType;
    }

    public String getMsg() {
        return this.msg;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelSubjection(String labelSubjection) {
        this.labelSubjection = labelSubjection;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
