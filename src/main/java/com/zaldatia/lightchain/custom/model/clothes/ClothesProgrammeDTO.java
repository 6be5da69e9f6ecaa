/*
 * Carries a programme in structured form: typed area print infos and color infos, plus Integer
 * status codes for whether crafts, elements, font colors and fonts are off the shelf, and the
 * programme life status. It shares the id, customer, image, name and product fields with
 * ClothesProgramme.
 */
package com.zaldatia.lightchain.custom.model.clothes;

import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * craftStatus and spuStatus are public fields. elementStatus, fontColorStatus and fontStatus have
 * getters but no setters here, so this class cannot change them.
 */
public class ClothesProgrammeDTO{

    /**
     * 区域打印信息
     */
    private List<ClothesAreaPrintInfo> areaPrintInfos;
    /**
     * 工艺下架状态 0 未下架  1已下架
     */
    public Integer craftStatus ;
    /**
     * 自定义ID
     */
    private String customerId;
    /**
     * 元素下架状态 0 未下架  1已下架
     */
    private Integer elementStatus;
    /**
     * 文字颜色  0 未下架  1已下架
     */
    private Integer fontColorStatus;
    /**
     * 字体下架状态  0 未下架  1已下架
     */
    private Integer fontStatus;
    /**
     * ID
     */
    private String id;
    /**
     * 颜色定制信息
     */
    private List<ProgrammeColorInfo> programmeColorInfos = new ArrayList<>();
    /**
     * 方案编辑图标
     */
    private String programmeImg;
    //方案名称
    private String programmeName;
    /**
     * 商品
     */
    private String spuId;
    private String spuName;
    /**
     * 生命状态 -1为失效 0为正常 1为完成提交
     */
    public Integer spuStatus ;

    /**
     * May return null, because areaPrintInfos has no initial value.
     */
    public List<ClothesAreaPrintInfo> getAreaPrintInfos() {
        return areaPrintInfos;
    }

    /**
     * Returns the boxed code, 0 or 1 per the field comment, or null when absent; compare with
     * equals or check for null rather than unboxing.
     */
    public Integer getCraftStatus() {
        return craftStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getElementStatus() {
        return elementStatus;
    }

    public Integer getFontColorStatus() {
        return fontColorStatus;
    }

    public Integer getFontStatus() {
        return fontStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * Starts as an empty list, so this is non-null unless the setter stored null. The same list
     * object is returned, so adding to it changes this DTO.
     */
    public List<ProgrammeColorInfo> getProgrammeColorInfos() {
        return programmeColorInfos;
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

    /**
     * Returns null when unset; a caller testing for -1 should use equals, because unboxing a null
     * value throws.
     */
    public Integer getSpuStatus() {
        return spuStatus;
    }

    public void setAreaPrintInfos(List<ClothesAreaPrintInfo> areaPrintInfos) {
        this.areaPrintInfos = areaPrintInfos;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces the default empty list outright, and may store null.
     */
    public void setProgrammeColorInfos(List<ProgrammeColorInfo> programmeColorInfos) {
        this.programmeColorInfos = programmeColorInfos;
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

    public void setSpuStatus(Integer spuStatus) {
        this.spuStatus = spuStatus;
    }
}
