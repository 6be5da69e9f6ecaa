/*
 * Holds one color option: names, ids, a supporColor value and two image lists, one of AreaImg and
 * one of ColorAreaImg. Every method only reads or writes a field.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 颜色
 */
public class ProgrammeColorInfo implements Serializable {
    private String colorName;
    private String supporColor;
    private String spuColorId;
    private String otherName;
    private String internalColor;
    /**
     * Starts as an empty ArrayList, so getAreaImgs is non-null until setAreaImgs is passed null.
     */
    private List<AreaImg> areaImgs = new ArrayList<>();
    /**
     * Has no initializer, so getColorAreaImgs returns null until setColorAreaImgs is called.
     */
    private List<ColorAreaImg> colorAreaImgs;

    public List<AreaImg> getAreaImgs() {
        return areaImgs;
    }

    public List<ColorAreaImg> getColorAreaImgs() {
        return colorAreaImgs;
    }

    public String getColorName() {
        return colorName;
    }

    public String getInternalColor() {
        return internalColor;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getSpuColorId() {
        return spuColorId;
    }

    public String getSupporColor() {
        return supporColor;
    }

    public void setAreaImgs(List<AreaImg> areaImgs) {
        this.areaImgs = areaImgs;
    }

    /**
     * The parameter is named areaImgs, but it fills colorAreaImgs and leaves the areaImgs list
     * unchanged.
     */
    public void setColorAreaImgs(List<ColorAreaImg> areaImgs) {
        this.colorAreaImgs = areaImgs;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setInternalColor(String internalColor) {
        this.internalColor = internalColor;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public void setSpuColorId(String spuColorId) {
        this.spuColorId = spuColorId;
    }

    public void setSupporColor(String supporColor) {
        this.supporColor = supporColor;
    }
}
