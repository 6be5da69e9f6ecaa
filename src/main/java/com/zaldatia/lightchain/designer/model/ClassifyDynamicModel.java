/*
 * Holds one dynamic record under a classification as plain mutable fields with getters and
 * setters. Values are stored and returned as given: no method parses the time strings, checks a
 * range, or keeps the like, browse and comment counters consistent with one another. The two id
 * collections are typed List<?>, so their elements come back only as Object. Unset ints read 0,
 * and unset Strings and lists read null.
 */
package com.zaldatia.lightchain.designer.model;

import java.util.List;

public class ClassifyDynamicModel {

    /**
     * auditCause and examineResult are independent Strings, and nothing here sets one from the
     * other.
     */
    private String auditCause;
    private int collectCount;
    private int commentCount;
    private String createHeadImage;
    /**
     * Timestamps are Strings that are never parsed here; createTime and createTimeStr can disagree
     * because neither is derived from the other.
     */
    private String createTime;
    private String createTimeStr;
    private int createType;
    private String createUser;
    private String createUserNickName;
    /**
     * createUserPhone is stored and returned as raw text, with no formatting.
     */
    private String createUserPhone;
    private String customerId;
    private String dynamicCover;
    /**
     * Cover size reads 0 when unset, so any ratio a caller computes from these two must guard
     * against a zero width.
     */
    private int dynamicCoverHeight;
    private int dynamicCoverWide;
    private String dynamicId;
    private int dynamicLabel;
    private int dynamicSort;
    private String dynamicTitle;
    private String examineResult;
    private String imgLabelBizIds;
    /**
     * imgLabelBizIds is one String, not a list, and this class does not split it.
     */
    private String imgTag;
    /**
     * The is-prefixed fields are ints with no value check, and changing isLike or isCollect leaves
     * likeCount and collectCount unchanged.
     */
    private int isAttention;
    private int isCollect;
    private int isDeleted;
    private int isLike;
    private int isOfficial;
    private int isStrongRecommend;
    private int isTopicTop;
    private String jobExecuteTime;
    private String jobId;
    /**
     * likeCount, operatingLikeCount and sumLikeCount are three separate ints, and setting any one
     * of them does not recompute sumLikeCount.
     */
    private int likeCount;
    private int onlineType;
    private int operatingLikeCount;
    /**
     * Browse counts are split into operationBrowseNum and realityBrowseNum, and no combined total
     * is stored or computed here. A caller that needs 120 plus 30 equals 150 must add them itself.
     */
    private int operationBrowseNum;
    private String publishTime;
    private int realityBrowseNum;
    private int sourceCount;
    private int status;
    private int sumLikeCount;
    /**
     * topicTopTime is a String kept apart from isTopicTop, so clearing one does not clear the
     * other.
     */
    private String topicTopTime;
    private String updateTime;
    private String updateUser;
    /**
     * These are wildcard lists: the setters accept a List of any element type, and through List<?>
     * callers can read elements only as Object and can add nothing but null.
     */
    private List<?> classifyIds;
    private List<?> topicIds;

    public String getAuditCause() {
        return auditCause;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this model.
     */
    public List<?> getClassifyIds() {
        return classifyIds;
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

    public int getCreateType() {
        return createType;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public String getCustomerId() {
        return customerId;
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

    public int getDynamicLabel() {
        return dynamicLabel;
    }

    public int getDynamicSort() {
        return dynamicSort;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public String getExamineResult() {
        return examineResult;
    }

    public String getImgLabelBizIds() {
        return imgLabelBizIds;
    }

    public String getImgTag() {
        return imgTag;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsStrongRecommend() {
        return isStrongRecommend;
    }

    public int getIsTopicTop() {
        return isTopicTop;
    }

    public String getJobExecuteTime() {
        return jobExecuteTime;
    }

    public String getJobId() {
        return jobId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getOnlineType() {
        return onlineType;
    }

    public int getOperatingLikeCount() {
        return operatingLikeCount;
    }

    public int getOperationBrowseNum() {
        return operationBrowseNum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRealityBrowseNum() {
        return realityBrowseNum;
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

    public List<?> getTopicIds() {
        return topicIds;
    }

    public String getTopicTopTime() {
        return topicTopTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

    /**
     * Stores the caller's list reference, so a later change to that list shows up through
     * getClassifyIds.
     */
    public void setClassifyIds(List<?> classifyIds) {
        this.classifyIds = classifyIds;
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

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public void setDynamicLabel(int dynamicLabel) {
        this.dynamicLabel = dynamicLabel;
    }

    /**
     * dynamicSort is stored as given, and this class does no ordering by it.
     */
    public void setDynamicSort(int dynamicSort) {
        this.dynamicSort = dynamicSort;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    public void setImgLabelBizIds(String imgLabelBizIds) {
        this.imgLabelBizIds = imgLabelBizIds;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * isDeleted is only stored; setting it does not clear or hide any other field.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsStrongRecommend(int isStrongRecommend) {
        this.isStrongRecommend = isStrongRecommend;
    }

    public void setIsTopicTop(int isTopicTop) {
        this.isTopicTop = isTopicTop;
    }

    /**
     * jobId and jobExecuteTime are stored separately, and neither is checked or parsed here.
     */
    public void setJobExecuteTime(String jobExecuteTime) {
        this.jobExecuteTime = jobExecuteTime;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * onlineType and status are unconstrained ints, so any value, including a negative one, is
     * kept.
     */
    public void setOnlineType(int onlineType) {
        this.onlineType = onlineType;
    }

    /**
     * Does not alter likeCount or sumLikeCount.
     */
    public void setOperatingLikeCount(int operatingLikeCount) {
        this.operatingLikeCount = operatingLikeCount;
    }

    public void setOperationBrowseNum(int operationBrowseNum) {
        this.operationBrowseNum = operationBrowseNum;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRealityBrowseNum(int realityBrowseNum) {
        this.realityBrowseNum = realityBrowseNum;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overwrites the stored total directly without checking it against the other like counters, so
     * a likeCount of 10 can sit beside a sumLikeCount of 0.
     */
    public void setSumLikeCount(int sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    /**
     * Keeps the caller's list reference, as setClassifyIds does.
     */
    public void setTopicIds(List<?> topicIds) {
        this.topicIds = topicIds;
    }

    public void setTopicTopTime(String topicTopTime) {
        this.topicTopTime = topicTopTime;
    }

    /**
     * updateTime is not refreshed by any other setter; it changes only when set directly.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
