/*
 * Subclasses the reply bean of the comments model and redeclares the reply data as its own fields.
 * Each @Override accessor reads or writes the field declared here, so code holding the object
 * through a ReplyVOSBean reference gets these values. The class adds createType, the only field
 * typed as Object, with its own getter and setter. No method computes or checks anything; values
 * are stored as given, with 0 or null defaults.
 */
package com.zaldatia.lightchain.designer.model;

/**
 * Because it extends ReplyVOSBean, an instance can go anywhere that bean type is expected, such as
 * a list of replies.
 */
public class ReplyListModel extends CommentsModel.ReplyVOSBean{

    private String bizId;
    private int bizType;
    private String commentId;
    private String createTime;
    /**
     * Typed as Object, so whatever a deserializer or caller puts here (string, number, map or
     * null) is kept as is, and readers must check its type before casting.
     */
    private Object createType;
    private String createUser;
    private String fromHeadImage;
    private String fromId;
    private String fromNickName;
    /**
     * isDeleted, isLike and status are ints here, unlike the String fields of the like and collect
     * message, so a value of 0 is also the default when unset.
     */
    private int isDeleted;
    private int isLike;
    /**
     * likeCount, operatingLikeCount and sumLikeCount are stored separately; sumLikeCount is never
     * derived here, so with likeCount 3 and operatingLikeCount 1 it still reads whatever was last
     * set, not 4.
     */
    private int likeCount;
    private int operatingLikeCount;
    private String replyContent;
    private String replyId;
    private int status;
    private int sumLikeCount;
    private String toHeadImage;
    private String toId;
    private String toNickName;
    private String updateTime;
    private String updateUser;



    /**
     * Overriding both getter and setter keeps reads and writes on the same field here; overriding
     * only one of a pair would make the other act on the superclass's state.
     */
    @Override
    public String getBizId() {
        return bizId;
    }

    @Override
    public int getBizType() {
        return bizType;
    }

    @Override
    public String getCommentId() {
        return commentId;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    public Object getCreateType() {
        return createType;
    }

    @Override
    public String getCreateUser() {
        return createUser;
    }

    @Override
    public String getFromHeadImage() {
        return fromHeadImage;
    }

    @Override
    public String getFromId() {
        return fromId;
    }

    @Override
    public String getFromNickName() {
        return fromNickName;
    }

    @Override
    public int getIsDeleted() {
        return isDeleted;
    }

    @Override
    public int getIsLike() {
        return isLike;
    }

    @Override
    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public int getOperatingLikeCount() {
        return operatingLikeCount;
    }

    @Override
    public String getReplyContent() {
        return replyContent;
    }

    @Override
    public String getReplyId() {
        return replyId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getSumLikeCount() {
        return sumLikeCount;
    }

    @Override
    public String getToHeadImage() {
        return toHeadImage;
    }

    @Override
    public String getToId() {
        return toId;
    }

    @Override
    public String getToNickName() {
        return toNickName;
    }

    @Override
    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public String getUpdateUser() {
        return updateUser;
    }

    @Override
    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    @Override
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateType(Object createType) {
        this.createType = createType;
    }

    @Override
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    @Override
    public void setFromHeadImage(String fromHeadImage) {
        this.fromHeadImage = fromHeadImage;
    }

    @Override
    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    @Override
    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    @Override
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    @Override
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void setOperatingLikeCount(int operatingLikeCount) {
        this.operatingLikeCount = operatingLikeCount;
    }

    @Override
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    @Override
    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setSumLikeCount(int sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    @Override
    public void setToHeadImage(String toHeadImage) {
        this.toHeadImage = toHeadImage;
    }

    @Override
    public void setToId(String toId) {
        this.toId = toId;
    }

    @Override
    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    @Override
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
