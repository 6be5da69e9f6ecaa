/*
 * Names a comment to delete by its own id and the id of the post it belongs to; both are plain
 * strings with no checks.
 */
package com.zaldatia.lightchain.designer.model.bean;

public class DeleteCommentBean {
    private String dynamicId;
    private String commentId;

    public String getCommentId() {
        return commentId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
