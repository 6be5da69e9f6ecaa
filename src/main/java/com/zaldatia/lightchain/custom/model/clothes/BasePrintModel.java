/*
 * Holds the placement shared by every printed element: the area position, the area size, the craft
 * used and the image address. PrintsInfo and ComposePrint extend it, so single elements and
 * grouped elements carry the same placement fields.
 */
package com.zaldatia.lightchain.custom.model.clothes;

/**
 * The numeric fields are boxed Integers, so any of them is null until set or filled from data.
 */
public class BasePrintModel {


    /**
     * 打印区域的位置X
     */
    private Integer aeraxAxis;

    /**
     * 打印区域的位置Y
     */
    private Integer aerayAxis;

    /**
     * 工艺ID
     */
    private String craftId;

    /**
     * 工艺名称
     */
    private String craftName;

    /**
     * 打印元素的图片地址
     */
    private String printImg;


    /**
     * 打印区域的高度
     */
    private Integer printsHeight;

    /**
     * 打印区域的宽度
     */
    private Integer printsWidth;

    /**
     * May return null, and unboxing that into an int throws a NullPointerException, so check
     * before arithmetic.
     */
    public Integer getAeraxAxis() {
        return aeraxAxis;
    }

    public Integer getAerayAxis() {
        return aerayAxis;
    }

    public String getCraftId() {
        return craftId;
    }

    public String getCraftName() {
        return craftName;
    }

    public String getPrintImg() {
        return printImg;
    }

    /**
     * Like the width getter, this returns null when unset rather than zero, which callers sizing
     * an area must handle.
     */
    public Integer getPrintsHeight() {
        return printsHeight;
    }

    public Integer getPrintsWidth() {
        return printsWidth;
    }

    public void setAeraxAxis(Integer aeraxAxis) {
        this.aeraxAxis = aeraxAxis;
    }

    public void setAerayAxis(Integer aerayAxis) {
        this.aerayAxis = aerayAxis;
    }

    public void setCraftId(String craftId) {
        this.craftId = craftId;
    }

    public void setCraftName(String craftName) {
        this.craftName = craftName;
    }

    public void setPrintImg(String printImg) {
        this.printImg = printImg;
    }

    public void setPrintsHeight(Integer printsHeight) {
        this.printsHeight = printsHeight;
    }

    public void setPrintsWidth(Integer printsWidth) {
        this.printsWidth = printsWidth;
    }
}
