/*
 * Gathers a birthday, a sex value and tag ids into one serializable object; the fields are public
 * and also have accessors, so they can be read or replaced either way.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerCompleteDTO implements Serializable {
    public String birthDay;//生日
    public String sex;//性别
    /**
     * Starts as an empty list, so getTagIds returns a non-null list until setTagIds or a direct
     * field write replaces it, possibly with null.
     */
    public List<Integer> tagIds = new ArrayList<>();//标签id

    public String getBirthDay() {
        return birthDay;
    }

    public String getSex() {
        return sex;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
