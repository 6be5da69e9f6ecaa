/*
 * Carries a collect-status value together with the id and creator of the record it refers to, and
 * only stores and returns these three fields.
 */
package com.zaldatia.lightchain.base.model;

public class ConditionCollect {

    private int collectStatus;
    private String dynamicId;
    private String dynamicCreateUser;

    public String getDynamicCreateUser() {
        return dynamicCreateUser;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    /**
     * Despite the is prefix, this accessor returns the int collectStatus unchanged, so callers
     * compare the number rather than test a boolean; it pairs with setCollectStatus.
     */
    public int isCollectStatus() {
        return collectStatus;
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

    @Override
    public String toString() {
        return "ConditionCollect{" +
                "collectStatus=" + collectStatus +
                ", dynamicId='" + dynamicId + '\'' +
                ", dynamicCreateUser='" + dynamicCreateUser + '\'' +
                '}';
    }
}
