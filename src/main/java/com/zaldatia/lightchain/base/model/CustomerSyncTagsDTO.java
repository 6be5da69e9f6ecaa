package com.zaldatia.lightchain.base.model;

import java.util.List;

/**
 * Body of MineService.syncCustomerTags: the wear-style tags picked on this device, sent for the
 * customer whose profile has none yet.
 */
public class CustomerSyncTagsDTO {

    public String customerId;
    public List<Integer> tagIds;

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
