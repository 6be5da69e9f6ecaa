/*
 * Mutable bean for one entry of a similarity list, carrying display strings, two ids, a status tag
 * and three int counters or flags, all stored and returned unchanged.
 */
package com.zaldatia.lightchain.custom.data.model;

public class DesignerElementSimilarityModel {

    private String eleImg;
    private String eleName;
    /**
     * Holds both elementId and similarityElementId; this class does not relate them, so which one
     * identifies the entry is up to the caller.
     */
    private String elementId;
    private int isCollect;
    /**
     * Any int is accepted; the class does no sorting itself, so ordering a list by this value is
     * left to the reader.
     */
    private int elementSort;
    private String similarityElementId;
    private String statusTag;
    private int totalCollectCount;

    public String getEleImg() {
        return eleImg;
    }

    public String getEleName() {
        return eleName;
    }

    public String getElementId() {
        return elementId;
    }

    public int getElementSort() {
        return elementSort;
    }

    public String getSimilarityElementId() {
        return similarityElementId;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public int getTotalCollectCount() {
        return totalCollectCount;
    }

    public void setEleImg(String eleImg) {
        this.eleImg = eleImg;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setElementSort(int elementSort) {
        this.elementSort = elementSort;
    }

    public void setSimilarityElementId(String similarityElementId) {
        this.similarityElementId = similarityElementId;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    public void setTotalCollectCount(int totalCollectCount) {
        this.totalCollectCount = totalCollectCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
