/*
 * Describes one customisable area: names, craft options, image and file paths, print sizes, limits
 * and position, the prints placed in it, and display flags such as selection. Most members are
 * plain field accessors. Three do more: getAreaName falls back to labelAreaName, setId(int)
 * formats the id into a String, and getId parses it back to an int. The prints list links an area
 * to its PrintsDTOModel entries.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and PrintsDTOModel is too; the list instance stored in prints must also be
 * serializable for a whole area to serialize.
 */
public class ProgrammeAreaDTOModel implements Serializable {
    private String areaName;
    private String labelAreaName;//标签原名名称
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    /**
     * Several crafts share this one String, so callers split and join it themselves.
     */
    private String craft;//工艺（多选）
    private String defaultCraft;//默认工艺
    private int isDeleted;
    private String areaImg;//实物图
    private String areaThumbnailImg;//缩略图
    private String areaShadowImg;//阴影图
    private String filePath;//素材路径
    private String filePathLocal;
    private String printPath;
    private String printPathLocal;

    private int verticalMargin;//垂直边距
    private int customizedWidth;//打印宽
    private int customizedHeight;//打印长
    private List<PrintsDTOModel> prints;
    private int spuId;
    private int realHeight;//打印最大高
    private int realWidth;//打印最大宽
    /**
     * Kept as a String even though getId returns an int; see getId for how parsing fails.
     */
    private String id;
    private int status;
    private int printAreaXAxis;//打印区域X轴
    private int printAreaYAxis;//打印区域Y轴
    private int printWidth;
    private int printHeight;
    private boolean isV;//是否显示阴影图

    private int aeraxAxis;//x轴
    private int aerayAxis;//y轴
    private int limitWidth;//打印限制宽
    private int limitHeight;//打印限制高
    private int printsPixelWidth;
    private int printsPixelHeight;
    private float[] matrixFloat;
    private boolean isH;//是否显示选中相关边框和点
    private int top;
    private int left;
    /**
     * Public and also exposed through isSelected() and setSelected, so both paths read and write
     * the same flag.
     */
    public boolean isSelected;//是否选中
    private boolean isEdit;//是否可编辑
    private int sort;

    public int getAeraxAxis() {
        return aeraxAxis;
    }

    public int getAerayAxis() {
        return aerayAxis;
    }

    public String getAreaImg() {
        return areaImg;
    }

    /**
     * Returns the same areaImg as getAreaImg, so setAreaImg changes both results.
     */
    public String getAreaImgPath() {
        return areaImg;
    }

    /**
     * Returns areaName unless it is null, and only then labelAreaName. An empty areaName is still
     * returned, e.g. areaName "" gives "" even when labelAreaName is set, and both null gives
     * null.
     */
    public String  getAreaName() {
        return areaName==null?labelAreaName:areaName;
    }

    public String getAreaShadowImg() {
        return areaShadowImg;
    }

    public String getAreaThumbnailImg() {
        return areaThumbnailImg;
    }

    public String getCraft() {
        return craft;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getCustomizedHeight() {
        return customizedHeight;
    }

    public int getCustomizedWidth() {
        return customizedWidth;
    }

    public String getDefaultCraft() {
        return defaultCraft;
    }

    /**
     * Parses the String on every call, so setId("42") and setId(42) both give 42. A null or
     * non-numeric id such as "a1", or one beyond int range, throws NumberFormatException.
     */
    public int getId() {
        return Integer.parseInt(id);
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLimitHeight() {
        return limitHeight;
    }

    public int getLimitWidth() {
        return limitWidth;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so edits through the returned
     * list change this area.
     */
    public List<PrintsDTOModel> getPrintsDTOList() {
        return prints;
    }

    public int getPrintsPixelHeight() {
        return printsPixelHeight;
    }

    public int getPrintsPixelWidth() {
        return printsPixelWidth;
    }

    public int getRealHeight() {
        return realHeight;
    }

    public int getRealWidth() {
        return realWidth;
    }

    public int getSort() {
        return sort;
    }

    public int getSpuId() {
        return spuId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAeraxAxis(int aeraxAxis) {
        this.aeraxAxis = aeraxAxis;
    }

    public void setAerayAxis(int aerayAxis) {
        this.aerayAxis = aerayAxis;
    }

    public void setAreaImg(String areaImg) {
        this.areaImg = areaImg;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void  setAreaShadowImg(String areaShadowImg) {
        this.areaShadowImg = areaShadowImg;
    }

    public void setAreaThumbnailImg(String areaThumbnailImg) {
        this.areaThumbnailImg = areaThumbnailImg;
    }

    public void setCraft(String craft) {
        this.craft = craft;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomizedHeight(int customizedHeight) {
        this.customizedHeight = customizedHeight;
    }

    public void setCustomizedWidth(int customizedWidth) {
        this.customizedWidth = customizedWidth;
    }

    public void setDefaultCraft(String defaultCraft) {
        this.defaultCraft = defaultCraft;
    }

    /**
     * Accepts any String without checking, so a bad id only fails later, in getId.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the decimal text of the int, e.g. 7 becomes "7" and -3 becomes "-3", which getId
     * parses back unchanged.
     */
    public void setId(int id) {
        this.id = id+"";
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
    }

    public void setLimitWidth(int limitWidth) {
        this.limitWidth = limitWidth;
    }

    public void setPrintsDTOList(List<PrintsDTOModel> prints) {
        this.prints = prints;
    }

    public void setPrintsPixelHeight(int printsPixelHeight) {
        this.printsPixelHeight = printsPixelHeight;
    }

    public void setPrintsPixelWidth(int printsPixelWidth) {
        this.printsPixelWidth = printsPixelWidth;
    }

    public void setRealHeight(int realHeight) {
        this.realHeight = realHeight;
    }

    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
    }
}
