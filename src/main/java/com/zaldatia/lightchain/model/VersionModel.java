/*
 * Describes one app upgrade record: edition number, name, download address, release notes, a
 * force-update flag and bookkeeping fields. It exposes getters only and is the type returned by
 * MineService.getApptoupdate.
 */
package com.zaldatia.lightchain.model;

/**
 *应用升级
 */

public class VersionModel {

    String id;
    /**
     * atuEdition is an int, so comparing it with an installed version is a numeric comparison. For
     * example, 12 beats 9, whereas string ordering would put "9" after "12".
     */
    int atuEdition;
    String atuName;
    String atuDownloadurl;
    String atuContent;
    /**
     * isForceupdate is an int flag rather than a boolean, and the code that reads it decides which
     * value means a forced update.
     */
    int isForceupdate;
    String isDeleted;
    String status;
    String deviceType;
    String clientId;
    String remark;
    String createTime;
    String createUser;
    String updateTime;
    String updateUser;

    public String getAtuContent() {
        return atuContent;
    }

    public String getAtuDownloadurl() {
        return atuDownloadurl;
    }

    public int getAtuEdition() {
        return atuEdition;
    }

    public String getAtuName() {
        return atuName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public int getIsForceupdate() {
        return isForceupdate;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }
}
