/*
 * Holds a reply to a comment or to another reply: content id and type, the comment's id and text,
 * the sender and target ids, the reply text and type, and a like delta. Getters and setters store
 * values with no checks.
 */
package com.zaldatia.lightchain.designer.model.bean;

/**
 * 回复评论
 */
public class ReplyBean {

    /**
     * bizId : String,PK
     * bizType : int,类型 (动态 - 0)
     * commentContent : String,评论内容（回复评论 - isReply = true 时，用）
     * commentId : String,评论ID（回复评论 - isReply = true 时，用）
     * fromId : String,用户ID
     * operatingLikeCount : int,点赞/取消点赞（, 1 点赞， -1 取消点赞）
     * replyContent : String,回复内容
     * replyType : int,回复类型（回复评论 - 0，回复回复 - 1）
     * toId : String,回复人ID（回复回复 - replyType = 1 时，用）
     */

    private String bizId;
    private int bizType;
    /**
     * Kept whatever replyType or other fields hold. The isReply flag the notes mention is not a
     * field of this class, so nothing here decides when this field is used.
     */
    private String commentContent;
    private String commentId;
    private String fromId;
    /**
     * The notes give 1 and -1. Any other int, including the default 0, is stored as well.
     */
    private int operatingLikeCount;
    private String replyContent;
    /**
     * Unset reads as 0, the reply-to-comment case, so a reply to a reply must set this to 1
     * explicitly.
     */
    private int replyType;
    /**
     * Setting replyType back to 0 does not clear this field; the two are independent.
     */
    private String toId;

    public String getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getFromId() {
        return fromId;
    }

    public int getOperatingLikeCount() {
        return operatingLikeCount;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyType() {
        return replyType;
    }

    public String getToId() {
        return toId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setOperatingLikeCount(int operatingLikeCount) {
        this.operatingLikeCount = operatingLikeCount;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }
}
