package com.zaldatia.lightchain.base.model;

import java.util.List;

/**
 * Customer profile as the current screens read it: the older profile record
 * (com.zaldatia.lightchain.model.CustomerDetailModel) plus birthday, avatar badge, real-name
 * status and the wear-style tags.
 */
public class CustomerDetailModel extends com.zaldatia.lightchain.model.CustomerDetailModel {

    // 生日
    private String birthDay;

    // 头像角标图片地址
    private String imgTag;

    // 是否已实名认证 1是
    private int isRealAuth;

    // 穿搭风格标签
    private List<ACustomerPresetWearStyleTag> wearStyleTagList;

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getImgTag() {
        return imgTag;
    }

    public int getIsRealAuth() {
        return isRealAuth;
    }

    public List<ACustomerPresetWearStyleTag> getWearStyleTagList() {
        return wearStyleTagList;
    }
}
