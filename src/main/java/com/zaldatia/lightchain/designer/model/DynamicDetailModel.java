/*
 * Holds the full detail record of one dynamic as mutable state that callers fill and read through
 * paired setters and getters, with no validation, conversion or logic linking one field to
 * another. Object-typed fields (Integer, Long, String, List) stay null until set, while int and
 * long fields start at 0, so a value that was never supplied reads as null for the former and 0
 * for the latter. The comment and image elements reuse nested types of AttentionDetailModel, and a
 * Nov11Card can be carried alongside, so changes to those classes change what this model holds.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.base.model.Nov11Card;

import java.util.List;

/**
 * 动态详情实体
 */
public class DynamicDetailModel {

    /**
     * The String fields, including every time field, hold whatever text was set; nothing in this
     * class parses, formats or compares them.
     */
    private String auditCause;
    /**
     * Boxed counts such as collectCount and commentCount stay null until set, so unboxing one to
     * int in a caller throws NullPointerException when the value was never supplied.
     */
    private Integer collectCount;
    private Integer commentCount;
    private String createHeadImage;
    private String createTime;
    private String createTimeStr;
    private Integer createType;
    private String createUser;
    private String createUserNickName;
    private String createUserPhone;
    /**
     * customerId, topicId and updateUser are Long while dynamicId is a String, so matching ids
     * across these fields needs an explicit conversion.
     */
    private Long customerId;
    private String downShelvesCause;
    private String dynamicContent;
    private String dynamicCover;
    private Integer dynamicLabel;
    private Integer dynamicSort;
    private String dynamicTitle;
    private String examineResult;

    private String imgLabelBizIds;
    private String imgTag;
    /**
     * Unlike every other field, imgUrls is public, so callers can replace it directly without
     * setImgUrls; both paths share the same list reference, and a change made through either is
     * seen by the other.
     */
    public List<String> imgUrls;
    /**
     * These int flags (isAttention, isCbop, isCollect, isLike) read 0 when unset and can never be
     * null, unlike the Integer flags isDeleted, isSelf and isTopicTop, which stay null until set.
     */
    private int isAttention;
    private int isCbop;
    private int isCollect;
    private Integer isDeleted;
    private int isLike;
    private Integer isSelf;
    private Integer isTopicTop;
    private Integer jobId;
    /**
     * likeCount, operatingLikeCount and the long sumLikeCount are separate fields; setting one
     * never updates the others, unlike DynamicModel, where setSumLikeCount also writes likeCount.
     */
    private Integer likeCount;
    private Integer onlineType;
    private Integer operatingLikeCount;
    private Integer operationBrowseNum;
    private String publishTime;
    private Integer realityBrowseNum;

    private Integer sourceCount;
    private Integer status;
    private Integer strongRecommendJobId;
    private Integer strongRecommendStatus;
    private String strongRecommendTime;
    private Integer strongRecommendType;
    private Long topicId;
    private String topicName;
    private String topicTopTime;
    private String updateTime;
    private Long updateUser;
    /**
     * The list is kept by reference; adding to the list passed to setClassifyIds also changes what
     * getClassifyIds returns.
     */
    private List<Long> classifyIds;
    /**
     * hotComments and imageSource use element types nested in AttentionDetailModel, so any change
     * to those nested classes changes what these lists can carry.
     */
    private List<AttentionDetailModel.HotCommentsBean> hotComments;
    private List<AttentionDetailModel.ImageSourceBean> imageSource;
    private String dynamicId;
    //双十一活动数据
    private Nov11Card nov11Card;
    //当前图片索引
    private int currentIndex;
    //动态封面宽
    private int dynamicCoverWide;
    //动态封面高
    private int dynamicCoverHeight;
    //点赞总数
    private long sumLikeCount = 0;

    /**
     * Each getter returns the stored value or reference unchanged with no defensive copy, so a
     * returned list can be modified by the caller and the change shows in this model.
     */
    public String getAuditCause() {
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

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getDownShelvesCause() {
        return downShelvesCause;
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

    public Integer getDynamicLabel() {
        return dynamicLabel;
    }

    public Integer getDynamicSort() {
        return dynamicSort;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public String getExamineResult() {
        return examineResult;
    }

    public List<AttentionDetailModel.HotCommentsBean> getHotComments() {
        return hotComments;
    }

    public List<AttentionDetailModel.ImageSourceBean> getImageSource() {
        return imageSource;
    }

    public String getImgLabelBizIds() {
        return imgLabelBizIds;
    }

    public String getImgTag() {
        return imgTag;
    }

    /**
     * Returns the same list object that the public imgUrls field points to, or null if neither the
     * field nor setImgUrls was ever assigned.
     */
    public List<String> getImgUrls() {
        return imgUrls;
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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public int getIsLike() {
        return isLike;
    }

    public Integer getIsSelf() {
        return isSelf;
    }

    public Integer getIsTopicTop() {
        return isTopicTop;
    }

    public Integer getJobId() {
        return jobId;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Nov11Card getNov11Card() {
        return nov11Card;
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

    public Integer getStrongRecommendJobId() {
        return strongRecommendJobId;
    }

    public Integer getStrongRecommendStatus() {
        return strongRecommendStatus;
    }

    public String getStrongRecommendTime() {
        return strongRecommendTime;
    }

    public Integer getStrongRecommendType() {
        return strongRecommendType;
    }

    /**
     * Returns a primitive long, so a record whose sumLikeCount was never set reads as 0 rather
     * than null.
     */
    public long getSumLikeCount() {
        return sumLikeCount;
    }

    public Long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicTopTime() {
        return topicTopTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUser() {
        return updateUser;
    }

    /**
     * Setters assign the argument as given, accepting null for any object-typed field and any int,
     * including negative values, without checks.
     */
    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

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

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    /**
     * currentIndex is not checked against the size of imgUrls or imageSource; a caller that uses
     * it to index either list must bound it first, or get IndexOutOfBoundsException when, for
     * example, it is 3 and the list holds 2 entries.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDownShelvesCause(String downShelvesCause) {
        this.downShelvesCause = downShelvesCause;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    /**
     * Width and height accept 0 or negative values unchanged, and 0 is also what they read before
     * any setter runs.
     */
    public void setDynamicCoverHeight(int dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public void setDynamicCoverWide(int dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicLabel(Integer dynamicLabel) {
        this.dynamicLabel = dynamicLabel;
    }

    public void setDynamicSort(Integer dynamicSort) {
        this.dynamicSort = dynamicSort;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    public void setHotComments(List<AttentionDetailModel.HotCommentsBean> hotComments) {
        this.hotComments = hotComments;
    }

    public void setImageSource(List<AttentionDetailModel.ImageSourceBean> imageSource) {
        this.imageSource = imageSource;
    }

    public void setImgLabelBizIds(String imgLabelBizIds) {
        this.imgLabelBizIds = imgLabelBizIds;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getImgUrls and
     * the public imgUrls field.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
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

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsTopicTop(Integer isTopicTop) {
        this.isTopicTop = isTopicTop;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    /**
     * Writes only likeCount; sumLikeCount and operatingLikeCount keep their previous values.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setNov11Card(Nov11Card nov11Card) {
        this.nov11Card = nov11Card;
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

    public void setStrongRecommendJobId(Integer strongRecommendJobId) {
        this.strongRecommendJobId = strongRecommendJobId;
    }

    public void setStrongRecommendStatus(Integer strongRecommendStatus) {
        this.strongRecommendStatus = strongRecommendStatus;
    }

    public void setStrongRecommendTime(String strongRecommendTime) {
        this.strongRecommendTime = strongRecommendTime;
    }

    public void setStrongRecommendType(Integer strongRecommendType) {
        this.strongRecommendType = strongRecommendType;
    }

    /**
     * Writes only sumLikeCount; for example, setSumLikeCount(12) leaves getLikeCount returning
     * whatever it held before, including null.
     */
    public void setSumLikeCount(long sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicTopTime(String topicTopTime) {
        this.topicTopTime = topicTopTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Long updateUser) {
        this.updateUser = updateUser;
    }
}
