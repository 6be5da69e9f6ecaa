/*
 * Carries a login request's fields and, through the nested Response type, the account data that
 * comes back from a login. Both constructors fill the device fields from DeviceUtils and fix
 * deviceType to "android", so a request built either way already holds device details. The other
 * request fields are filled through setters. Response inherits every LoginModel field, adds the
 * account fields, and exposes its int flags as booleans.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.annotations.SerializedName;
import com.zaldatia.lightchain.utils.DeviceUtils;

public class LoginModel {
    String loginType;
    String phone;
    String vcode;
    String device;// 设备种类
    String deviceNumber;// 设备型号
    String deviceType;// 系统种类

    String nickName;
    String headImgUrl;
    String thirdId;
    String sex;
    String invitationCode;
    String additionalInfo;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    /**
     * The no-argument form leaves loginType, phone and vcode null until their setters run; only
     * the device fields are filled here.
     */
    public LoginModel() {
        this.device = DeviceUtils.getPhoneBrand();
        this.deviceNumber = DeviceUtils.getPhoneModel();
        // This is a fixed value, though setDeviceType can overwrite it later.
        this.deviceType = "android";
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * @param loginType 登录类型
     * @param phone     手机号
     * @param vcode     验证码
     */
    public LoginModel(int loginType, String phone, String vcode) {
        // Concatenating with an empty string turns the int into its decimal text, so 3 becomes
        // "3". setLoginType takes the string form directly.
        this.loginType = loginType + "";
        this.phone = phone;
        this.vcode = vcode;
        this.device = DeviceUtils.getPhoneBrand();
        this.deviceNumber = DeviceUtils.getPhoneModel();
        this.deviceType = "android";
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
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

    public String getLoginType() {
        return loginType;
    }

    public String getPhone() {
        return phone;
    }

    public String getVcode() {
        return vcode;
    }

    public class Response extends LoginModel {
        // the signed-in user is stored (AccountService, key "USER") with its id as customerId
        @SerializedName(value = "id", alternate = {"customerId"})
        String id;
        String phoneNumber;
        int isDesigner;
        int isDistributor;
        int isFirstLogin;
        int status;
        String authVersionNumber;
        String token;

        public String getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Any nonzero value counts as true, so 1 and 2 both give true. A flag left at its default
         * 0 gives false; isDistributor and isFirstLogin follow the same rule.
         */
        public boolean isDesigner() {
            return isDesigner != 0;
        }

        public boolean isDistributor() {
            return isDistributor != 0;
        }

        public int getStatus() {
            return status;
        }

        public String getAuthVersionNumber() {
            return authVersionNumber;
        }

        public String getToken() {
            return token;
        }

        public boolean isFirstLogin() {
            return isFirstLogin != 0;
        }
    }
}
