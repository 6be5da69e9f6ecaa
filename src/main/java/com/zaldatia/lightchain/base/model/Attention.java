/*
 * Pairs an integer attention status with the customer id it applies to, using plain accessors and
 * no checks.
 */
package com.zaldatia.lightchain.base.model;

/**
 * 关注
 */
public class Attention {

    /**
     * Defaults to 0 until set.
     */
    private int attentionStatus;
    private String toCustomerId;

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public String getToCustomerId() {
        return toCustomerId;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setToCustomerId(String toCustomerId) {
        this.toCustomerId = toCustomerId;
    }
}
