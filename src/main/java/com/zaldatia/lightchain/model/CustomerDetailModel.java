/*
 * Holds one customer's profile, account and earnings fields as a plain data object, with accessors
 * and no logic except IsDesigner, which turns the isDesigner int into a boolean. The fields have
 * package access, so code in the same package can read and write them without the accessors.
 * Counts and flags are ints, while ids, times and most amounts are Strings that callers parse as
 * needed.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

/**
 * No value is checked: each setter stores its argument as given, null included.
 */
public class CustomerDetailModel {

    /**
     * accumulativeWithdrawal is an int, while canWithdraw, totalRevenue, consumeAmount,
     * toBeRecorded and withdrawalOf are Strings, so summing or comparing them needs the String
     * ones converted first.
     */
    int accumulativeWithdrawal;
    int albumCount;
    String appleId;
    String authVersionNumber;
    String authen;
    String canWithdraw;
    String cityName;
    String collectionName;
    String collectionPhone;
    String consumeAmount;
    String createTime;
    String createUser;
    int designCount;
    String distributionPercent;
    String email;
    String headBackImg;
    String headImgUrl;
    /**
     * id is a String here, so compare it with equals rather than ==, and convert it before
     * comparing it with numeric ids.
     */
    String id;
    String idiograph;
    String introduction;
    String invitationCode;
    int invitationCount;
    /**
     * isDeleted, isDesigner, isDistributor, sex and status are raw ints that default to 0 when
     * never set; only isDesigner has a boolean accessor.
     */
    int isDeleted;
    int isDesigner;
    int isDistributor;
    String lastLoginDevice;
    String lastLoginTime;
    String lastLoginType;
    String nickName;
    String phoneNumber;
    String provinceName;
    String realName;
    String registerSource;
    String registerTime;
    String remark;
    int sex;
    int status;
    String toBeRecorded;
    String totalRevenue;
    String updateTime;
    String updateUser;
    String wechatId;
    String weiboId;
    String withdrawalOf;
    /**
     * recommenderId has a getter but no setter, so code outside this package can only read it.
     */
    String recommenderId;
    /**
     * List of Strings kept by reference; it is null until set.
     */
    List<String> customerTabNamesString;

    public String getRecommenderId() {
        return recommenderId;
    }

    public int getAccumulativeWithdrawal() {
        return accumulativeWithdrawal;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public String getAppleId() {
        return appleId;
    }

    public String getAuthVersionNumber() {
        return authVersionNumber;
    }

    public String getAuthen() {
        return authen;
    }

    public String getCanWithdraw() {
        return canWithdraw;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getCollectionPhone() {
        return collectionPhone;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<String> getCustomerTabNamesString() {
        return customerTabNamesString;
    }

    public int getDesignCount() {
        return designCount;
    }

    public String getDistributionPercent() {
        return distributionPercent;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadBackImg() {
        return headBackImg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getInvitationCount() {
        return invitationCount;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    /**
     * Returns true only when isDesigner equals 1. For example, 1 gives true; 0, the default when
     * never set, gives false, and so does any other value such as 2 or -1. The name starts with a
     * capital letter and does not follow the getX or isX pattern, so bean-style introspection will
     * not find it as a property accessor.
     */
    public boolean IsDesigner() {
        return isDesigner==1;
    }

    /**
     * Returns the raw int, unlike IsDesigner, so callers apply their own test to get a yes or no.
     */
    public int getIsDistributor() {
        return isDistributor;
    }

    public String getLastLoginDevice() {
        return lastLoginDevice;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLastLoginType() {
        return lastLoginType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterSource() {
        return registerSource;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getToBeRecorded() {
        return toBeRecorded;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public String getWithdrawalOf() {
        return withdrawalOf;
    }

    public void setAccumulativeWithdrawal(int accumulativeWithdrawal) {
        this.accumulativeWithdrawal = accumulativeWithdrawal;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public void setAuthVersionNumber(String authVersionNumber) {
        this.authVersionNumber = authVersionNumber;
    }

    public void setAuthen(String authen) {
        this.authen = authen;
    }

    public void setCanWithdraw(String canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setCollectionPhone(String collectionPhone) {
        this.collectionPhone = collectionPhone;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list appear here.
     */
    public void setCustomerTabNamesString(List<String> customerTabNamesString) {
        this.customerTabNamesString = customerTabNamesString;
    }

    public void setDesignCount(int designCount) {
        this.designCount = designCount;
    }

    public void setDistributionPercent(String distributionPercent) {
        this.distributionPercent = distributionPercent;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadBackImg(String headBackImg) {
        this.headBackImg = headBackImg;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * Takes a String to match the field, with no trimming or format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitationCount(int invitationCount) {
        this.invitationCount = invitationCount;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Stores the int as given: after setIsDesigner(1), IsDesigner returns true, and after
     * setIsDesigner(2), it returns false.
     */
    public void setIsDesigner(int isDesigner) {
        this.isDesigner = isDesigner;
    }

    public void setIsDistributor(int isDistributor) {
        this.isDistributor = isDistributor;
    }

    public void setLastLoginDevice(String lastLoginDevice) {
        this.lastLoginDevice = lastLoginDevice;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastLoginType(String lastLoginType) {
        this.lastLoginType = lastLoginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stores sex as an int with no range check, so any value is kept.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToBeRecorded(String toBeRecorded) {
        this.toBeRecorded = toBeRecorded;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public void setWithdrawalOf(String withdrawalOf) {
        this.withdrawalOf = withdrawalOf;
    }
}
