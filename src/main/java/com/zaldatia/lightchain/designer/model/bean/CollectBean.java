/*
 * Carries the fields of a save or unsave action on a post: the status flag, the post's id and the
 * id of the user who published it. Every member is a plain getter or setter with no checks, so
 * values pass through unchanged and stay null or 0 until set.
 */
package com.zaldatia.lightchain.designer.model.bean;

/**
 * 收藏文章
 */
public class CollectBean {

    /**
     * collectStatus : int,收藏状态（0 取消收藏，1收藏）
     * dynamicCreateUser : String,发布动态人id
     * dynamicId : String,动态id
     */

    private int collectStatus;
    private String dynamicCreateUser;
    private String dynamicId;

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getDynamicCreateUser() {
        return dynamicCreateUser;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setDynamicCreateUser(String dynamicCreateUser) {
        this.dynamicCreateUser = dynamicCreateUser;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
