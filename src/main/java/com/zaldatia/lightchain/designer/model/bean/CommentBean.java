/*
 * Holds one comment to post on a piece of content: the content's id and type, its publisher's id,
 * and the comment text. There is no validation, so an unset bizType reads as 0, which is also the
 * value the notes above give for a post.
 */
package com.zaldatia.lightchain.designer.model.bean;

/**
 * 评论博文
 */
public class CommentBean {

    /**
     * bizCreateUser : String,发布人id
     * bizId : String,PK
     * bizType : int,类型 (动态 - 0)
     * commentContent : String,内容
     */

    private String bizCreateUser;
    private String bizId;
    private int bizType;
    private String commentContent;

    public String getBizCreateUser() {
        return bizCreateUser;
    }

    public String getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setBizCreateUser(String bizCreateUser) {
        this.bizCreateUser = bizCreateUser;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    /**
     * Stored as given; no check limits it to the single type the notes list.
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
