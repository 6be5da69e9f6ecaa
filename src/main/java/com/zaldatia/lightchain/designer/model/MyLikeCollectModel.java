/*
 * Holds one like or collect message as a flat set of text fields with matching accessors. Every
 * field is a String, including ones like isDeleted and status, so numeric or boolean values arrive
 * as text and are stored without parsing. Each getter returns its field unchanged, null when it
 * was never set.
 */
package com.zaldatia.lightchain.designer.model;

public class MyLikeCollectModel {

    private String bizId;
    private String content;
    /**
     * Times are kept as raw strings; no parsing or ordering is done here, so sorting them as text
     * only matches time order if every value uses the same fixed-width layout.
     */
    private String createTime;
    private String createUser;
    private String dataScope;
    private String id;
    private String img;
    /**
     * Because isDeleted and status are Strings, compare them with equals, since == on two strings
     * tests identity rather than content.
     */
    private String isDeleted;
    private String msgId;
    private String msgType;
    private String publishTime;
    private String sender;
    private String senderHeadImg;
    private String senderImgTag;
    private String senderName;
    private String status;
    private String title;
    private String updateTime;
    private String updateUser;

    /**
     * bizId and msgId are opaque strings; nothing here checks them for format, emptiness or
     * uniqueness.
     */
    public String getBizId() {
        return bizId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataScope() {
        return dataScope;
    }

    public String getImg() {
        return img;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderHeadImg() {
        return senderHeadImg;
    }

    public String getSenderImgTag() {
        return senderImgTag;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderHeadImg(String senderHeadImg) {
        this.senderHeadImg = senderHeadImg;
    }

    public void setSenderImgTag(String senderImgTag) {
        this.senderImgTag = senderImgTag;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
