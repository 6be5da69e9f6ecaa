/*
 * Holds one post's detail record as a mutable bean: its text, cover and images, creator data,
 * counters, audit and shelf state, recommendation scheduling fields and the current viewer's like,
 * collect and attention flags. Each method here reads or writes exactly one field directly, with
 * no validation, conversion or cross-field logic, so setters can be called in any order and none
 * of them changes another field. Primitive int and long fields read 0 until set, while the boxed
 * Integer, Long, String and List fields read null until set.
 */
package com.zaldatia.lightchain.home.model;

import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.base.model.Nov11Card;

import java.util.List;

/**
 * Fields mix primitive int and boxed Integer flags, so code reading them must know which kind it
 * has: the int ones can never be null, the Integer ones can.
 */
public class DynamicDetailModel {
    /**
     * Primitive int, so it reads 0 before setIsCbop is called rather than null; isCollect,
     * isAttention and isLike below behave the same way.
     */
    private int isCbop;
    private String auditCause;
    /**
     * The list reference passed to setClassifyIds is stored as is and handed back by
     * getClassifyIds, so a caller that edits the returned list edits this model's list too.
     */
    private List<Long> classifyIds;
    /**
     * The counters declared as Integer start out null; unboxing one into an int before its setter
     * has run throws NullPointerException.
     */
    private Integer collectCount;
    private Integer commentCount;
    private String createHeadImage;
    /**
     * createTime and createTimeStr are separate Strings; neither setter fills or reformats the
     * other, so each must be set on its own.
     */
    private String createTime;
    private String createTimeStr;
    private Integer createType;
    private String createUser;
    private String createUserNickName;
    private String createUserPhone;
    /**
     * Identifier types differ here: customerId and updateUser are Long, while createUser and
     * dynamicId are String, so comparing them across fields needs an explicit conversion.
     */
    private Long customerId;
    private String downShelvesCause;
    private String dynamicContent;
    private String dynamicCover;
    private String dynamicId;
    private Integer dynamicLabel;
    private Integer dynamicSort;
    private String dynamicTitle;
    private String examineResult;
    /**
     * Unlike isCollect, isAttention and isLike, this flag is a boxed Integer, so besides its
     * numeric values it can also be null.
     */
    private Integer isDeleted;
    private Integer onlineType;
    /**
     * operatingLikeCount, operationBrowseNum and realityBrowseNum are stored independently; no
     * method here adds them up or keeps them in step with likeCount or sumLikeCount.
     */
    private Integer operatingLikeCount;
    private Integer operationBrowseNum;
    private String publishTime;
    private Integer realityBrowseNum;
    private Integer sourceCount;
    private Integer status;
    private String topicName;
    private String topicTopTime;
    private String updateTime;
    private Long updateUser;
    /**
     * Declared public, unlike the other fields, so code can read or replace this list directly as
     * well as through getImgUrls and setImgUrls, and both routes see the same value.
     */
    public List<String> imgUrls;
    private int isCollect;
    private int isAttention;
    private int isLike;
    /**
     * A long with an explicit start of 0, so it is never null and can hold totals beyond the
     * Integer range used by likeCount.
     */
    private long sumLikeCount = 0;
    //热评论
    private List<AttentionDetailModel.HotCommentsBean> hotComments;
    /**
     * Uses the same nested bean type as AttentionDetailModel, so element objects can move between
     * the two models' lists without conversion.
     */
    private List<AttentionDetailModel.ImageSourceBean> imageSource;
    private Long topicId;
    /**
     * Cover height and width are plain ints that read 0 until set; setting dynamicCover does not
     * fill them, so they must be set separately.
     */
    private int dynamicCoverHeight;
    private int dynamicCoverWide;
    /**
     * Holds whatever index the caller sets and reads 0 by default; nothing in this class bounds it
     * against imgUrls or imageSource.
     */
    private int currentIndex;

    private String imgTag;
    //点赞数
    private Integer likeCount;
    /**
     * A single String rather than a list; nothing here splits it into separate ids.
     */
    private String imgLabelBizIds;
    /**
     * The four strongRecommend fields and jobId are independent boxed values; setting one does not
     * set or clear the others.
     */
    private Integer strongRecommendType;
    private String strongRecommendTime;
    private Integer strongRecommendStatus;
    private Integer strongRecommendJobId;
    private Integer jobId;
    private Integer isSelf;//是否是本人发布的动态
    private Integer isTopicTop;//是否置顶
    private Nov11Card nov11Card; //双十一信息

    public int getIsCbop() {
        return isCbop;
    }

    public void setIsCbop(int isCbop) {
        this.isCbop = isCbop;
    }

    public Nov11Card getNov11Card() {
        return nov11Card;
    }

    public void setNov11Card(Nov11Card nov11Card) {
        this.nov11Card = nov11Card;
    }

    public Integer getIsTopicTop() {
        return isTopicTop;
    }

    public void setIsTopicTop(Integer isTopicTop) {
        this.isTopicTop = isTopicTop;
    }

    public Integer getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public String getImgTag() {
        return imgTag;
    }

    public int getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public void setDynamicCoverHeight(int dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public int getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public void setDynamicCoverWide(int dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    /**
     * Returns the stored list reference itself, null if setImageSource has not been called.
     */
    public List<AttentionDetailModel.ImageSourceBean> getImageSource() {
        return imageSource;
    }

    public void setImageSource(List<AttentionDetailModel.ImageSourceBean> imageSource) {
        this.imageSource = imageSource;
    }

    public List<AttentionDetailModel.HotCommentsBean> getHotComments() {
        return hotComments;
    }

    public void setHotComments(List<AttentionDetailModel.HotCommentsBean> hotComments) {
        this.hotComments = hotComments;
    }

    /**
     * Returns the public imgUrls field, so a direct assignment to that field is visible here as
     * well.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getImgLabelBizIds() {
        return imgLabelBizIds;
    }

    public void setImgLabelBizIds(String imgLabelBizIds) {
        this.imgLabelBizIds = imgLabelBizIds;
    }

    public Integer getStrongRecommendType() {
        return strongRecommendType;
    }

    public void setStrongRecommendType(Integer strongRecommendType) {
        this.strongRecommendType = strongRecommendType;
    }

    public String getStrongRecommendTime() {
        return strongRecommendTime;
    }

    public void setStrongRecommendTime(String strongRecommendTime) {
        this.strongRecommendTime = strongRecommendTime;
    }

    public Integer getStrongRecommendStatus() {
        return strongRecommendStatus;
    }

    public void setStrongRecommendStatus(Integer strongRecommendStatus) {
        this.strongRecommendStatus = strongRecommendStatus;
    }

    public Integer getStrongRecommendJobId() {
        return strongRecommendJobId;
    }

    public void setStrongRecommendJobId(Integer strongRecommendJobId) {
        this.strongRecommendJobId = strongRecommendJobId;
    }

    public Integer getJobId() {
        return jobId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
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
     * Returns null rather than 0 when the flag was never set, so an int unboxing on the caller's
     * side needs a null check first.
     */
    public Integer getIsDeleted() {
        return isDeleted;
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

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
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
     * Returns an int, so an unset collect flag reads 0, never null.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /**
     * Reads 0 until setSumLikeCount is called, since the field starts at 0.
     */
    public long getSumLikeCount() {
        return sumLikeCount;
    }

    /**
     * Stores any long as given, negative included, and leaves likeCount and operatingLikeCount
     * unchanged.
     */
    public void setSumLikeCount(long sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }
}
