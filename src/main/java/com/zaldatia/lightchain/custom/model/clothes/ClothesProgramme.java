/*
 * Holds one clothes design programme record as flat fields, with status and audit values kept as
 * Integer codes and the print and color data kept as strings.
 */
package com.zaldatia.lightchain.custom.model.clothes;

/**
 * Only some fields have accessors in this class. isArtificial, isFinalized, status, auditStatus,
 * examineResult, releaseTime, examineType, refuseReason and colorAreaInfo have neither getter nor
 * setter. customerId has a getter only.
 */
public class ClothesProgramme {

    /**
     * 是否人工完成商品智能设计:是代表设计师手动完成 0-否 1-是
     */
    private Integer isArtificial;
    /**
     * 定稿状态：0-否 1-是
     */
    private Integer isFinalized;
    /**
     * 方案状态:-1-失效 0-正常 1-完成提交
     */
    private Integer status;
    /**
     * 审核状态:0:无申请 1：提交审批 2：拒绝审批 3：审批成功
     */
    private Integer auditStatus;
    /**
     * 审核结果
     */
    private String examineResult;
    /**
     * 方案发布时间
     */
    private String releaseTime;
    /**
     * 审批种类:1:图层图案审核 2:材质审核
     */
    private Integer examineType;
    /**
     * 自定义ID
     */
    private String customerId;
    /**
     * 区域打印信息
     */
    private String areaPrintsInfo;
    /**
     * 设计师指定拒绝原因
     */
    private String refuseReason;
    /**
     * 颜色定制信息
     */
    private String colorAreaInfo;

    /**
     * ID
     */
    private String id;

    /**
     * 商品
     */
    private String spuId;


    /**
     * 商品名称
     */
    private String spuName;

    /**
     * 方案编辑图标
     */
    private String programmeImg;

    private String programmeName;//方案名称

    /**
     * Returns the area print data as a single String, not the typed list held by
     * ClothesProgrammeDTO; nothing in this class parses it.
     */
    public String getAreaPrintsInfo() {
        return areaPrintsInfo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }


    public String getProgrammeImg() {
        return programmeImg;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setAreaPrintsInfo(String areaPrintsInfo) {
        this.areaPrintsInfo = areaPrintsInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProgrammeImg(String programmeImg) {
        this.programmeImg = programmeImg;
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
