/*
 * Holds the data of one dynamic as shown for sharing: counts, flags, author details, cover size,
 * topic and recommendation fields, images and hot comments. Callers fill and read an instance
 * through its setters and getters; imgUrls is also public, so it can be read or set directly.
 * setLikeCountShow is the only method with logic: it clamps negative input to zero. The other
 * accessors store and return their values unchanged, and no call order is required. Hot comments
 * and image sources reuse element types nested in AttentionDetailModel.
 */
package com.zaldatia.lightchain.base.model;

import java.util.List;

public class DynamicDetailModelForShare {

    /**
     * The Integer fields stay null until set, so null means never filled rather than zero.
     * Unboxing one into an int, as in int n = getCommentCount(), throws NullPointerException when
     * it is null.
     */
    private Integer commentCount;
    private Integer sumLikeCount;

    private String publishTime;
    private String dynamicCover;
    private Integer likeCount;
    private Integer isLike;
    private Integer isSelf;
    private String createHeadImage;
    private Integer operationBrowseNum;
    /**
     * isCbop is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int isCbop;
    private String updateTime;
    private String topicTopTime;
    private Long topicId;
    private Integer realityBrowseNum;
    private String imgTag;
    private String topicName;
    private String dynamicId;
    private Integer isTopicTop;
    private String auditCause;
    private String dynamicTitle;
    private String examineResult;
    private Integer dynamicSort;
    private String createUserNickName;
    private Integer operatingLikeCount;
    private String createTime;
    private Long customerId;
    private String dynamicContent;
    private String createUser;
    private Integer isCollect;
    private Integer onlineType;
    private Integer jobId;
    private Integer dynamicLabel;
    /**
     * Cover height and width are primitive ints that default to 0, unlike the nullable Integer
     * counters around them.
     */
    private int dynamicCoverHeight;
    /**
     * A primitive long that defaults to 0, and setLikeCountShow keeps it at zero or above.
     */
    private long likeCountShow;
    private String strongRecommendTime;
    private String createTimeStr;
    private Integer strongRecommendType;
    private int dynamicCoverWide;
    private Integer collectCount;
    private Integer isDeleted;
    private Long updateUser;
    private String downShelvesCause;
    private Integer isAttention;
    private String imgLabelBizIds;
    private Integer strongRecommendJobId;
    private Integer sourceCount;

    /**
     * The setter stores the caller's list reference, not a copy. Changes the caller makes to that
     * list later show through getClassifyIds, and the same holds for the other list fields.
     */
    private List<Long> classifyIds;

    /**
     * The element type is nested in AttentionDetailModel, so this class changes whenever that
     * nested type changes. The field stays null until setHotComments is called.
     */
    private List<AttentionDetailModel.HotCommentsBean> hotComments;

    public List<AttentionDetailModel.HotCommentsBean> getHotComments() {
        return hotComments;
    }

    public void setHotComments(List<AttentionDetailModel.HotCommentsBean> hotComments) {
        this.hotComments = hotComments;
    }

    /**
     * Declared among the methods rather than with the other fields. Java gives fields the same
     * visibility wherever they appear in the class body.
     */
    private Nov11Card nov11Card;

    public Nov11Card getNov11Card() {
        return nov11Card;
    }

    public void setNov11Card(Nov11Card nov11Card) {
        this.nov11Card = nov11Card;
    }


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

    /**
     * createType is declared near the end of the class, so it has no initializer and reads null
     * until setCreateType runs.
     */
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

    /**
     * Returns 0 when never set, so an unset cover height and a zero height read the same. Code
     * dividing by this value or by getDynamicCoverWide must check for 0 first.
     */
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

    /**
     * Returns the list passed to setImageSource, or null if that setter was never called.
     */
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
     * imgUrls is public, so code can also assign the field directly without going through
     * setImgUrls.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public int getIsCbop() {
        return isCbop;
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

    /**
     * Never negative when written through setLikeCountShow, and 0 on a fresh instance.
     */
    public long getLikeCountShow() {
        return likeCountShow;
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

    /**
     * status and strongRecommendStatus are declared at the bottom of the class and, like the other
     * Integer fields, read null until set.
     */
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

    public Integer getSumLikeCount() {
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

    public void setImageSource(List<AttentionDetailModel.ImageSourceBean> imageSource) {
        this.imageSource = imageSource;
    }

    public void setImgLabelBizIds(String imgLabelBizIds) {
        this.imgLabelBizIds = imgLabelBizIds;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCbop(int isCbop) {
        this.isCbop = isCbop;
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
     * Stores the value as given, so null and negative values are kept. This differs from
     * setLikeCountShow, which clamps.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Negative input is clamped before it is stored, so the displayed count never drops below
     * zero. For example, setLikeCountShow(-3) stores 0 and setLikeCountShow(12) stores 12. No
     * other setter here checks its argument.
     */
    public void setLikeCountShow(long likeCountShow) {
        if (likeCountShow < 0) {
            likeCountShow = 0;
        }
        this.likeCountShow = likeCountShow;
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

    public void setSumLikeCount(Integer sumLikeCount) {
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

    /**
     * These fields come after the methods that use them. That is legal Java, because field order
     * has no effect on accessor behaviour.
     */
    private Integer status;
    private Integer strongRecommendStatus;
    private String createUserPhone;
    private Integer createType;
    private List<AttentionDetailModel.ImageSourceBean> imageSource;
    /**
     * Unlike the other fields this one is public, so it can be read or written without its
     * accessors.
     */
    public List<String> imgUrls;

}
