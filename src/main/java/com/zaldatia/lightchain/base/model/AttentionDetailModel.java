/*
 * Holds the detail of one post as plain data: its cover image and cover size, author, topic,
 * counters and flags, a list of images, and a list of hot comments. Each image carries labels
 * placed on it, and each hot comment carries its replies. Values go in and out through plain
 * accessors, and every list getter returns the stored list itself, so a caller that edits the
 * returned list edits the model. The only logic is removal by id. deleteHotComment removes a
 * top-level comment from hotComments, and HotCommentsBean.deleteReplyVOSBean removes a reply from
 * that comment's replyVOSBeanList; both search whatever list the last setter stored.
 */
package com.zaldatia.lightchain.base.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AttentionDetailModel {
    private String dynamicCover;
    /**
     * Cover width and height are stored exactly as given, with no check that they are positive,
     * and stay 0 until set.
     */
    private int dynamicCoverWide;
    private int dynamicCoverHeight;
    /**
     * createTimeStr and createTime are separate Strings, and no code here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String createTimeStr;
    private String dynamicId;
    /**
     * The class declares no setter for imgTag, so getImgTag is its only accessor here and it stays
     * null unless assigned outside these accessors.
     */
    private String imgTag;
    /**
     * likeCount is an int with a setter, while likeCountShow below is a long with only a getter;
     * no code links the two, so changing one never updates the other.
     */
    private int likeCount;
    private long likeCountShow;
    private String topicName;
    private int commentCount;
    private String createUser;
    private String createHeadImage;
    /**
     * Unlike the int flags such as isCollect or isLike, isTopicTop is a String, so it must be
     * compared as text rather than as a number.
     */
    private String isTopicTop;
    private int isCollect;
    private int status;
    private String dynamicContent;
    /**
     * sumLikeCount is a long here, but the same-named field in HotCommentsBean and ReplyVOSBean is
     * an int, so copying this value into either needs a narrowing cast.
     */
    private long sumLikeCount;
    private int sourceCount;
    private String auditCause;
    private String createUserNickName;
    private int isCbop;
    private int isArtificialAuth;
    private int isRecommend;
    private String topicId;
    private String createTime;
    private String customerId;
    private int isAttention;
    private int collectCount;
    private String examineResult;
    /**
     * Stays null until setImageSource is called, so readers must handle a null list as well as an
     * empty one.
     */
    private List<ImageSourceBean> imageSource;
    private int auditStatus;
    private int operatingLikeCount;
    /**
     * Unlike replyVOSBeanList in HotCommentsBean, this list has no initialiser; it is null until
     * setHotComments runs, and deleteHotComment then returns false.
     */
    private List<HotCommentsBean> hotComments;
    private int isLike;
    private String dynamicTitle;
    /**
     * The boolean default is false, and its accessors are named isExpansion() and
     * setExpansion(boolean) rather than following the field name.
     */
    private boolean isExpansion;

    /**
     * One image of the post: its URL, pixel size, id, sort value and the labels placed on it.
     * imgSort is stored as given, and nothing in this class orders imageSource by it.
     */
    public static class ImageSourceBean {
        private String imgUrl;
        private int imgWidth;
        private String imgId;
        private String examineResult;
        private int imgHeight;
        /**
         * Null until setLabelColl runs; getLabelColl returns this same list, not a copy.
         */
        private List<LabelCollBean> labelColl;
        private int imgSort;

        /**
         * A label placed on an image at (pointX, pointY) that refers to a business item through
         * bizId, bizType, bizName and the price fields. It also stores imgId and dynamicId, but no
         * code here keeps them equal to the ids of the owning image and post.
         */
        public static class LabelCollBean {
            private int bizType;
            /**
             * goodsSkuHighPrice and goodsPrice are Strings while bizPrice is a double; the three
             * are independent, and nothing converts between them.
             */
            private String goodsSkuHighPrice;
            private String bizImgUrl;
            private int bizStatus;
            private String dynamicId;
            /**
             * The label coordinates are stored unchanged, with no range check, so any bounds the
             * display relies on must be enforced by whoever sets them.
             */
            private double pointX;
            private double pointY;
            private String bizId;
            private String labelValue;
            /**
             * Null until set; the getter returns this list itself.
             */
            private List<String> showLabelList;
            private String bizName;
            private int pointTo;
            private String imgId;
            private String goodsPrice;
            private double bizPrice;
            private String labelId;
            private int goodsType;

            public String getGoodsSkuHighPrice() {
                return goodsSkuHighPrice;
            }

            public void setGoodsSkuHighPrice(String goodsSkuHighPrice) {
                this.goodsSkuHighPrice = goodsSkuHighPrice;
            }

            public List<String> getShowLabelList() {
                return showLabelList;
            }

            public void setShowLabelList(List<String> showLabelList) {
                this.showLabelList = showLabelList;
            }

            public int getBizType() {
                return bizType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public String getBizImgUrl() {
                return bizImgUrl;
            }

            public void setBizImgUrl(String bizImgUrl) {
                this.bizImgUrl = bizImgUrl;
            }

            public int getBizStatus() {
                return bizStatus;
            }

            public void setBizStatus(int bizStatus) {
                this.bizStatus = bizStatus;
            }

            public String getDynamicId() {
                return dynamicId;
            }

            public void setDynamicId(String dynamicId) {
                this.dynamicId = dynamicId;
            }

            public double getPointX() {
                return pointX;
            }

            public void setPointX(double pointX) {
                this.pointX = pointX;
            }

            public double getPointY() {
                return pointY;
            }

            public void setPointY(double pointY) {
                this.pointY = pointY;
            }

            public String getBizId() {
                return bizId;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public String getLabelValue() {
                return labelValue;
            }

            public void setLabelValue(String labelValue) {
                this.labelValue = labelValue;
            }

            public String getBizName() {
                return bizName;
            }

            public void setBizName(String bizName) {
                this.bizName = bizName;
            }

            public int getPointTo() {
                return pointTo;
            }

            public void setPointTo(int pointTo) {
                this.pointTo = pointTo;
            }

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getBizPrice() {
                return bizPrice;
            }

            public void setBizPrice(double bizPrice) {
                this.bizPrice = bizPrice;
            }

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public String getExamineResult() {
            return examineResult;
        }

        public void setExamineResult(String examineResult) {
            this.examineResult = examineResult;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public List<LabelCollBean> getLabelColl() {
            return labelColl;
        }

        public void setLabelColl(List<LabelCollBean> labelColl) {
            this.labelColl = labelColl;
        }

        public int getImgSort() {
            return imgSort;
        }

        public void setImgSort(int imgSort) {
            this.imgSort = imgSort;
        }
    }

    /**
     * A top-level comment on the post: author ("from" fields), counters, flags and its replies. It
     * extends PageModel, and besides the accessors its only logic is deleteReplyVOSBean.
     */
    public static class HotCommentsBean extends PageModel {

        private String commentContent;

        private String createUser;

        /**
         * No setter is declared for fromImgTag, so within this class it is only read through
         * getFromImgTag.
         */
        private String fromImgTag;

        private int sumLikeCount;

        /**
         * Starts at 2 on every new instance rather than 0, and keeps that value until
         * setLoadReplyCount replaces it.
         */
        private int loadReplyCount = 2;

        private int status;

        private String updateUser;

        private int isCbop;

        private int isDeleted;

        private int operatingLikeCount;

        private String fromNickName;

        private String updateTime;

        private int isAuthor;

        private int isLike;

        private String commentId;

        private String createTime;

        private int replyCount;

        private int bizType;

        //回复评论
        private ReplyVOSBean replyVOS;
        /**
         * Initialised to an empty ArrayList, so a fresh comment can be read or searched without a
         * null check. setReplyVOSBeanList(null) brings back the null case that deleteReplyVOSBean
         * guards against. This list is separate from the single replyVOS field, and no code here
         * keeps the two in sync.
         */
        private List<ReplyVOSBean> replyVOSBeanList = new ArrayList<>();

        private String fromId;

        private String fromHeadImage;

        private String bizId;

        private int likeCount;

        /**
         * Returns false without searching when the list is null or the id is null or empty, since
         * TextUtils.isEmpty covers both. Otherwise it scans in order and compares the argument
         * with each reply's replyId, not with the reply's own commentId field. equals is called on
         * the argument, so replies with a null replyId do not throw. Only the first match is
         * removed. For example, with replies whose replyIds are "a", "b", "b", calling with "b"
         * removes the second entry and returns true, leaving "a", "b"; calling with "c" returns
         * false. replyCount is not changed.
         */
        public boolean deleteReplyVOSBean(String commentId) {
            if (replyVOSBeanList == null || TextUtils.isEmpty(commentId)) {
                return false;
            }
            for (ReplyVOSBean replyVOSBean : replyVOSBeanList) {
                if (commentId.equals(replyVOSBean.getReplyId())) {
                    // remove(Object) matches with equals, and ReplyVOSBean declares none, so this
                    // removes the very instance just found. Returning right away matters: with the
                    // default ArrayList, advancing the for-each iterator after a structural change
                    // would throw ConcurrentModificationException.
                    replyVOSBeanList.remove(replyVOSBean);
                    return true;
                }
            }
            return false;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getFromImgTag() {
            return fromImgTag;
        }

        public int getSumLikeCount() {
            return sumLikeCount;
        }

        public void setSumLikeCount(int sumLikeCount) {
            this.sumLikeCount = sumLikeCount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public int getIsCbop() {
            return isCbop;
        }

        public void setIsCbop(int isCbop) {
            this.isCbop = isCbop;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getOperatingLikeCount() {
            return operatingLikeCount;
        }

        public void setOperatingLikeCount(int operatingLikeCount) {
            this.operatingLikeCount = operatingLikeCount;
        }

        public String getFromNickName() {
            return fromNickName;
        }

        public void setFromNickName(String fromNickName) {
            this.fromNickName = fromNickName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public ReplyVOSBean getReplyVOS() {
            return replyVOS;
        }

        public void setReplyVOS(ReplyVOSBean replyVOS) {
            this.replyVOS = replyVOS;
        }

        public String getFromId() {
            return fromId;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public String getFromHeadImage() {
            return fromHeadImage;
        }

        public void setFromHeadImage(String fromHeadImage) {
            this.fromHeadImage = fromHeadImage;
        }

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        /**
         * Returns the live list, so adding to or removing from the result changes this comment's
         * replies directly.
         */
        public List<ReplyVOSBean> getReplyVOSBeanList() {
            return replyVOSBeanList;
        }

        public void setReplyVOSBeanList(List<ReplyVOSBean> replyVOSBeanList) {
            this.replyVOSBeanList = replyVOSBeanList;
        }

        /**
         * Reports 2 for a comment whose count was never set, because of the field initialiser.
         */
        public int getLoadReplyCount() {
            return loadReplyCount;
        }

        public void setLoadReplyCount(int loadReplyCount) {
            this.loadReplyCount = loadReplyCount;
        }

        /**
         * One reply under a hot comment. The from* fields describe its author and the to* fields
         * describe the user being replied to. It holds both a commentId and its own replyId, and
         * deleteReplyVOSBean identifies a reply by replyId.
         */
        public static class ReplyVOSBean {
            private String commentId;

            private String createUser;

            private String replyContent;

            private int status;

            private String updateUser;

            private int isCbop;

            private int isDeleted;

            private int operatingLikeCount;

            private int sumLikeCount;

            private String updateTime;

            private int isAuthor;

            private int isLike;

            private String createTime;

            private String replyId;

            private String toId;

            private int bizType;

            private String toHeadImage;

            private String toNickName;

            private String fromId;

            private String bizId;

            private int likeCount;

            private String fromHeadImage;

            private String fromNickName;

            /**
             * Like the same field in HotCommentsBean, fromImgTag has a getter but no setter in
             * this class.
             */
            private String fromImgTag;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public int getIsCbop() {
                return isCbop;
            }

            public void setIsCbop(int isCbop) {
                this.isCbop = isCbop;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getOperatingLikeCount() {
                return operatingLikeCount;
            }

            public void setOperatingLikeCount(int operatingLikeCount) {
                this.operatingLikeCount = operatingLikeCount;
            }

            public int getSumLikeCount() {
                return sumLikeCount;
            }

            public void setSumLikeCount(int sumLikeCount) {
                this.sumLikeCount = sumLikeCount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(int isAuthor) {
                this.isAuthor = isAuthor;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReplyId() {
                return replyId;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public String getToId() {
                return toId;
            }

            public void setToId(String toId) {
                this.toId = toId;
            }

            public int getBizType() {
                return bizType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public String getToHeadImage() {
                return toHeadImage;
            }

            public void setToHeadImage(String toHeadImage) {
                this.toHeadImage = toHeadImage;
            }

            public String getToNickName() {
                return toNickName;
            }

            public void setToNickName(String toNickName) {
                this.toNickName = toNickName;
            }

            public String getFromId() {
                return fromId;
            }

            public void setFromId(String fromId) {
                this.fromId = fromId;
            }

            public String getBizId() {
                return bizId;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getFromHeadImage() {
                return fromHeadImage;
            }

            public void setFromHeadImage(String fromHeadImage) {
                this.fromHeadImage = fromHeadImage;
            }

            public String getFromNickName() {
                return fromNickName;
            }

            public void setFromNickName(String fromNickName) {
                this.fromNickName = fromNickName;
            }

            public String getFromImgTag() {
                return fromImgTag;
            }
        }
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public int getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public void setDynamicCoverWide(int dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public int getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public void setDynamicCoverHeight(int dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getImgTag() {
        return imgTag;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Getter only; see likeCount above for how this value relates to it.
     */
    public long getLikeCountShow() {
        return likeCountShow;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateHeadImage() {
        return createHeadImage;
    }

    public void setCreateHeadImage(String createHeadImage) {
        this.createHeadImage = createHeadImage;
    }

    /**
     * Returns the raw String flag; callers must compare text, not ints.
     */
    public String getIsTopicTop() {
        return isTopicTop;
    }

    public void setIsTopicTop(String isTopicTop) {
        this.isTopicTop = isTopicTop;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public long getSumLikeCount() {
        return sumLikeCount;
    }

    public void setSumLikeCount(long sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }

    public String getAuditCause() {
        return auditCause;
    }

    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public int getIsCbop() {
        return isCbop;
    }

    public void setIsCbop(int isCbop) {
        this.isCbop = isCbop;
    }

    public int getIsArtificialAuth() {
        return isArtificialAuth;
    }

    public void setIsArtificialAuth(int isArtificialAuth) {
        this.isArtificialAuth = isArtificialAuth;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getExamineResult() {
        return examineResult;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<ImageSourceBean> getImageSource() {
        return imageSource;
    }

    public void setImageSource(List<ImageSourceBean> imageSource) {
        this.imageSource = imageSource;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getOperatingLikeCount() {
        return operatingLikeCount;
    }

    public void setOperatingLikeCount(int operatingLikeCount) {
        this.operatingLikeCount = operatingLikeCount;
    }

    /**
     * Returns the live list that deleteHotComment edits, so a view holding this reference sees
     * removals at once.
     */
    public List<HotCommentsBean> getHotComments() {
        return hotComments;
    }

    public void setHotComments(List<HotCommentsBean> hotComments) {
        this.hotComments = hotComments;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    /**
     * Reads the isExpansion field; callers set it with setExpansion.
     */
    public boolean isExpansion() {
        return isExpansion;
    }

    public void setExpansion(boolean expansion) {
        isExpansion = expansion;
    }

    /**
     * Works like HotCommentsBean.deleteReplyVOSBean, but matches each entry's getCommentId. It
     * returns false when hotComments was never set or the id is null or empty. Only the first
     * matching comment is removed, and commentCount is left unchanged. For example, with comments
     * whose ids are "x" and "y", calling with "y" leaves only "x" and returns true.
     */
    public boolean deleteHotComment(String commentId) {
        if (hotComments == null || TextUtils.isEmpty(commentId)) {
            return false;
        }
        for (HotCommentsBean hotCommentsBean : hotComments) {
            if (commentId.equals(hotCommentsBean.getCommentId())) {
                // Returning at once stops the for-each loop before its iterator advances past a
                // structural change, which on an ArrayList would throw
                // ConcurrentModificationException.
                hotComments.remove(hotCommentsBean);
                return true;
            }
        }
        return false;
    }
}
