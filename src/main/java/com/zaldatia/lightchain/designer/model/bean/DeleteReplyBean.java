/*
 * Names a reply to delete by its own id and the id of the post it sits under; both strings stay
 * null until set.
 */
package com.zaldatia.lightchain.designer.model.bean;

public class DeleteReplyBean {
    private String dynamicId;
    private String replyId;

    public String getDynamicId() {
        return dynamicId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
