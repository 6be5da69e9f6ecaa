/*
 * Mutable bean that gathers one element's detail: customer and designer text fields, name, price
 * and id strings, three int flags, a label set, and four lists of the sibling event, similarity,
 * spu and img models. Every accessor stores or returns its field as is, with no copying,
 * validation or derived values, so the object holds exactly what was last set. Nothing ties the
 * fields together, so callers must keep them consistent themselves.
 */
package com.zaldatia.lightchain.custom.data.model;

import java.util.List;
import java.util.Set;

public class DesignerElementDetailModel {

    private String customerHeadImg;
    private String customerId;
    private String customerImgTag;
    private String customerNickName;
    private String designerIdiograph;
    private String designerPhilosophy;
    private String eleImg;
    private String eleName;
    /**
     * Price is held as a String, so any arithmetic or comparison needs parsing by the caller, and
     * its format is whatever the source supplied.
     */
    private String elePrice;
    private String elementId;
    /**
     * The three int fields start at 0 and take any value; this class gives none of them a fixed
     * range.
     */
    private int status;
    private int isCollect;
    private int isRv;
    /**
     * As a Set, repeated labels collapse to one entry; its ordering depends on the implementation
     * passed in.
     */
    private Set<String> labelColl;
    /**
     * The four lists are null until their setters run, so readers must handle null as well as
     * empty.
     */
    private List<DesignerElementEventModel> eventColl;
    private List<DesignerElementSimilarityModel> similarityEleColl;
    private List<DesignerElementSpuModel> spuColl;
    private List<DesignerElementImgModel> imgColl;


    public String getCustomerHeadImg() {
        return customerHeadImg;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerImgTag() {
        return customerImgTag;
    }

    public String getCustomerNickName() {
        return customerNickName;
    }

    public String getDesignerIdiograph() {
        return designerIdiograph;
    }

    public String getDesignerPhilosophy() {
        return designerPhilosophy;
    }

    public String getEleImg() {
        return eleImg;
    }

    public String getEleName() {
        return eleName;
    }

    public String getElePrice() {
        return elePrice;
    }

    public String getElementId() {
        return elementId;
    }


    public int getStatus() {
        return status;
    }


    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * model's contents.
     */
    public List<DesignerElementEventModel> getEventColl() {
        return eventColl;
    }

    public List<DesignerElementSimilarityModel> getSimilarityEleColl() {
        return similarityEleColl;
    }

    public List<DesignerElementSpuModel> getSpuColl() {
        return spuColl;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setCustomerHeadImg(String customerHeadImg) {
        this.customerHeadImg = customerHeadImg;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerImgTag(String customerImgTag) {
        this.customerImgTag = customerImgTag;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public void setDesignerIdiograph(String designerIdiograph) {
        this.designerIdiograph = designerIdiograph;
    }

    public void setDesignerPhilosophy(String designerPhilosophy) {
        this.designerPhilosophy = designerPhilosophy;
    }

    public void setEleImg(String eleImg) {
        this.eleImg = eleImg;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public void setElePrice(String elePrice) {
        this.elePrice = elePrice;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public void setEventColl(List<DesignerElementEventModel> eventColl) {
        this.eventColl = eventColl;
    }

    public void setSimilarityEleColl(List<DesignerElementSimilarityModel> similarityEleColl) {
        this.similarityEleColl = similarityEleColl;
    }

    public void setSpuColl(List<DesignerElementSpuModel> spuColl) {
        this.spuColl = spuColl;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Same reference semantics as the other list accessors: the caller receives the live list, not
     * a copy.
     */
    public List<DesignerElementImgModel> getImgColl() {
        return imgColl;
    }

    public void setImgColl(List<DesignerElementImgModel> imgColl) {
        this.imgColl = imgColl;
    }

    public Set<String> getLabelColl() {
        return labelColl;
    }

    public void setLabelColl(Set<String> labelColl) {
        this.labelColl = labelColl;
    }

    public int getIsRv() {
        return isRv;
    }

    public void setIsRv(int isRv) {
        this.isRv = isRv;
    }
}
