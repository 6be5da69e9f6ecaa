/*
 * Holds the summary of one dynamic as a mutable bean in which most accessors read or write a
 * single field of the same name. The like counts are the exception: dynamicLikeNum is a second
 * name for dynamicLikeCount, and the deprecated likeCount accessors are tied to sumLikeCount, so
 * each pair of names reads and writes the same number. Every numeric field is a primitive int that
 * reads 0 until set; the String and List fields read null.
 */
package com.zaldatia.lightchain.designer.model;

import java.util.List;

public class DynamicModel {

    private int auditStatus;
    private String createHeadImage;
    private String createTime;
    private String createTimeStr;
    private String createUser;
    private String createUserNickName;
    private int dynamicCollectCount;
    private String dynamicCover;
    private int dynamicCoverHeight;
    private int dynamicCoverWide;
    private String dynamicId;
    private String dynamicKey;
    /**
     * dynamicLikeCount is independent of sumLikeCount and likeCount; no setter writes it together
     * with either of them.
     */
    private int dynamicLikeCount;
    private int dynamicSourceCount;
    /**
     * The list is stored by reference through setDynamicSourceIds and is not checked against
     * dynamicSourceCount, so the two can disagree.
     */
    private List<String> dynamicSourceIds;
    private String dynamicTitle;
    private int dynamicType;
    private String examineResult;
    private int isArtificialAuth;
    private int isAttention;
    private int isCollect;
    private int isLike;
    private int isRecommend;
    /**
     * Both setLikeCount and setSumLikeCount write this field together with sumLikeCount, which
     * keeps the two equal whichever setter ran last.
     */
    private int likeCount;
    private int status;
    /**
     * An int here but a long in DynamicDetailModel, so copying that value across needs a narrowing
     * cast, which wraps any value above Integer.MAX_VALUE.
     */
    private int sumLikeCount;

    public int getAuditStatus() {
        return auditStatus;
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

    public int getDynamicCollectCount() {
        return dynamicCollectCount;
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

    public int getDynamicLikeCount() {
        return dynamicLikeCount;
    }

    /**
     * dynamicLikeCount 的别名 dynamicLikeNum
     * @return
     */
    public int getDynamicLikeNum(){
        // Reads the same field as getDynamicLikeCount, so both names always return the same
        // number.
        return dynamicLikeCount;
    }

    public int getDynamicSourceCount() {
        return dynamicSourceCount;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getDynamicSourceIds() {
        return dynamicSourceIds;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public String getExamineResult() {
        return examineResult;
    }

    public int getIsArtificialAuth() {
        return isArtificialAuth;
    }

    public int getIsAttention() {
        return isAttention;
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

    /**
     * @deprecated
     * @see {@link #getSumLikeCount()}
     * @return
     */
    @Deprecated
    public int getLikeCount() {
        // Returns sumLikeCount rather than the likeCount field, so it always agrees with
        // getSumLikeCount.
        return sumLikeCount;
    }

    public int getStatus() {
        return status;
    }

    public int getSumLikeCount() {
        return sumLikeCount;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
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

    public void setDynamicCollectCount(int dynamicCollectCount) {
        this.dynamicCollectCount = dynamicCollectCount;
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

    public void setDynamicLikeCount(int dynamicLikeCount) {
        this.dynamicLikeCount = dynamicLikeCount;
    }

    /**
     * dynamicLikeCount 的别名 dynamicLikeNum
     * @param dynamicLikeCount
     */
    public void setDynamicLikeNum(int dynamicLikeCount){
        // Writes dynamicLikeCount, so whichever of setDynamicLikeNum and setDynamicLikeCount runs
        // last decides what both getters return.
        this.dynamicLikeCount = dynamicLikeCount;
    }

    public void setDynamicSourceCount(int dynamicSourceCount) {
        this.dynamicSourceCount = dynamicSourceCount;
    }

    public void setDynamicSourceIds(List<String> dynamicSourceIds) {
        this.dynamicSourceIds = dynamicSourceIds;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    public void setIsArtificialAuth(int isArtificialAuth) {
        this.isArtificialAuth = isArtificialAuth;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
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


    /**
     * @deprecated
     * @see {@link #setSumLikeCount(int)}
     * @param likeCount
     */
    @Deprecated
    public void setLikeCount(int likeCount) {
        // Writes both fields so that they stay equal; for example, setLikeCount(5) makes
        // getLikeCount and getSumLikeCount both return 5.
        this.likeCount = likeCount;
        this.sumLikeCount = likeCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumLikeCount(int sumLikeCount) {
        // Mirrors the value into likeCount as well; dropping either write in this setter or in
        // setLikeCount would let the two fields diverge.
        this.sumLikeCount = sumLikeCount;
        this.likeCount = sumLikeCount;
    }


}
