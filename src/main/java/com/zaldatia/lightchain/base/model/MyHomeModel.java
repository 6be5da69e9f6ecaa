/*
 * Carries the data shown on a user's personal home page as plain fields with getter and setter
 * pairs: identity and profile text, follow, fan, like and posting counters, labels, and
 * order-stage counters. Several accessors are named differently from the fields they touch, so
 * getId and setId use customerId, getHeadImgUrl reads headImg, getIdentityCode reads idCardNum and
 * getPhoneNumber reads phoneNum. Flags such as isDesigner, isAttention and isSelf are ints rather
 * than booleans, and every counter reads 0 until set.
 */
package com.zaldatia.lightchain.base.model;

import java.util.List;

/**
 * 个人主页
 */

public class MyHomeModel {
    /**
     * Reached through getId and setId rather than accessors named after the field.
     */
    private String customerId;
    private String nickName;
    private String realName;
    /**
     * Read through getHeadImgUrl, whose name does not match this field.
     */
    private String headImg;
    /**
     * Read through getPhoneNumber, whose name does not match this field.
     */
    private String phoneNum;
    /**
     * An int code; its values are not defined in this class.
     */
    private int sex;
    private String idiograph;
    /**共同关注总数*/
    private int attentionCount;
    /**
     * One of several independent counters; nothing here derives one count from another.
     */
    private int postingCount;
    /**粉丝数*/
    private int fansCount;
    private int likeCount;
    /**
     * The explicit initializer equals the int default, so a new instance reports 0 here whether or
     * not the initializer is present.
     */
    private int isRealAuth = 0;

    /** 是否设计师*/
    private int isDesigner;

    /**客户类型**/
    private int customerType;

    /**
     * isCbop
     * 用户类型
     */
    public int isCbop;

    /** 是否商城分销商*/
    private int isDistributor;

    //邀请码
    private String invitationCode;

    /** 是否已关注*/
    private int isAttention;

    /** 是否是自己*/
    private int isSelf;

    /**
     * Separate from unreadMsgCount; each counter is stored and returned on its own.
     */
    private int dynamicCount;//动态首页 红点

    private int unreadMsgCount;  //消息数

    /**
     * Kept apart from likeCount, so a total of likes across dynamics and comments has to be summed
     * by the caller.
     */
    private int dynamicLikeCount;
    private int commentLikeCount;

    private String headBackImg;
    /**
     * Read together with officialLabelIcon and officialLabelName; nothing here keeps the three
     * consistent with one another.
     */
    private int officialLabelId;
    private String officialLabelIcon;
    private String officialLabelName;

    /**
     * Paired with schemeCount as independent tallies, both 0 until set.
     */
    private int goodsCount;
    private int schemeCount;

    /**私服标签*/
    private List<?> labelIds;

    /**标签列表*/
    private List<?> labelNames;

    /**标签背景颜色*/
    private String imgTag;
    /**
     * Read through getIdentityCode, whose name does not match this field.
     */
    private String idCardNum;

    /**
     * This and the next two fields are order-stage counters, each set and read on its own.
     */
    private int designConfirmationCount;
    private int formalProductionCount;
    private int toBePaidCount;

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public int getCustomerType() {
        return customerType;
    }

    public int getDesignConfirmationCount() {
        return designConfirmationCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getDynamicLikeCount() {
        return dynamicLikeCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFormalProductionCount() {
        return formalProductionCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getHeadBackImg() {
        return headBackImg;
    }

    public String getHeadImgUrl() {
        return headImg;
    }

    /**
     * Returns customerId, a String, even though the accessor is named for an id.
     */
    public String getId() {
        return customerId;
    }

    public String getIdentityCode() {
        return idCardNum;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public String getImgTag() {
        return imgTag;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsDesigner() {
        return isDesigner;
    }

    public int getIsDistributor() {
        return isDistributor;
    }

    public int getIsRealAuth() {
        return isRealAuth;
    }

    public int getIsSelf() {
        return isSelf;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model; elements come
     * back as Object.
     */
    public List<?> getLabelIds() {
        return labelIds;
    }

    public List<?> getLabelNames() {
        return labelNames;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOfficialLabelIcon() {
        return officialLabelIcon;
    }

    public int getOfficialLabelId() {
        return officialLabelId;
    }

    public String getOfficialLabelName() {
        return officialLabelName;
    }

    public String getPhoneNumber() {
        return phoneNum;
    }

    public int getPostingCount() {
        return postingCount;
    }

    public String getRealName() {
        return realName;
    }

    public int getSchemeCount() {
        return schemeCount;
    }

    public int getSex() {
        return sex;
    }

    public int getToBePaidCount() {
        return toBePaidCount;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setCommentLikeCount(int commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setDesignConfirmationCount(int designConfirmationCount) {
        this.designConfirmationCount = designConfirmationCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setDynamicLikeCount(int dynamicLikeCount) {
        this.dynamicLikeCount = dynamicLikeCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFormalProductionCount(int formalProductionCount) {
        this.formalProductionCount = formalProductionCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setHeadBackImg(String headBackImg) {
        this.headBackImg = headBackImg;
    }

    /**
     * Writes customerId; any string, null included, is stored as given.
     */
    public void setId(String customerId) {
        this.customerId = customerId;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsDesigner(int isDesigner) {
        this.isDesigner = isDesigner;
    }

    public void setIsDistributor(int isDistributor) {
        this.isDistributor = isDistributor;
    }

    /**
     * Replaces the initial 0 set by the field initializer.
     */
    public void setIsRealAuth(int isRealAuth) {
        this.isRealAuth = isRealAuth;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setLabelIds(List<?> labelIds) {
        this.labelIds = labelIds;
    }

    public void setLabelNames(List<?> labelNames) {
        this.labelNames = labelNames;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOfficialLabelIcon(String officialLabelIcon) {
        this.officialLabelIcon = officialLabelIcon;
    }

    public void setOfficialLabelId(int officialLabelId) {
        this.officialLabelId = officialLabelId;
    }

    public void setOfficialLabelName(String officialLabelName) {
        this.officialLabelName = officialLabelName;
    }

    public void setPostingCount(int postingCount) {
        this.postingCount = postingCount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToBePaidCount(int toBePaidCount) {
        this.toBePaidCount = toBePaidCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
