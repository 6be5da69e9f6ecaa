/*
 * Carries the same color fields as ProgrammeColorInfo, but as public fields with a single AreaImgs
 * list and no ColorAreaImg list, and the class is not Serializable.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色
 */
public class ProgrammeColorInfos {
    public String colorName;
    public String supporColor;
    public String spuColorId;
    public String otherName;
    public String internalColor;
    /**
     * Starts as an empty ArrayList, but direct assignment or setAreaImgs(null) can still make it
     * null, since the field is public.
     */
    public List<AreaImgs> areaImgs = new ArrayList<>() ;

    public List<AreaImgs> getAreaImgs() {
        return areaImgs;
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

    public void setAreaImgs(List<AreaImgs> areaImgs) {
        this.areaImgs = areaImgs;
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
