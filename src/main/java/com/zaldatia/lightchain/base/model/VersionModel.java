/*
 * Describes one app release record: a name, a store address, content text, a download URL, an int
 * edition and lowest compatible edition, a package size, a device type, a status, an update type
 * and timestamps. It is a plain holder; nothing here compares editions or acts on updateType.
 */
package com.zaldatia.lightchain.base.model;

public class VersionModel {

    private String appName;
    private String appStoreAddr;
    private String atuContent;
    private String atuDownloadUrl;
    /**
     * Holding the edition as an int lets it compare numerically, so 12 ranks above 9, whereas as
     * strings "12" sorts before "9".
     */
    private int atuEdition;
    private String atuName;
    private String createTime;
    private int deviceType;
    private int id;
    /**
     * The deleted flag is an int rather than a boolean, so it reads 0 when never set.
     */
    private int isDeleted;
    /**
     * Nothing here checks that lowestCompatible does not exceed atuEdition; both default to 0 when
     * unset.
     */
    private int lowestCompatible;
    /**
     * A long, so sizes above Integer.MAX_VALUE (2147483647) still fit; this class does not fix the
     * unit.
     */
    private long packageSize;
    /**
     * Release, create and update times are plain strings with no parsing or format check.
     */
    private String releaseTime;
    private int status;
    private String updateTime;
    private int updateType;
    /**
     * clientId, createUser and updateUser have no accessors, so only reflective code can set or
     * read them.
     */
    private String clientId;
    private String createUser;
    private String remark;
    private String updateUser;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppStoreAddr() {
        return appStoreAddr;
    }

    public void setAppStoreAddr(String appStoreAddr) {
        this.appStoreAddr = appStoreAddr;
    }

    public String getAtuContent() {
        return atuContent;
    }

    public void setAtuContent(String atuContent) {
        this.atuContent = atuContent;
    }

    public String getAtuDownloadUrl() {
        return atuDownloadUrl;
    }

    public void setAtuDownloadUrl(String atuDownloadUrl) {
        this.atuDownloadUrl = atuDownloadUrl;
    }

    public int getAtuEdition() {
        return atuEdition;
    }

    public void setAtuEdition(int atuEdition) {
        this.atuEdition = atuEdition;
    }

    public String getAtuName() {
        return atuName;
    }

    public void setAtuName(String atuName) {
        this.atuName = atuName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getLowestCompatible() {
        return lowestCompatible;
    }

    public void setLowestCompatible(int lowestCompatible) {
        this.lowestCompatible = lowestCompatible;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
