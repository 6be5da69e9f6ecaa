/*
 * Bundles the five values given to the constructor. status is never set here and stays null unless
 * filled some other way, and it is the only field with a getter.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

public class ApplyDesignerModel {

    String status;
    String idiograph;
    List<String> imgs;
    String introduce;
    String nickName;
    String phoneNumber;

    public ApplyDesignerModel(String idiograph, List<String> imgs, String introduce, String nickName, String phoneNumber) {
        this.idiograph = idiograph;
        this.imgs = imgs;
        this.introduce = introduce;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
    }

    public String getStatus() {
        return status;
    }
}
