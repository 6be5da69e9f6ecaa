/*
 * Holds one classify record as a mutable bean in which each private field has a getter and a
 * setter that read and write it unchanged, with no checks or derived values. Numeric fields are
 * primitives that read 0 until set, Strings read null, and jobId is typed Object, so it holds
 * whatever value was assigned, including null.
 */
package com.zaldatia.lightchain.designer.model;

public class HomeClassifyModel {

    /**
     * classifyId is a String while DynamicDetailModel.classifyIds holds Long values, so matching a
     * dynamic to a classify needs a conversion such as Long.parseLong, which throws
     * NumberFormatException on non-numeric text.
     */
    private String classifyId;
    private String classifyName;
    private int classifySort;
    private String createTime;
    /**
     * createUser and updateUser are primitive long here, so a missing value reads as 0 rather than
     * null, unlike the Long updateUser in DynamicDetailModel.
     */
    private long createUser;
    private int dynamicNum;
    private int isDeleted;
    private String jobExecuteTime;
    /**
     * Typed Object, so a caller must check the runtime type before casting; a cast to the wrong
     * type throws ClassCastException.
     */
    private Object jobId;
    private int onlineType;
    private int operationBrowseNum;
    /**
     * operationBrowseNum and realityBrowseNum are stored separately; nothing in this class adds or
     * compares them.
     */
    private int realityBrowseNum;
    private int status;
    private String updateTime;
    private long updateUser;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getClassifySort() {
        return classifySort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public int getDynamicNum() {
        return dynamicNum;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getJobExecuteTime() {
        return jobExecuteTime;
    }

    public Object getJobId() {
        return jobId;
    }

    public int getOnlineType() {
        return onlineType;
    }

    public int getOperationBrowseNum() {
        return operationBrowseNum;
    }

    public int getRealityBrowseNum() {
        return realityBrowseNum;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifySort(int classifySort) {
        this.classifySort = classifySort;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setDynamicNum(int dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setJobExecuteTime(String jobExecuteTime) {
        this.jobExecuteTime = jobExecuteTime;
    }

    /**
     * Accepts any object, including null, and getJobId returns that same reference.
     */
    public void setJobId(Object jobId) {
        this.jobId = jobId;
    }

    public void setOnlineType(int onlineType) {
        this.onlineType = onlineType;
    }

    public void setOperationBrowseNum(int operationBrowseNum) {
        this.operationBrowseNum = operationBrowseNum;
    }

    public void setRealityBrowseNum(int realityBrowseNum) {
        this.realityBrowseNum = realityBrowseNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(long updateUser) {
        this.updateUser = updateUser;
    }
}
