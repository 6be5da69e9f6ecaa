package com.zaldatia.lightchain.designer.model.bean;

/**
 * Body of the dynamic delete request: the dynamic to remove. bizType 0 marks a dynamic, as in the
 * like and reply beans.
 */
public class DeleteBean {
    private String dynamicId;
    private int bizType;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getBizType() {
        return bizType;
    }
}
