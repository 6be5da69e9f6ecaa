/*
 * Mutable bean for one list entry: image, name and id strings plus an int flag, each stored and
 * returned unchanged.
 */
package com.zaldatia.lightchain.custom.data.model;

public class DesignerElementCollectListModel {

    private String eleImg;
    private String eleName;
    private String elementId;
    /**
     * Kept as an int, not a boolean; the setter accepts any value without checking, and it starts
     * at 0.
     */
    private int isCollect;

    public String getEleImg() {
        return eleImg;
    }

    public String getEleName() {
        return eleName;
    }

    public String getElementId() {
        return elementId;
    }

    public int getIsCollect() {
        return isCollect;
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

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
