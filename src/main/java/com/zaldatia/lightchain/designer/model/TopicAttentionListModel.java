/*
 * Holds one page of results as four Integer counters plus a list of RecordsBean entries, where
 * each entry is a flat holder of per-item values of mixed types. Every accessor reads or writes
 * its field directly: nothing validates input, copies lists, supplies defaults or derives one
 * value from another, so the counters are never checked against the list's length. Setters can be
 * called in any order and any number of times, and the last call wins. Because all fields are
 * boxed types or Object, a field that was never set reads as null.
 */
package com.zaldatia.lightchain.designer.model;

import java.util.List;

public class TopicAttentionListModel {

    /**
     * total, size, current and pages are independent; nothing here computes pages from the others,
     * so with total 25 and size 10 set, pages stays null until setPages is called.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Integer pages;
    /**
     * Holds the list passed to setRecords, not a copy, and is null until set; its length is not
     * tied to size or total.
     */
    private List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * holder's records, and later changes the setter's caller makes to its own list are seen here
     * too.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Accepts null, after which getRecords returns null, so code iterating the records must check
     * for it first.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested, so entries are created without an outer TopicAttentionListModel instance, and
     * no entry shares state with its siblings or the outer holder.
     */
    public static class RecordsBean {

        /**
         * Fields typed Object accept any value, so readers must check the runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object auditCause;
        /**
         * Holds boxed Long values; the list itself and any element may be null, and unboxing a
         * null element throws NullPointerException.
         */
        private List<Long> classifyIds;
        private Integer collectCount;
        private Integer commentCount;
        private String createHeadImage;
        /**
         * createTime and createTimeStr are separate Strings; neither is parsed here or kept in
         * step with the other.
         */
        private String createTime;
        private String createTimeStr;
        private Integer createType;
        private String createUser;
        private String createUserNickName;
        private Object createUserPhone;
        private String customerId;
        private String dynamicContent;
        private String dynamicCover;
        /**
         * The cover dimensions are boxed Doubles and null when unset, so using them in arithmetic
         * unboxes them and throws NullPointerException on null.
         */
        private Double dynamicCoverHeight;
        private Double dynamicCoverWide;
        private Long dynamicId;
        private Integer dynamicLabel;
        private Object dynamicSort;
        private String dynamicTitle;
        private Object examineResult;
        private Object imgLabelBizIds;
        /**
         * isAttention is declared Object while isCollect, isLike and the other is-prefixed fields
         * are Integer, so it cannot be compared as a number without a type check and cast.
         */
        private Object isAttention;
        /**
         * These Integer fields are plain numbers, not booleans; an expression like getIsLike() ==
         * 1 unboxes the field and throws NullPointerException when it is null, whereas
         * Integer.valueOf(1).equals(getIsLike()) returns false instead.
         */
        private Integer isCollect;
        private Integer isDeleted;
        private Integer isLike;
        private Integer isTopicTop;
        private Object jobId;
        /**
         * likeCount, operatingLikeCount and sumLikeCount are stored independently; sumLikeCount is
         * not computed from the other two, so setting likeCount 4 and operatingLikeCount 6 leaves
         * sumLikeCount at whatever was last set, or null.
         */
        private Integer likeCount;
        private Integer onlineType;
        private Integer operatingLikeCount;
        /**
         * operationBrowseNum and realityBrowseNum are likewise kept apart; no total is derived
         * from them in this class.
         */
        private Integer operationBrowseNum;
        private String publishTime;
        private Integer realityBrowseNum;
        private Integer sourceCount;
        private Integer status;
        private Object strongRecommendJobId;
        private Integer strongRecommendStatus;
        private Object strongRecommendTime;
        private Integer strongRecommendType;
        private Integer sumLikeCount;
        private String topicId;
        private String topicName;
        private Object topicTopTime;
        private Object updateTime;
        private Object updateUser;

        public Object getAuditCause() {
            return auditCause;
        }

        public List<Long> getClassifyIds() {
            return classifyIds;
        }

        public Integer getCollectCount() {
            return collectCount;
        }

        public Integer getCommentCount() {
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

        public Integer getCreateType() {
            return createType;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserNickName() {
            return createUserNickName;
        }

        public Object getCreateUserPhone() {
            return createUserPhone;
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

        public Double getDynamicCoverHeight() {
            return dynamicCoverHeight;
        }

        public Double getDynamicCoverWide() {
            return dynamicCoverWide;
        }

        /**
         * Returns a Long, so comparing two ids with == compares references and can be false for
         * equal values outside the small cached range; equals compares the values.
         */
        public Long getDynamicId() {
            return dynamicId;
        }

        public Integer getDynamicLabel() {
            return dynamicLabel;
        }

        public Object getDynamicSort() {
            return dynamicSort;
        }

        public String getDynamicTitle() {
            return dynamicTitle;
        }

        public Object getExamineResult() {
            return examineResult;
        }

        public Object getImgLabelBizIds() {
            return imgLabelBizIds;
        }

        public Object getIsAttention() {
            return isAttention;
        }

        public Integer getIsCollect() {
            return isCollect;
        }

        public Integer getIsDeleted() {
            return isDeleted;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public Integer getIsTopicTop() {
            return isTopicTop;
        }

        public Object getJobId() {
            return jobId;
        }

        public Integer getLikeCount() {
            return likeCount;
        }

        public Integer getOnlineType() {
            return onlineType;
        }

        public Integer getOperatingLikeCount() {
            return operatingLikeCount;
        }

        public Integer getOperationBrowseNum() {
            return operationBrowseNum;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public Integer getRealityBrowseNum() {
            return realityBrowseNum;
        }

        public Integer getSourceCount() {
            return sourceCount;
        }

        public Integer getStatus() {
            return status;
        }

        public Object getStrongRecommendJobId() {
            return strongRecommendJobId;
        }

        public Integer getStrongRecommendStatus() {
            return strongRecommendStatus;
        }

        public Object getStrongRecommendTime() {
            return strongRecommendTime;
        }

        public Integer getStrongRecommendType() {
            return strongRecommendType;
        }

        public Integer getSumLikeCount() {
            return sumLikeCount;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public Object getTopicTopTime() {
            return topicTopTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setAuditCause(Object auditCause) {
            this.auditCause = auditCause;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getClassifyIds.
         */
        public void setClassifyIds(List<Long> classifyIds) {
            this.classifyIds = classifyIds;
        }

        public void setCollectCount(Integer collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(Integer commentCount) {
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

        public void setCreateType(Integer createType) {
            this.createType = createType;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateUserNickName(String createUserNickName) {
            this.createUserNickName = createUserNickName;
        }

        public void setCreateUserPhone(Object createUserPhone) {
            this.createUserPhone = createUserPhone;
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

        public void setDynamicCoverHeight(Double dynamicCoverHeight) {
            this.dynamicCoverHeight = dynamicCoverHeight;
        }

        public void setDynamicCoverWide(Double dynamicCoverWide) {
            this.dynamicCoverWide = dynamicCoverWide;
        }

        /**
         * Accepts null, leaving getDynamicId null; nothing here requires an entry to carry an id.
         */
        public void setDynamicId(Long dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setDynamicLabel(Integer dynamicLabel) {
            this.dynamicLabel = dynamicLabel;
        }

        public void setDynamicSort(Object dynamicSort) {
            this.dynamicSort = dynamicSort;
        }

        public void setDynamicTitle(String dynamicTitle) {
            this.dynamicTitle = dynamicTitle;
        }

        public void setExamineResult(Object examineResult) {
            this.examineResult = examineResult;
        }

        public void setImgLabelBizIds(Object imgLabelBizIds) {
            this.imgLabelBizIds = imgLabelBizIds;
        }

        public void setIsAttention(Object isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsDeleted(Integer isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public void setIsTopicTop(Integer isTopicTop) {
            this.isTopicTop = isTopicTop;
        }

        public void setJobId(Object jobId) {
            this.jobId = jobId;
        }

        public void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public void setOnlineType(Integer onlineType) {
            this.onlineType = onlineType;
        }

        public void setOperatingLikeCount(Integer operatingLikeCount) {
            this.operatingLikeCount = operatingLikeCount;
        }

        public void setOperationBrowseNum(Integer operationBrowseNum) {
            this.operationBrowseNum = operationBrowseNum;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setRealityBrowseNum(Integer realityBrowseNum) {
            this.realityBrowseNum = realityBrowseNum;
        }

        public void setSourceCount(Integer sourceCount) {
            this.sourceCount = sourceCount;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStrongRecommendJobId(Object strongRecommendJobId) {
            this.strongRecommendJobId = strongRecommendJobId;
        }

        public void setStrongRecommendStatus(Integer strongRecommendStatus) {
            this.strongRecommendStatus = strongRecommendStatus;
        }

        public void setStrongRecommendTime(Object strongRecommendTime) {
            this.strongRecommendTime = strongRecommendTime;
        }

        public void setStrongRecommendType(Integer strongRecommendType) {
            this.strongRecommendType = strongRecommendType;
        }

        public void setSumLikeCount(Integer sumLikeCount) {
            this.sumLikeCount = sumLikeCount;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicTopTime(Object topicTopTime) {
            this.topicTopTime = topicTopTime;
        }

        /**
         * updateTime is Object while createTime and publishTime are Strings, so code that formats
         * these times must handle each type separately.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Like every setter in this class, stores the value as given with no check, so null or any
         * object type is accepted.
         */
        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }
}
