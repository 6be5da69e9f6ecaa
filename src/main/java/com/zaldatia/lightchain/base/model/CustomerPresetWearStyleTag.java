/*
 * Read-only pair of a preset wear-style tag's numeric id and its display name; neither field has a
 * setter.
 */
package com.zaldatia.lightchain.base.model;

/**
 * 预设穿搭风格标签
 */
public class CustomerPresetWearStyleTag {

    // 标签id
    private Integer wearStyleTagId;

    // 标签名称
    private String tagName;

    public Integer getWearStyleTagId() {
        return wearStyleTagId;
    }

    public String getTagName() {
        return tagName;
    }
}
