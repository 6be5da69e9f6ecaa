/*
 * Describes one printed element with its text or image content, ids, font data and rotation, on
 * top of the shared placement.
 */
package com.zaldatia.lightchain.custom.model.clothes;

/**
 * fontColor and fontUrl have getters but no setters in this class.
 */
public class PrintsInfo extends BasePrintModel {


    /**
     * 自定义元素的参数
     */
    private String customerElementId;

    /**
     * 自定义ID,这个主要是存在于数据库表中的主键
     */
    private String designerCustomerId;
    /**
     * 设计师元素ID
     */
    private String designerElementId;
    /**
     * 设置的文字
     */
    private String extra;
    /**
     * 字体颜色
     */
    private String fontColor;
    /**
     * 字体颜色ID
     */
    private String fontColorId;

    /**
     * 字体的URL地址
     */
    private String fontUrl;
    /**
     * 打印元素类型：1-文字 2-图片
     */
    private Integer printType;
    /**
     * 图片旋转角度
     */
    private Double rotation;

    public String getCustomerElementId() {
        return customerElementId;
    }

    public String getDesignerCustomerId() {
        return designerCustomerId;
    }

    public String getDesignerElementId() {
        return designerElementId;
    }

    public String getExtra() {
        return extra;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontColorId() {
        return fontColorId;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    /**
     * Returns the boxed type code, which may be null, so use equals when comparing it with 1 or 2.
     */
    public Integer getPrintType() {
        return printType;
    }

    /**
     * Returns null when unset, not zero, so callers applying a rotation must default it
     * themselves.
     */
    public Double getRotation() {
        return rotation;
    }

    public void setCustomerElementId(String customerElementId) {
        this.customerElementId = customerElementId;
    }

    public void setDesignerCustomerId(String designerCustomerId) {
        this.designerCustomerId = designerCustomerId;
    }

    public void setDesignerElementId(String designerElementId) {
        this.designerElementId = designerElementId;
    }

    /**
     * Stores the text shown by a text element.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFontColorId(String fontColorId) {
        this.fontColorId = fontColorId;
    }

    public void setPrintType(Integer printType) {
        this.printType = printType;
    }

    public void setRotation(Double rotation) {
        this.rotation = rotation;
    }
}
