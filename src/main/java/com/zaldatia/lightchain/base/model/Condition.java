/*
 * Holds one record's creator details, cover image, title, type, counters and several int flags as
 * plain fields behind getters and setters, with no logic or validation. Nothing is derived: each
 * getter returns exactly what its setter stored, unset object fields stay null and unset int
 * fields stay 0. The collect, like and source counters use a Num suffix on their accessors over
 * fields named with Count, so code that works by accessor name and code that works by field name
 * see different names for the same value.
 */
package com.zaldatia.lightchain.base.model;

import java.util.List;

public class Condition {

    private String createHeadImage;
    private String createTime;
    private String createUser;
    private String createUserNickName;
    /**
     * Read and written through getDynamicCollectNum and setDynamicCollectNum; no accessor uses
     * this field's own name, and the same holds for dynamicLikeCount and dynamicSourceCount.
     */
    private int dynamicCollectCount;
    private String dynamicCover;
    /**
     * Cover height and width are kept as strings here, unlike the int fields of the same names in
     * ConditionDetailModel, so arithmetic on them needs a parse first, and a null or non-numeric
     * value has to be handled by the caller.
     */
    private String dynamicCoverHeight;
    private String dynamicCoverWide;
    private String dynamicId;
    private String dynamicKey;
    private int dynamicLikeCount;
    private int dynamicSourceCount;
    private String dynamicTitle;
    private String dynamicType;
    /**
     * These is-prefixed flags are ints, not booleans, so callers compare numbers; this class sets
     * no allowed range, and an unset flag reads as 0.
     */
    private int isAttention;
    private int isCollect;
    private int isLike;
    /**
     * Unlike the other is-prefixed flags, isRecommend is a String, so an unset value is null
     * rather than 0.
     */
    private String isRecommend;
    private int sumLikeCount;
    /**
     * Stored independently of createTime; nothing here derives one from the other, so each must be
     * set on its own before it is read.
     */
    private String createTimeStr;

    /**
     * Declared with a wildcard element type, so the setter accepts a list of any element type and
     * the getter's elements come back only as Object. The reference is stored as given, so later
     * changes to that list by the caller show through this object.
     */
    private List<?> dynamicSourceIds;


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

    /**
     * Returns dynamicCollectCount under the Num name, paired with setDynamicCollectNum.
     */
    public int getDynamicCollectNum() {
        return dynamicCollectCount;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public String getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public String getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public int getDynamicLikeNum() {
        return dynamicLikeCount;
    }

    public List<?> getDynamicSourceIds() {
        return dynamicSourceIds;
    }

    /**
     * Returns dynamicSourceCount; the count is not computed from dynamicSourceIds, so the two
     * values can disagree if only one is set.
     */
    public int getDynamicSourceNum() {
        return dynamicSourceCount;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public String getDynamicType() {
        return dynamicType;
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

    public String getIsRecommend() {
        return isRecommend;
    }

    public int getSumLikeCount() {
        return sumLikeCount;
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

    public void setDynamicCollectNum(int dynamicCollectNum) {
        this.dynamicCollectCount = dynamicCollectNum;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setDynamicCoverHeight(String dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public void setDynamicCoverWide(String dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public void setDynamicLikeNum(int dynamicLikeNum) {
        this.dynamicLikeCount = dynamicLikeNum;
    }

    public void setDynamicSourceIds(List<?> dynamicSourceIds) {
        this.dynamicSourceIds = dynamicSourceIds;
    }

    public void setDynamicSourceNum(int dynamicSourceNum) {
        this.dynamicSourceCount = dynamicSourceNum;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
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

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setSumLikeCount(int sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }

    /**
     * Prints each field with string values in single quotes and ints and the list unquoted; a null
     * string shows as 'null' inside the quotes, and the list prints through its own toString.
     */
    @Override
    public String toString() {
        return "Condition{" +
                "createHeadImage='" + createHeadImage + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", createUserNickName='" + createUserNickName + '\'' +
                ", dynamicCollectCount=" + dynamicCollectCount +
                ", dynamicCover='" + dynamicCover + '\'' +
                ", dynamicCoverHeight='" + dynamicCoverHeight + '\'' +
                ", dynamicCoverWide='" + dynamicCoverWide + '\'' +
                ", dynamicId='" + dynamicId + '\'' +
                ", dynamicKey='" + dynamicKey + '\'' +
                ", dynamicLikeCount=" + dynamicLikeCount +
                ", dynamicSourceCount=" + dynamicSourceCount +
                ", dynamicTitle='" + dynamicTitle + '\'' +
                ", dynamicType='" + dynamicType + '\'' +
                ", isAttention=" + isAttention +
                ", isCollect=" + isCollect +
                ", isLike=" + isLike +
                ", isRecommend='" + isRecommend + '\'' +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", dynamicSourceIds=" + dynamicSourceIds +
                '}';
    }
}
