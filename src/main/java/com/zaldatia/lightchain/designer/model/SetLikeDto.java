/*
 * Carries a like or unlike request for a dynamic: the like status, the dynamic's id and the user
 * who created it.
 */
package com.zaldatia.lightchain.designer.model;

public class SetLikeDto {

    /**
     * An int that defaults to 0 when never set, so a request sent without calling setLikeStatus
     * carries 0.
     */
    private int likeStatus;
    private String dynamicId;
    private String dynamicCreateUser;

    public String getDynamicCreateUser() {
        return dynamicCreateUser;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setDynamicCreateUser(String dynamicCreateUser) {
        this.dynamicCreateUser = dynamicCreateUser;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }
}
