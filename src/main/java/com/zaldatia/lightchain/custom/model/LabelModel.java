/*
 * Holds one label with its id, name, an int subjection value and an int selection flag. Each value
 * can be read and written either directly or through its getter and setter.
 */
package com.zaldatia.lightchain.custom.model;

public class LabelModel {
    //标签ID
    public String labelId;
    //标签名称
    public String labelName;
    //标签归属
    public int labelSubjection;
    //是否选中
    public int isEmploy;

    /**
     * The int fields read 0 when never assigned. The field and its getter or setter always see the
     * same value.
     */
    public int getIsEmploy() {
        return isEmploy;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelSubjection() {
        return labelSubjection;
    }

    public void setIsEmploy(int isEmploy) {
        this.isEmploy = isEmploy;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelSubjection(int labelSubjection) {
        this.labelSubjection = labelSubjection;
    }
}
