/*
 * Holds one user's profile fields, decoded from JSON by Gson through objectFromData and then
 * exposed through plain getters and setters. Nearly every field is a String, so times, ids and
 * codes arrive as raw text and are never parsed or checked here. The object carries no logic or
 * shared state: callers build it from a response string and then read or overwrite its fields.
 */
package com.zaldatia.lightchain.mine.model;

import com.google.gson.Gson;

import java.util.List;

public class BindRecommenderBean {


    /**
     * Gson matches JSON keys to field names, so the key stays headImg even though the accessors
     * are named getHeadImgUrl and setHeadImgUrl.
     */
    private String headImg;
    private String nickName;
    private String realName;
    private String updateUser;
    private String idiograph;
    private String remark;
    /**
     * Times such as createTime, lastLoginTime and registerTime are raw strings, and Gson also
     * accepts a JSON number for them as its text form, e.g. 123 becomes "123".
     */
    private String createTime;
    private String email;
    private String lastLoginDevice;
    private String authen;
    private String invitationCode;
    private String registerTimeBegin;
    private String sex;
    private String userType;
    private String lastLoginTime;
    private String provinceName;
    private String phoneNum;
    private String updateTime;
    private String cityName;
    private String authVersionNumber;
    private String registerTime;
    private String customerInfo;
    private String registerSource;
    private String birthDay;
    private String registerTimeEnd;
    private String createUser;
    private String appleId;
    private String wechatId;
    private String weiboId;
    private String headBackImg;
    private String introduction;
    private String collectionName;
    private String collectionPhone;
    /**
     * Declared with a wildcard, so Gson fills it with its default types: JSON objects become maps
     * and numbers become Double, e.g. [1] yields [1.0].
     */
    private List<?> userTypes;
    /**
     * The element type is known, so Gson converts each JSON number to Integer, and a value such as
     * 1.5 makes parsing fail.
     */
    private List<Integer> tagIds;

    /**
     * Builds a fresh Gson per call and decodes the whole string into a new bean. Keys with no
     * matching field are ignored, absent keys leave fields null, and malformed JSON throws
     * JsonSyntaxException. A null or empty input returns null rather than a bean.
     */
    public static BindRecommenderBean objectFromData(String str) {

        return new Gson().fromJson(str, BindRecommenderBean.class);
    }

    /**
     * Returns the headImg value, which is null when the JSON lacked that key.
     */
    public String getHeadImgUrl() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getLastLoginDevice() {
        return lastLoginDevice;
    }

    public String getAuthen() {
        return authen;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getRegisterTimeBegin() {
        return registerTimeBegin;
    }

    /**
     * sex and userType are Strings, so a numeric code in the JSON, e.g. 1, is stored as "1".
     */
    public String getSex() {
        return sex;
    }

    public String getUserType() {
        return userType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAuthVersionNumber() {
        return authVersionNumber;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public String getRegisterSource() {
        return registerSource;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getRegisterTimeEnd() {
        return registerTimeEnd;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getAppleId() {
        return appleId;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public String getHeadBackImg() {
        return headBackImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getCollectionPhone() {
        return collectionPhone;
    }

    /**
     * Returns the list instance Gson created, not a copy, so changes through it alter this bean.
     */
    public List<?> getUserTypes() {
        return userTypes;
    }


    /**
     * Writes the headImg field. Gson sets fields directly without calling setters, so decoding
     * bypasses this method, and later calls overwrite the decoded value.
     */
    public void setHeadImgUrl(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastLoginDevice(String lastLoginDevice) {
        this.lastLoginDevice = lastLoginDevice;
    }

    public void setAuthen(String authen) {
        this.authen = authen;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setRegisterTimeBegin(String registerTimeBegin) {
        this.registerTimeBegin = registerTimeBegin;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAuthVersionNumber(String authVersionNumber) {
        this.authVersionNumber = authVersionNumber;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setRegisterTimeEnd(String registerTimeEnd) {
        this.registerTimeEnd = registerTimeEnd;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public void setHeadBackImg(String headBackImg) {
        this.headBackImg = headBackImg;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setCollectionPhone(String collectionPhone) {
        this.collectionPhone = collectionPhone;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getUserTypes.
     */
    public void setUserTypes(List<?> userTypes) {
        this.userTypes = userTypes;
    }

}
