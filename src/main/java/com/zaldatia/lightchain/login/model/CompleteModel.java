/*
 * Request body for completeInfo, carrying a birthday string, a sex string and a list of tag ids,
 * with plain getters and setters; it is Serializable so it can be passed as a whole.
 */
package com.zaldatia.lightchain.login.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompleteModel implements Serializable{

    public String birthDay;
    public String sex;
    /**
     * Starts as an empty list, so a model built without setTagIds holds no tags rather than null.
     */
    public List<Integer> tagIds = new ArrayList<>();


    public CompleteModel() {
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
