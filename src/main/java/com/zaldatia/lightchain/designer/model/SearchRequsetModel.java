/*
 * Carries a search's business type and keyword as one value, built through the constructor and
 * changeable afterwards through the setters.
 */
package com.zaldatia.lightchain.designer.model;

public class SearchRequsetModel {

    private int bizType;
    private String keyWord;

    /**
     * The only constructor, so both values must be supplied when the object is created; neither is
     * checked, and a null keyWord is stored as is.
     */
    public SearchRequsetModel(int bizType, String keyWord) {
        this.bizType = bizType;
        this.keyWord = keyWord;
    }

    public int getBizType() {
        return bizType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
