/*
 * Holds the display data for one dynamic item as a mutable object with plain accessors: creator,
 * content, cover, title and like figures. Cover height, cover width and operatingLikeCount are
 * typed Object, so they keep whatever value type is assigned. Callers must check and cast them
 * before using them as numbers.
 */
package com.zaldatia.lightchain.designer.model;

public class ContentModel {

    private String createHeadImage;
    private String createUserNickName;
    private String customerId;
    private String dynamicContent;
    private String dynamicCover;
    /**
     * Typed Object, so an Integer, a String or null passed to the setter is stored as is, and the
     * getter returns it uncast. Checking with instanceof before casting avoids a
     * ClassCastException.
     */
    private Object dynamicCoverHeight;
    private Object dynamicCoverWide;
    private String dynamicId;
    private String dynamicTitle;
    /**
     * isLike is an int and defaults to zero when never set.
     */
    private int isLike;
    private int likeCount;
    /**
     * operatingLikeCount is Object while likeCount and sumLikeCount are ints. It may therefore be
     * null, and it cannot be added to them without a cast.
     */
    private Object operatingLikeCount;
    private int sumLikeCount;

    public String getCreateHeadImage() {
        return createHeadImage;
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

    public Object getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public Object getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public Object getOperatingLikeCount() {
        return operatingLikeCount;
    }

    public int getSumLikeCount() {
        return sumLikeCount;
    }

    public void setCreateHeadImage(String createHeadImage) {
        this.createHeadImage = createHeadImage;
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

    public void setDynamicCoverHeight(Object dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public void setDynamicCoverWide(Object dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setOperatingLikeCount(Object operatingLikeCount) {
        this.operatingLikeCount = operatingLikeCount;
    }

    public void setSumLikeCount(int sumLikeCount) {
        this.sumLikeCount = sumLikeCount;
    }
}
