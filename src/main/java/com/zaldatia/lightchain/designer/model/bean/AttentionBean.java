/*
 * A plain holder for a follow or unfollow request: a status flag and the target user's id, with no
 * logic beyond getters and setters.
 */
package com.zaldatia.lightchain.designer.model.bean;

/**
 * 用户关注
 */
public class AttentionBean {

    /**
     * attentionStatus : int,关注状态（0 取关，1关注）
     * toCustomerId : String,设计师id
     */

    private int attentionStatus;
    private String toCustomerId;

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public String getToCustomerId() {
        return toCustomerId;
    }

    /**
     * Any int is stored as given; nothing here checks it against the documented 0 and 1.
     */
    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setToCustomerId(String toCustomerId) {
        this.toCustomerId = toCustomerId;
    }
}
