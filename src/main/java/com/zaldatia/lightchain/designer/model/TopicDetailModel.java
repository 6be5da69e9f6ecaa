/*
 * Holds seven values for one topic, three Integer counters and four Strings, each read and written
 * directly by its getter and setter with no checks or conversion.
 */
package com.zaldatia.lightchain.designer.model;

public class TopicDetailModel {

    private Integer dynamicNum;
    private Integer operationBrowseNum;
    /**
     * Stored as given; nothing derives it from operationBrowseNum or keeps the two consistent, and
     * all three counters are null until set, so unboxing them for arithmetic throws
     * NullPointerException.
     */
    private Integer sumBrowseNum;
    private String topicDesc;
    private String topicId;
    private String topicMasterImg;
    private String topicName;

    public Integer getDynamicNum() {
        return dynamicNum;
    }

    public Integer getOperationBrowseNum() {
        return operationBrowseNum;
    }

    public Integer getSumBrowseNum() {
        return sumBrowseNum;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicMasterImg() {
        return topicMasterImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setDynamicNum(Integer dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public void setOperationBrowseNum(Integer operationBrowseNum) {
        this.operationBrowseNum = operationBrowseNum;
    }

    public void setSumBrowseNum(Integer sumBrowseNum) {
        this.sumBrowseNum = sumBrowseNum;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicMasterImg(String topicMasterImg) {
        this.topicMasterImg = topicMasterImg;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
