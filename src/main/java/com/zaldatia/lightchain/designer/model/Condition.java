/*
 * Carries the data for one dynamic item as a mutable object with getters, setters and a toString:
 * creator, cover, title, type, counts and several int flags. Three counters are exposed through
 * accessors ending in Num while their fields end in Count. JavaBeans-based tools therefore see
 * property names such as dynamicCollectNum, while toString prints dynamicCollectCount. Values are
 * stored as given, without checks or conversion.
 */
package com.zaldatia.lightchain.designer.model;

import java.util.List;

public class Condition {

    private String createHeadImage;
    private String createTime;
    private String createUser;
    private String createUserNickName;
    /**
     * Reached only through getDynamicCollectNum and setDynamicCollectNum. Renaming this field
     * leaves the Num property name unchanged, but renaming those accessors changes it.
     */
    private int dynamicCollectCount;
    private String dynamicCover;
    /**
     * Cover height and width are strings, not numbers. A caller sizing an image must parse them
     * and handle null or non-numeric text itself.
     */
    private String dynamicCoverHeight;
    private String dynamicCoverWide;
    private String dynamicId;
    private String dynamicKey;
    private int dynamicLikeCount;
    private int dynamicSourceCount;
    private String dynamicTitle;
    private String dynamicType;
    private int isAttention;
    private int isCollect;
    private int isLike;
    /**
     * isRecommend is a String while the other flags are ints, so it cannot be read with the same
     * int checks as isLike or isCollect.
     */
    private String isRecommend;
    private int sumLikeCount;
    /**
     * createTimeStr is set separately from createTime. Nothing in this class derives one from the
     * other, so the two can disagree.
     */
    private String createTimeStr;
    /**
     * The wildcard type lets any list be stored. At compile time, callers can add only null
     * through this reference, and elements come out as Object.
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

    /**
     * Returns the stored list reference, not a copy. The result is null when the list was never
     * set.
     */
    public List<?> getDynamicSourceIds() {
        return dynamicSourceIds;
    }

    /**
     * Reads dynamicSourceCount. The count is not derived from dynamicSourceIds, so the two can
     * differ.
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

    public void setDynamicCollectNum(int dynamicCollectCount) {
        this.dynamicCollectCount = dynamicCollectCount;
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

    public void setDynamicLikeNum(int dynamicLikeCount) {
        this.dynamicLikeCount = dynamicLikeCount;
    }

    public void setDynamicSourceIds(List<?> dynamicSourceIds) {
        this.dynamicSourceIds = dynamicSourceIds;
    }

    public void setDynamicSourceNum(int dynamicSourceCount) {
        this.dynamicSourceCount = dynamicSourceCount;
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
     * Builds the text by concatenation, so null fields print as null and string fields are wrapped
     * in single quotes; for example, a dynamicId of "a1" gives dynamicId='a1'. Field names appear
     * as declared, with Count, so setDynamicLikeNum(5) shows up as dynamicLikeCount=5. The list
     * prints through its own toString.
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
