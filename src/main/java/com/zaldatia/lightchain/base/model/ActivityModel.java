/*
 * Carries an activity entry's id, two image values and a set of skip fields, all private behind
 * getters and setters.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written whole, which works because every field is a
 * String or an int.
 */
public class ActivityModel implements Serializable {

    private String activityId;
    private String activityImg;
    private String activityAdditionImg;
    /**
     * skipType is a plain int and defaults to 0 when never set; the class attaches no meaning to
     * its values.
     */
    private int skipType;
    /**
     * The three skip strings are stored and returned as given, with no parsing or validation.
     */
    private String skipPath;
    private String skipParams;
    private String skipLink;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getActivityAdditionImg() {
        return activityAdditionImg;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipPath() {
        return skipPath;
    }

    public String getSkipParams() {
        return skipParams;
    }

    public String getSkipLink() {
        return skipLink;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityAdditionImg(String activityAdditionImg) {
        this.activityAdditionImg = activityAdditionImg;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipPath(String skipPath) {
        this.skipPath = skipPath;
    }

    public void setSkipParams(String skipParams) {
        this.skipParams = skipParams;
    }

    public void setSkipLink(String skipLink) {
        this.skipLink = skipLink;
    }
}
