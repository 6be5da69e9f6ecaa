/*
 * Holds a like or unlike request for a piece of content: the content's id and type, its
 * publisher's id and the like flag. Getters and setters store values as given, with no range
 * checks.
 */
package com.zaldatia.lightchain.designer.model.bean;

/**
 * 点赞博文
 */
public class LikeBean {

    /**
     * bizCreateUser : String,发布人id
     * bizId : String PK
     * bizType : int,类型 (动态 - 0)
     * likeStatus : int,点赞/取消点赞（0 取消点赞，1点赞）
     */

    private String bizCreateUser;
    private String bizId;
    private int bizType;
    private int likeStatus;

    public String getBizCreateUser() {
        return bizCreateUser;
    }

    public String getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setBizCreateUser(String bizCreateUser) {
        this.bizCreateUser = bizCreateUser;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * Any int is accepted; only the 0 and 1 listed in the notes above have a stated meaning.
     */
    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }
}
