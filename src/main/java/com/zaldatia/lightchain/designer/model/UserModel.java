/*
 * Holds one user's values, six Strings and three ints, each read and written directly by its
 * accessor with no validation or conversion.
 */
package com.zaldatia.lightchain.designer.model;

public class UserModel {

    private String customerId;
    private String headImg;
    private String idiograph;
    private String nickName;
    private String phoneNum;
    /**
     * sex, isCbop and isAttention are primitive ints, unlike the boxed fields in the other models,
     * so an unset value reads as 0 rather than null, and a 0 from getSex cannot be told apart from
     * an explicit 0.
     */
    private int sex;
    private int isCbop;
    private int isAttention;
    private String introduction;

    public String getCustomerId() {
        return customerId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsCbop() {
        return isCbop;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getSex() {
        return sex;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Takes an int, so passing a null Integer throws NullPointerException at the call when it is
     * unboxed.
     */
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCbop(int isCbop) {
        this.isCbop = isCbop;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
