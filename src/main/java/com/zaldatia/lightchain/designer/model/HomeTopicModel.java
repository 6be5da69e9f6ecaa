/*
 * Holds one topic record as a mutable bean of private fields with getters that return them
 * unchanged. Only some fields also have setters (createTime, createUser, isDeleted, squareSort,
 * status, topicId, topicLabel, topicName, updateTime, updateUser). Code outside the class can only
 * read the rest, such as topicDesc, topicMasterImg and the browse counts. Numeric fields read 0
 * until set, and String and Object fields read null.
 */
package com.zaldatia.lightchain.designer.model;

public class HomeTopicModel {

    private String createTime;
    private long createUser;
    private int dynamicNum;
    private int isDeleted;
    private int isJoinSquare;
    /**
     * jobExecuteTime and jobId are typed Object, so callers must check the runtime type before
     * casting either one.
     */
    private Object jobExecuteTime;
    private Object jobId;
    private int onlineType;
    private int operationBrowseNum;
    private int realityBrowseNum;
    private int squareSort;
    private int status;
    /**
     * sumBrowseNum is a stored field of its own, not computed from operationBrowseNum and
     * realityBrowseNum.
     */
    private int sumBrowseNum;
    private String topicDesc;
    /**
     * topicId is a String here but a Long in DynamicDetailModel, so linking a dynamic to its topic
     * needs a conversion such as Long.parseLong, which throws NumberFormatException on non-numeric
     * text.
     */
    private String topicId;
    private int topicLabel;
    private String topicMasterImg;
    private String topicName;
    private String updateTime;
    private long updateUser;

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

    public int getIsJoinSquare() {
        return isJoinSquare;
    }

    public Object getJobExecuteTime() {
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

    public int getSquareSort() {
        return squareSort;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored sum as is, and 0 when it was never filled.
     */
    public int getSumBrowseNum() {
        return sumBrowseNum;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTopicLabel() {
        return topicLabel;
    }

    public String getTopicMasterImg() {
        return topicMasterImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setSquareSort(int squareSort) {
        this.squareSort = squareSort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the id text unchanged, with no check that it is numeric or non-empty.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicLabel(int topicLabel) {
        this.topicLabel = topicLabel;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(long updateUser) {
        this.updateUser = updateUser;
    }
}
