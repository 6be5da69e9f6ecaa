/*
 * Carries one attention-list item, its hot comments and each comment's reply, as plain mutable
 * fields behind getters and setters. Values come back from the getters exactly as they were
 * stored, and no method computes, validates or links one field to another. Three levels nest: the
 * item holds a list of HotCommentsBean, and each HotCommentsBean holds a single ReplyVOSBean.
 * Unset String and object fields read as null, and unset ints read as 0.
 */
package com.zaldatia.lightchain.designer.model;

import java.util.List;

public class AttentionListItemModel {

    /**
     * auditCause, auditStatus and examineResult are stored independently, and setting one never
     * updates the others.
     */
    private String auditCause;
    private int auditStatus;
    /**
     * The counters below are separate ints with no range check, so a negative value passes through
     * as given, and setLikeCount does not touch sumLikeCount.
     */
    private int collectCount;
    private int commentCount;
    private String createHeadImage;
    /**
     * createTime and createTimeStr are two unrelated Strings; nothing here parses one or derives
     * the other, so callers must set both if both are read.
     */
    private String createTime;
    private String createTimeStr;
    /**
     * createUser and customerId are separate Strings, and the class does not require either one to
     * be set.
     */
    private String createUser;
    private String createUserNickName;
    private String customerId;
    private String dynamicContent;
    private String dynamicCover;
    /**
     * Cover size is kept as two ints that read 0 when never set, so a caller that divides height
     * by width must handle a zero width itself.
     */
    private int dynamicCoverHeight;
    private int dynamicCoverWide;
    private String dynamicId;
    private String dynamicKey;
    private String dynamicTitle;
    private String examineResult;
    private String imgTag;
    private int isArtificialAuth;
    /**
     * The is-prefixed fields are ints, not booleans; this class gives no meaning to particular
     * values, and changing isLike leaves likeCount unchanged.
     */
    private int isAttention;
    private int isCbop;
    private int isCollect;
    private int isLike;
    private int isRecommend;
    private int likeCount;
    private int sourceCount;
    private int status;
    private int sumLikeCount;
    /**
     * Null until set, with no empty-list default, so callers that iterate it must check for null
     * first.
     */
    private List<HotCommentsBean> hotComments;

    public String getAuditCause() {
        return auditCause;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreateHeadImage() {
        return createHeadImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public int getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public int getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public String getExamineResult() {
        return examineResult;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this item and by
     * every other holder of the same list.
     */
    public List<HotCommentsBean> getHotComments() {
        return hotComments;
    }

    public String getImgTag() {
        return imgTag;
    }

    public int getIsArtificialAuth() {
        return isArtificialAuth;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsCbop() {
        return isCbop;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public int getStatus() {
        return status;
    }

    public int getSumLikeCount() {
        return sumLikeCount;
    }

    /**
     * Each setter stores its argument as given, with no null check.
     */
    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreateHeadImage(String createHeadImage) {
        this.createHeadImage = createHeadImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setDynamicCoverHeight(int dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public void setDynamicCoverWide(int dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    /**
     * Keeps the caller's list reference, so later edits through either reference show in both.
     */
    public void setHotComments(List<HotCommentsBean> hotComments) {
        this.hotComments = hotComments;
    }

    public void setIsArtificialAuth(int isArtificialAuth) {
        this.isArtificialAuth = isArtificialAuth;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCbop(int isCbop) {
        this.isCbop = isCbop;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * sourceCount is a plain counter with no tie to any list in this class.
     */
    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumLikeCount(int sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    /**
     * A static nested class, so it can be built without an AttentionListItemModel instance; it is
     * the element type of hotComments.
     */
    public static class HotCommentsBean {

        private String bizId;
        private int bizType;
        private String commentContent;
        private String commentId;
        private String createTime;
        private String fromHeadImage;
        private String fromId;
        private String fromImgTag;
        private String fromNickName;
        private int isLike;
        private int likeCount;
        /**
         * replyCount is not derived from replyVOS, which holds at most one reply, so the two can
         * disagree.
         */
        private int replyCount;
        /**
         * Holds one ReplyVOSBean, not a list, and it stays null until setReplyVOS is called.
         */
        private ReplyVOSBean replyVOS;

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

        public int getIsLike() {
            return isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public ReplyVOSBean getReplyVOS() {
            return replyVOS;
        }

        /**
         * Reads sumLikeCount, whose field is declared further down; where a field sits in the
         * source has no effect, and an unset value reads 0.
         */
        public int getSumLikeCount() {
            return sumLikeCount;
        }

        private int sumLikeCount;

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

        public void setFromHeadImage(String fromHeadImage) {
            this.fromHeadImage = fromHeadImage;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public void setFromNickName(String fromNickName) {
            this.fromNickName = fromNickName;
        }

        /**
         * Changing isLike here does not adjust likeCount, so a caller toggling a like must set
         * both. For example, moving isLike from 0 to 1 with likeCount 5 leaves the count at 5
         * until setLikeCount(6) is called.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setReplyVOS(ReplyVOSBean replyVOS) {
            this.replyVOS = replyVOS;
        }

        /**
         * Static nested type for the reply held by a hot comment. It keeps two parallel sets of
         * id, nick name and head image, one prefixed from and one prefixed to, and never compares
         * them.
         */
        public static class ReplyVOSBean {

            /**
             * commentId is stored beside replyId, with no check that it matches the enclosing
             * HotCommentsBean's commentId.
             */
            private String commentId;
            private String createTime;
            private String fromHeadImage;
            private String fromId;
            private String fromImgTag;
            private String fromNickName;
            private int isLike;
            private int likeCount;
            /**
             * replyContent is an unchecked String, so null or empty text is kept as is.
             */
            private String replyContent;
            private String replyId;
            private String toHeadImage;
            private String toId;
            private String toNickName;

            public String getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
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

            public int getIsLike() {
                return isLike;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyId() {
                return replyId;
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

            /**
             * Each setter overwrites one field and leaves the rest untouched.
             */
            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setToHeadImage(String toHeadImage) {
                this.toHeadImage = toHeadImage;
            }

            public void setToId(String toId) {
                this.toId = toId;
            }

            /**
             * toId, toNickName and toHeadImage are set separately, so a partial update can leave
             * them out of step with each other.
             */
            public void setToNickName(String toNickName) {
                this.toNickName = toNickName;
            }
        }
    }
}
