/*
 * Holds an account's login and profile fields as public members with accessors. The only logic is
 * turning integer flags into booleans.
 */
package com.zaldatia.lightchain.base.model;

public class AccountModel {

    public String imgTag;

    public String vcode;
    public String token;
    public String deviceNumber;
    public String device;
    public String customerId;
    public String nickName;
    public String phone;
    public String phoneNum;
    public String sex;
    /**
     * status is exposed as a raw int with no mapping to named states.
     */
    public int status;
    public String deviceType;
    public String loginType;
    public String thirdId;
    public String authVersionNumber;
    public String additionalInfo;
    public String headImg;
    public int isDistributor;
    public int isDesigner;
    public String invitationCode;
    public int isCbop;
    public int isFirstLogin;

    public String getVcode() {
        return vcode;
    }

    public String getToken() {
        return token;
    }

    /**
     * getId and getCustomerId both return customerId; there is no separate id field.
     */
    public String getId() {
        return customerId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getDevice() {
        return device;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Reads phoneNum, a separate field from the phone that getPhone returns. The two are not kept
     * in sync, and setPhone only writes phone.
     */
    public String getPhoneNumber() {
        return phoneNum;
    }

    public int getStatus() {
        return status;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAuthVersionNumber() {
        return authVersionNumber;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Any non-zero value counts as true, e.g. 1 or 2 both give true, and only 0 gives false.
     * isDesigner and isFirstLogin use the same rule.
     */
    public boolean isDistributor() {
        return isDistributor != 0;
    }

    public boolean isDesigner() {
        return isDesigner != 0;
    }

    public String getPhone() {
        return phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores into headImg, the field getHeadImg reads.
     */
    public void setHeadImgUrl(String headImgUrl) {
        this.headImg = headImgUrl;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Unlike the other flags, only exactly 1 yields true, so a value of 2 gives false here.
     */
    public boolean isCbop() {
        return isCbop == 1;
    }

    public boolean isFirstLogin() {
        return isFirstLogin != 0;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getImgTag() {
        return imgTag;
    }

    public void setImgTag(String imgTag) {
        this.imgTag = imgTag;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
