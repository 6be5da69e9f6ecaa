/*
 * Carries a like-status value together with a customer id, the record id and that record's
 * creator, as four plain fields with getters and setters and no logic.
 */
package com.zaldatia.lightchain.base.model;

public class ConditionLike {

    private String customerId;
    private String dynamicCreateUser;
    private String dynamicId;
    /**
     * An int rather than a boolean, so it is not limited to two states, and an unset value reads
     * as 0. Unlike ConditionCollect's accessor, its getter uses the get prefix.
     */
    private int likeStatus;

    public String getCustomerId() {
        return customerId;
    }

    public String getDynamicCreateUser() {
        return dynamicCreateUser;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    @Override
    public String toString() {
        return "ConditionLike{" +
                "customerId='" + customerId + '\'' +
                ", dynamicCreateUser='" + dynamicCreateUser + '\'' +
                ", dynamicId='" + dynamicId + '\'' +
                ", likeStatus=" + likeStatus +
                '}';
    }
}
