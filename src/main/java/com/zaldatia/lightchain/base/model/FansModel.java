/*
 * Holds a target customer id and an attention status, both stored as Strings through plain
 * accessors with no checks.
 */
package com.zaldatia.lightchain.base.model;

public class FansModel {
    private String toCustomerId;

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getToCustomerId() {
        return toCustomerId;
    }

    public void setToCustomerId(String toCustomerId) {
        this.toCustomerId = toCustomerId;
    }

    private String attentionStatus;

}
