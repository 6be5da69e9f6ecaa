package com.zaldatia.lightchain.base.model.spu;

import com.zaldatia.lightchain.base.model.clothes.PrintsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 部位打印信息
 */
public class SpuAreaBlock implements Serializable {

    /**
     * x轴坐标
     */
    private Integer aeraxAxis;
    /**
     * y轴坐标
     */
    private Integer aerayAxis;
    /**
     * 打印宽度
     */
    private Integer customizedWidth;
    /**
     * 打印高度
     */
    private Integer customizedHeight;
    /**
     * 图片列表
     */
    private List<PrintsInfo> prints = new ArrayList<>();

    public Integer getAeraxAxis() {
        return aeraxAxis;
    }

    public Integer getAerayAxis() {
        return aerayAxis;
    }

    /**
     * A null height reads as 0, so this never returns null. getCustomizedWidth has no such default
     * and can return null.
     */
    public Integer getCustomizedHeight() {
        return customizedHeight == null ? 0 : customizedHeight;
    }

    public Integer getCustomizedWidth() {
        return customizedWidth;
    }

    /**
     * Starts as an empty list, but setPrints stores whatever it gets, null included, so this can
     * return null after such a call.
     */
    public List<PrintsInfo> getPrints() {
        return prints;
    }

    public void setAeraxAxis(Integer aeraxAxis) {
        this.aeraxAxis = aeraxAxis;
    }

    public void setAerayAxis(Integer aerayAxis) {
        this.aerayAxis = aerayAxis;
    }

    public void setCustomizedHeight(Integer customizedHeight) {
        this.customizedHeight = customizedHeight;
    }

    public void setCustomizedWidth(Integer customizedWidth) {
        this.customizedWidth = customizedWidth;
    }

    public void setPrints(List<PrintsInfo> prints) {
        this.prints = prints;
    }
}
