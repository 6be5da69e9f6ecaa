/*
 * Carries the data for one print: position, pixel size, load size, limit size, scale, craft,
 * pricing values, a float matrix and two image paths. There is a second real* group of position
 * and size beside the first. No method computes or checks anything: every accessor reads or writes
 * one field, so callers must keep the two groups consistent themselves. Some accessor names differ
 * from the fields they touch. That matters wherever code works by field name rather than by
 * accessor.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

/**
 * The class is Serializable, so every field must be serializable too; all of them are primitives,
 * Strings or a float array, which are.
 */
public class PrintsDTOModel implements Serializable {

    private int aeraxAxis;//x轴
    private int aerayAxis;//y轴
    private int printsPixelWidth;
    private int printsPixelHeight;
    private int printsScale;//打印放大比例/缩小
    private int craftId;//工艺id
    private String craftName;//工艺名称

    /**
     * This field and the public fields after it, down to designerElementId, plus isTurn and
     * turnType, can be assigned directly and so bypass the setters; the other fields are reachable
     * only through accessors.
     */
    public String designerCustomerId;//设计师客户id
    public String customerElementId;//客户元素id
    public String programmePrintId;
    /**
     * The price is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    public String elementPrice;//单价
    public int printsValuationLength;//计价长
    public int printsValuationWidth;//计价宽
    public String designerElementId;

    private int printsWidth;//底图加载的宽
    private int printsHeight;//底图加载的高
    private int limitWidth;//打印限制宽
    private int limitHeight;//打印限制高
    private String printImg;//打印路径

    private int realPrintsHeight;//真实高
    private int realPrintsWidth;//真实宽
    private int realAeraxAxis;//真实x
    private int realAerayAxis;//真实y
    /**
     * No length is enforced, and the setter stores the caller's array reference that the getter
     * returns, so later edits to that array on either side show through this object.
     */
    private float[] matrixFloat;//矩阵数据

    private String realPrintImgPath;//打印真实路径
    public int isTurn;//是否能旋转
    public int turnType;//旋转类型

    public int getAeraxAxis() {
        return aeraxAxis;
    }

    public int getAerayAxis() {
        return aerayAxis;
    }

    public int getCraftId() {
        return craftId;
    }

    public String getCraftName() {
        return craftName;
    }

    /**
     * Reads customerElementId even though the name says Material; setCustomerMaterialId writes the
     * same field.
     */
    public String getCustomerMaterialId() {
        return customerElementId;
    }

    public String getDesignerCustomerId() {
        return designerCustomerId;
    }

    /**
     * Likewise reads designerElementId, the field written by setDesignerMaterialId.
     */
    public String getDesignerMaterialId() {
        return designerElementId;
    }

    public String getElementPrice() {
        return elementPrice;
    }

    public int getIsTurn() {
        return isTurn;
    }

    public int getLimitHeight() {
        return limitHeight;
    }

    public int getLimitWidth() {
        return limitWidth;
    }

    public float[] getMatrixFloat() {
        return matrixFloat;
    }

    /**
     * Returns the printImg field, paired with setPrintImgPath; realPrintImgPath is a separate
     * value with its own getter and setter.
     */
    public String getPrintImgPath() {
        return printImg;
    }

    public int getPrintsHeight() {
        return printsHeight;
    }

    public int getPrintsPixelHeight() {
        return printsPixelHeight;
    }

    public int getPrintsPixelWidth() {
        return printsPixelWidth;
    }

    /**
     * Held as an int, so a fractional scale such as 1.5 cannot be stored.
     */
    public int getPrintsScale() {
        return printsScale;
    }

    public int getPrintsValuationLength() {
        return printsValuationLength;
    }

    public int getPrintsValuationWidth() {
        return printsValuationWidth;
    }

    public int getPrintsWidth() {
        return printsWidth;
    }

    public String getProgrammePrintId() {
        return programmePrintId;
    }

    public int getRealAeraxAxis() {
        return realAeraxAxis;
    }

    public int getRealAerayAxis() {
        return realAerayAxis;
    }

    public String getRealPrintImgPath() {
        return realPrintImgPath;
    }

    public int getRealPrintsHeight() {
        return realPrintsHeight;
    }

    public int getRealPrintsWidth() {
        return realPrintsWidth;
    }

    public int getTurnType() {
        return turnType;
    }

    public void setAeraxAxis(int aeraxAxis) {
        this.aeraxAxis = aeraxAxis;
    }

    public void setAerayAxis(int aerayAxis) {
        this.aerayAxis = aerayAxis;
    }

    public void setCraftId(int craftId) {
        this.craftId = craftId;
    }

    public void setCraftName(String craftName) {
        this.craftName = craftName;
    }

    public void setCustomerMaterialId(String customerElementId) {
        this.customerElementId = customerElementId;
    }

    public void setDesignerCustomerId(String designerCustomerId) {
        this.designerCustomerId = designerCustomerId;
    }

    public void setDesignerMaterialId(String designerElementId) {
        this.designerElementId = designerElementId;
    }

    public void setIsTurn(int isTurn) {
        this.isTurn = isTurn;
    }

    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
    }

    public void setLimitWidth(int limitWidth) {
        this.limitWidth = limitWidth;
    }

    public void setMatrixFloat(float[] matrixFloat) {
        this.matrixFloat = matrixFloat;
    }

    public void setPrintImgPath(String printImg) {
        this.printImg = printImg;
    }

    public void setPrintsHeight(int printsHeight) {
        this.printsHeight = printsHeight;
    }

    public void setPrintsPixelHeight(int printsPixelHeight) {
        this.printsPixelHeight = printsPixelHeight;
    }

    public void setPrintsPixelWidth(int printsPixelWidth) {
        this.printsPixelWidth = printsPixelWidth;
    }

    public void setPrintsScale(int printsScale) {
        this.printsScale = printsScale;
    }

    public void setPrintsValuationLength(int printsValuationLength) {
        this.printsValuationLength = printsValuationLength;
    }

    public void setPrintsValuationWidth(int printsValuationWidth) {
        this.printsValuationWidth = printsValuationWidth;
    }

    public void setPrintsWidth(int printsWidth) {
        this.printsWidth = printsWidth;
    }

    public void setProgrammePrintId(String programmePrintId) {
        this.programmePrintId = programmePrintId;
    }

    public void setRealAeraxAxis(int realAeraxAxis) {
        this.realAeraxAxis = realAeraxAxis;
    }

    public void setRealAerayAxis(int realAerayAxis) {
        this.realAerayAxis = realAerayAxis;
    }

    public void setRealPrintImgPath(String realPrintImgPath) {
        this.realPrintImgPath = realPrintImgPath;
    }

    public void setRealPrintsHeight(int realPrintsHeight) {
        this.realPrintsHeight = realPrintsHeight;
    }

    public void setRealPrintsWidth(int realPrintsWidth) {
        this.realPrintsWidth = realPrintsWidth;
    }

    public void setTurnType(int turnType) {
        this.turnType = turnType;
    }
}
