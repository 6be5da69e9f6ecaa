/*
 * Serves both as the login request body, built by the typed constructors, and as the login
 * response, whose token, customer and flag fields are read back. Every constructor fills device
 * brand and model from DeviceInfoUtils and sets deviceType to "android". The int flags are exposed
 * as booleans. isNeedComplete() also keeps a per-device record in SPUtils so the profile page is
 * offered once per user id.
 */
package com.zaldatia.lightchain.login.model;

import app.helper.DeviceInfoUtils;
import com.zaldatia.xlibrary.utils.SPUtils;

public class LoginModel {
    public String vcode;
    public String loginType;
    public String phone;
    public String thirdId;

    public String token;
    public String customerId;
    public String nickName;
    public String headImg;
    public String sex;
    /**
     * isFirstLogin(), isDistributor() and isDesigner() treat any non-zero value as true.
     */
    public int isFirstLogin;
    public int status;

    public String device;
    public String deviceNumber;
    public String deviceType;
    public String invitationCode;
    public String phoneNum;
    //申请设置页面需要用到
    //0：不需要
    //1：需要
    public int isNeedComplete;

    public int isDistributor;
    public int isDesigner;

    public String authVersionNumber;
    public String additionalInfo;


    /**
     * The no-argument constructor fills only the device fields; any later assignments, such as
     * values read from a response, replace them.
     */
    public LoginModel() {
        this.device = DeviceInfoUtils.getBrand();
        this.deviceNumber = DeviceInfoUtils.getModel();
        this.deviceType = "android";
    }

    public LoginModel(int type, String phone, String vcode) {
        // The numeric type is stored as text, for example 2 becomes "2".
        this.loginType = type+"";
        this.phone = phone;
        this.vcode = vcode;
        this.device = DeviceInfoUtils.getBrand();
        this.deviceNumber = DeviceInfoUtils.getModel();
        this.deviceType = "android";
    }
    public LoginModel(int type, String phone, String vcode, String thirdId) {
        this.loginType = type+"";
        this.phone = phone;
        this.vcode = vcode;
        this.thirdId = thirdId;
        this.device = DeviceInfoUtils.getBrand();
        this.deviceNumber = DeviceInfoUtils.getModel();
        this.deviceType = "android";
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAuthVersionNumber() {
        return authVersionNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Returns the same field as getCustomerId; isNeedComplete uses it as the key for the
     * seen-list.
     */
    public String getId() {
        return customerId;
    }


    public String getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Reads phoneNum, a field separate from phone, which getPhone returns.
     */
    public String getPhoneNumber() {
        return phoneNum;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getVcode() {
        return vcode;
    }

    public boolean isDesigner() {
        return isDesigner != 0;
    }

    public boolean isDistributor() {
        return isDistributor != 0;
    }

    public boolean isFirstLogin() {
        return isFirstLogin != 0;
    }

    /**
     * 是否需要完善 需要做过 sp 存储，没有要完善的 userId 显示一次之后不需要显示
     */
    public boolean isNeedComplete() {
        // The seen-list is a string of ids, each followed by a comma, such as "12,7,".
        if (isNeedComplete != 1)  return false;
        String seenImprovePageUserIds = SPUtils.getInstance().getString("seenImprovePageUserIds");
        // A leading comma lets every id be matched as ",id,": with "12,7," the text ",12,7,"
        // contains ",7,", so user 7 gets false, while a check for id 2 would find no ",2," and not
        // match inside 12.
        if (("," + seenImprovePageUserIds).contains("," + getId() + ",")) return false;
        // First sighting: id 9 with "12," stores "12,9," and returns true, so each call has a side
        // effect and a second call for the same user returns false.
        seenImprovePageUserIds = seenImprovePageUserIds + getId() + ",";
        SPUtils.getInstance().put("seenImprovePageUserIds",seenImprovePageUserIds);
        return true;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Despite the name, this writes headImg, the field getHeadImg returns.
     */
    public void setHeadImgUrl(String headImgUrl) {
        this.headImg = headImgUrl;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }



    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setIsNeedComplete(int isNeedComplete) {
        this.isNeedComplete = isNeedComplete;
    }
}
