/*
 * Serializable description of a customized programme, built from JSON by objectFromData and
 * otherwise read through getters. Several accessors expose fields under other names:
 * getProgrammeAreaDTOList and getProgrammeAttribute both return the areaPrintInfos list,
 * getProgrammeImgPath returns programmeImg, and getSupportOrderCount returns minOrderCount.
 * getIsSupportOneOrder turns an int flag into a boolean. programmeColorInfos starts as an empty
 * list and selectNum at 0; both are public and can be written directly as well as through their
 * setters.
 */
package com.zaldatia.lightchain.custom.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomIZedProgrammeDTOBean implements Serializable {

    private String id;
    private String supporColor;
    /**
     * This string has no getter; the method named getProgrammeAttribute returns areaPrintInfos
     * instead.
     */
    private String programmeAttribute;
    private String programmeName;
    private String minOrderCount;
    private String createUser;
    private String createTime;
    private String updateTime;
    private String produceProgrammeId;
    private String spuId;
    private String spuColorId;
    private String customerId;
    private int status;
    private String programmeImg;
    private int isDeleted;
    private String clothesSpuTotalAmount;
    /**
     * clothesSpuColor, clothesSpuTotalAmount, minOrderCount and isSupportOneOrder have getters but
     * no setters. On an instance built in code they keep their defaults, and apart from
     * objectFromData nothing in this class fills them.
     */
    private ColorSkuModel clothesSpuColor;
    private String spuName;
    private int isProofing;
    private int isSupportOneOrder;
    private List<ProgrammeAreaDTOModel> areaPrintInfos;
    /**
     * Starts as an empty list, so a new instance returns an empty list rather than null;
     * setProgrammeColorInfos(null) can still make it null. This includes an instance from
     * objectFromData whose JSON lacks this key, because Gson builds the object through the
     * implicit no-argument constructor.
     */
    public List<ProgrammeColorInfos> programmeColorInfos = new ArrayList<>();
    /**
     * Public int that defaults to 0, writable directly or through setSelectNum.
     */
    public int selectNum;

    /**
     * Creates a new Gson on each call. JSON keys must match the field names, such as minOrderCount
     * and areaPrintInfos, not the getter names. A null or empty string returns null, and malformed
     * JSON makes Gson throw.
     */
    public static CustomIZedProgrammeDTOBean objectFromData(String str) {

        return new Gson().fromJson(str, CustomIZedProgrammeDTOBean.class);
    }


    public ColorSkuModel getClothesSpuColor() {
        return clothesSpuColor;
    }

    public String getClothesSpuTotalAmount() {
        return clothesSpuTotalAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsProofing() {
        return isProofing;
    }

    /**
     * True only when the stored int is exactly 1. Values of 0 or 2, or an absent key (default 0),
     * all give false.
     */
    public boolean getIsSupportOneOrder() {
        return isSupportOneOrder == 1;
    }

    public String getProduceProgrammeId() {
        return produceProgrammeId;
    }

    public List<ProgrammeAreaDTOModel> getProgrammeAreaDTOList() {
        return areaPrintInfos;
    }

    public List<ProgrammeAreaDTOModel> getProgrammeAttribute() {
        return areaPrintInfos;
    }

    public List<ProgrammeColorInfos> getProgrammeColorInfos() {
        return programmeColorInfos;
    }

    public String getProgrammeImgPath() {
        return programmeImg;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public String getSpuColorId() {
        return spuColorId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public int getStatus() {
        return status;
    }

    public String getSupporColor() {
        return supporColor;
    }

    public String getSupportOrderCount() {
        return minOrderCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsProofing(int isProofing) {
        this.isProofing = isProofing;
    }

    public void setProduceProgrammeId(String produceProgrammeId) {
        this.produceProgrammeId = produceProgrammeId;
    }

    public void setProgrammeAreaDTOList(List<ProgrammeAreaDTOModel> areaPrintInfos) {
        this.areaPrintInfos = areaPrintInfos;
    }

    public void setProgrammeColorInfos(List<ProgrammeColorInfos> programmeColorInfos) {
        this.programmeColorInfos = programmeColorInfos;
    }

    public void setProgrammeImgPath(String programmeImg) {
        this.programmeImg = programmeImg;
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setSpuColorId(String spuColorId) {
        this.spuColorId = spuColorId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupporColor(String supporColor) {
        this.supporColor = supporColor;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
