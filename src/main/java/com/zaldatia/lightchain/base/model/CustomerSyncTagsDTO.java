/*
 * Request body that pairs one customer id with the list of wear-style tag ids to sync; both fields
 * start as null until their setters are called.
 */
package com.zaldatia.lightchain.base.model;

import java.util.List;

/**
 * 同步穿搭风格标签的请求体
 */
public class CustomerSyncTagsDTO {

    private String customerId;
    private List<Integer> tagIds;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
