/*
 * Carries a device number and the chosen tag ids as a Serializable object. tagIds starts as an
 * empty ArrayList, so it reads non-null until a setter replaces it. Both fields are public as well
 * as having accessors.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  标签采集DTO
 */
public class InterestGatherDTO implements Serializable {


    /**
     * 设备号
     */
    public String deviceNum;

    /**
     * 选中的标签id集合
     */
    public List<Integer> tagIds = new ArrayList<>();

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    /**
     * Returns the live list rather than a copy, so adding ids to the result changes this object.
     */
    public List<Integer> getTagIds() {
        return tagIds;
    }

    /**
     * Replaces the initial empty list with the caller's reference. Passing null makes getTagIds
     * return null.
     */
    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
