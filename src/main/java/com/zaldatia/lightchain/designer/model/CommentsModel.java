/*
 * Holds one comment and one reply as mutable data objects with plain getters and setters, and no
 * checks or logic. The comment links to its reply through the replyVOS field, which holds one
 * ReplyVOSBean instance rather than a list. The reply class repeats most comment fields, swaps
 * commentContent for replyContent and replyId, and adds to* fields. Times are plain strings and
 * flags and counts are ints, so nothing is parsed or checked. Unset fields default to null or
 * zero.
 */
package com.zaldatia.lightchain.designer.model;

/**
 * description：评论
 */
public class CommentsModel {

    private String bizId;
    /**
     * bizType is a plain int with no range enforced. It defaults to zero when never set, which
     * cannot be told apart from an explicit zero.
     */
    private int bizType;
    private String commentContent;
    private String commentId;
    /**
     * createTime and updateTime are kept as strings exactly as given; no date format is parsed or
     * checked here.
     */
    private String createTime;
    private String createUser;
    private String fromHeadImage;
    private String fromId;
    private String fromImgTag;
    private String fromNickName;
    /**
     * isDeleted, isLike and status are ints rather than booleans, so the setters keep any value
     * passed, not just two states.
     */
    private int isDeleted;
    private int isLike;
    /**
     * likeCount, operatingLikeCount and sumLikeCount are stored independently. No method here adds
     * one to another, so this class does not keep sumLikeCount equal to any sum of the others.
     */
    private int likeCount;
    private int operatingLikeCount;
    /**
     * remainReplyCount and replyCount are separate values. Nothing here derives one from the other
     * or from replyVOS, which holds at most one reply.
     */
    private int remainReplyCount;
    private int replyCount;
    /**
     * Holds a single reply object, not a collection, and stays null until setReplyVOS is called.
     */
    private ReplyVOSBean replyVOS;
    private int status;
    private int sumLikeCount;
    private String updateTime;
    private String updateUser;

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

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFromHeadImage() {
        return fromHeadImage;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromImgTag() {
        return fromImgTag;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getOperatingLikeCount() {
        return operatingLikeCount;
    }

    public int getRemainReplyCount() {
        return remainReplyCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Returns the stored reference itself, so changes made through it show in this comment object.
     * The result is null when no reply was set.
     */
    public ReplyVOSBean getReplyVOS() {
        return replyVOS;
    }

    public int getStatus() {
        return status;
    }

    public int getSumLikeCount() {
        return sumLikeCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFromHeadImage(String fromHeadImage) {
        this.fromHeadImage = fromHeadImage;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setOperatingLikeCount(int operatingLikeCount) {
        this.operatingLikeCount = operatingLikeCount;
    }

    public void setRemainReplyCount(int remainReplyCount) {
        this.remainReplyCount = remainReplyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Stores the given reference without copying. Passing null clears the reply.
     */
    public void setReplyVOS(ReplyVOSBean replyVOS) {
        this.replyVOS = replyVOS;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumLikeCount(int sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Static nested class, so a reply can be created and filled without any enclosing
     * CommentsModel instance. It has no object reference back to a parent. Its only tie is its own
     * commentId string, which nothing here compares with the parent's.
     */
    public static class ReplyVOSBean {

        private String bizId;
        private int bizType;
        private String commentId;
        private String createTime;
        private String createUser;
        private String fromHeadImage;
        private String fromId;
        private String fromImgTag;
        private String fromNickName;
        /**
         * These int flags and counters are held separately from the outer class's fields of the
         * same names, so changing a reply's values does not touch the parent's counts.
         */
        private int isDeleted;
        private int isLike;
        private int likeCount;
        private int operatingLikeCount;
        /**
         * replyContent takes the place of the outer class's commentContent. The reply carries both
         * replyId and commentId.
         */
        private String replyContent;
        private String replyId;
        private int status;
        private int sumLikeCount;
        /**
         * The to* fields mirror the from* naming for the other side of the reply. All three are
         * independent strings, with no check that they are set together.
         */
        private String toHeadImage;
        private String toId;
        private String toNickName;
        private String updateTime;
        private String updateUser;

        public String getBizId() {
            return bizId;
        }

        public int getBizType() {
            return bizType;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getFromHeadImage() {
            return fromHeadImage;
        }

        public String getFromId() {
            return fromId;
        }

        public String getFromImgTag() {
            return fromImgTag;
        }

        public String getFromNickName() {
            return fromNickName;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getOperatingLikeCount() {
            return operatingLikeCount;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyId() {
            return replyId;
        }

        public int getStatus() {
            return status;
        }

        public int getSumLikeCount() {
            return sumLikeCount;
        }

        public String getToHeadImage() {
            return toHeadImage;
        }

        public String getToId() {
            return toId;
        }

        public String getToNickName() {
            return toNickName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        /**
         * Sets only the reply's own commentId string. This does not attach the reply to any
         * CommentsModel; only setReplyVOS on the outer object does that.
         */
        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setFromHeadImage(String fromHeadImage) {
            this.fromHeadImage = fromHeadImage;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public void setFromNickName(String fromNickName) {
            this.fromNickName = fromNickName;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setOperatingLikeCount(int operatingLikeCount) {
            this.operatingLikeCount = operatingLikeCount;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSumLikeCount(int sumLikeCount) {
            this.sumLikeCount = sumLikeCount;
        }

        public void setToHeadImage(String toHeadImage) {
            this.toHeadImage = toHeadImage;
        }

        public void setToId(String toId) {
            this.toId = toId;
        }

        public void setToNickName(String toNickName) {
            this.toNickName = toNickName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
