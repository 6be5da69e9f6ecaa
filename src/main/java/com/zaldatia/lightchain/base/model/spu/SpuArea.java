package com.zaldatia.lightchain.base.model.spu;

import java.io.Serializable;

/**
 * 衣服部位信息
 */
public class SpuArea implements Serializable {

    /**
     * 主键Id
     */
    private String id;
    /**
     * 衣服部位名称
     */
    private String areaName;
    /**
     * 部位类型名称
     */
    private String areaTypeName;
    /**
     * spuId
     */
    private String spuId;
    /**
     * 默认工艺
     */
    private String defaultCraft;
    /**
     * 是否支持多打印尺寸
     */
    private Integer supportPrints;
    /**
     * 数据状态
     */
    private Integer status;
    /**
     * 自定义设置
     */
    private String customizedSetting;
    /**
     * 真实宽度
     */
    private Integer realWidth;
    /**
     * 真实高度
     */
    private Integer realHeight;
    /**
     * 排序字段
     */
    private Integer sort;
    /**
     * 部位图片
     */
    private String areaImg;

    public String getAreaImg() {
        return areaImg;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaTypeName() {
        return areaTypeName;
    }

    public String getDefaultCraft() {
        return defaultCraft;
    }

    /**
     * Boxed getters like this one return null when the value is unset. Unlike
     * SpuAreaBlock.getCustomizedHeight there is no default, so check for null before unboxing to
     * int.
     */
    public Integer getRealHeight() {
        return realHeight;
    }

    public Integer getRealWidth() {
        return realWidth;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * supportPrints is an Integer and may be null. This class gives no meaning to its values.
     */
    public Integer getSupportPrints() {
        return supportPrints;
    }

    public void setAreaImg(String areaImg) {
        this.areaImg = areaImg;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Setters store the value as given with no range check, so null or negative sizes pass
     * through.
     */
    public void setRealHeight(Integer realHeight) {
        this.realHeight = realHeight;
    }

    public void setRealWidth(Integer realWidth) {
        this.realWidth = realWidth;
    }

    public void setSupportPrints(Integer supportPrints) {
        this.supportPrints = supportPrints;
    }

    public void setAreaTypeName(String areaTypeName) {
        this.areaTypeName = areaTypeName;
    }

    public void setDefaultCraft(String defaultCraft) {
        this.defaultCraft = defaultCraft;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getCustomizedSetting() {
        return customizedSetting;
    }

    public void setCustomizedSetting(String customizedSetting) {
        this.customizedSetting = customizedSetting;
    }
}
