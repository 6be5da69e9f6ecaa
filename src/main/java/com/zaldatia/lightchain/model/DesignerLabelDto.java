/*
 * Carries a customer id and a list of label id strings. The accessors store and return the list
 * reference itself, so a caller's later changes to that list show up in the DTO.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

public class DesignerLabelDto {

    private String customerId;
    private List<String> labelIds;

    public String getCustomerId() {
        return customerId;
    }

    public List<String> getLabelIds() {
        return labelIds;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLabelIds(List<String> labelIds) {
        this.labelIds = labelIds;
    }
}
