/*
 * Holds the settings for one print on a clothing item as a serializable bean. It stores
 * identifiers for the craft, element, designer and font colour, the area axis coordinates, the
 * size limits, the print image, type and rotation, the printed size, and an extra string. The
 * members are plain accessors, except for two size getters that turn an unset value into 0. Every
 * field except isOver50M is a boxed or reference type, so null means the value was never set.
 */
package com.zaldatia.lightchain.base.model.clothes;

import java.io.Serializable;

public class PrintsInfo implements Serializable {
    private String craftId;

    private String craftName;

    private String customerElementId;

    private String designerCustomerId;

    private String designerElementId;
    private String fontColorId;
    /**
     * Public and set to false by default, so callers can read or write it directly or through the
     * accessors below; the accessor name follows the bean "is" convention for a boolean.
     */
    public boolean isOver50M=false;
    public boolean isOver50M() {
        return isOver50M;
    }

    public void setOver50M(boolean over50M) {
        isOver50M = over50M;
    }

    /**
     * May return null when no x coordinate was set; unboxing that result into an int would throw a
     * NullPointerException.
     */
    public Integer getAeraxAxis() {
        return aeraxAxis;
    }

    public void setAeraxAxis(Integer aeraxAxis) {
        this.aeraxAxis = aeraxAxis;
    }

    public Integer getAerayAxis() {
        return aerayAxis;
    }

    public void setAerayAxis(Integer aerayAxis) {
        this.aerayAxis = aerayAxis;
    }

    /**
     * Boxed Integer fields, so an unset coordinate stays null instead of falling back to 0.
     */
    private Integer aeraxAxis;
   private Integer aerayAxis;


    private Integer limitHeight;

    private Integer limitWidth;

    private String printImg;

    private Integer printType;

    private Double rotation;


    /**
     * Returns the boxed value, which may be null; use getPrintsHeight2int when a primitive is
     * needed.
     */
    public Integer getPrintsHeight() {
        return printsHeight;
    }
    /**
     * Returns 0 when no height has been set, so callers can do arithmetic without a null check.
     * For example, an unset height with a width of 100 gives 0 and 100.
     */
    public int getPrintsHeight2int() {
       if(printsHeight==null){
           return 0;
       }
        return printsHeight;
    }

    private  Integer printsHeight;

    public Integer getPrintsWidth() {
        return printsWidth;
    }

    /**
     * Same null-to-0 rule as getPrintsHeight2int, applied to the width.
     */
    public int getPrintsWidth2int() {
        if(printsWidth==null){
            return 0;
        }
        return printsWidth;
    }

    private  Integer printsWidth;

    private String  extra;




    public String getCraftId() {
        return craftId;
    }

    public void setCraftId(String craftId) {
        this.craftId = craftId;
    }

    public String getCraftName() {
        return craftName;
    }

    public void setCraftName(String craftName) {
        this.craftName = craftName;
    }

    public String getCustomerElementId() {
        return customerElementId;
    }

    public void setCustomerElementId(String customerElementId) {
        this.customerElementId = customerElementId;
    }

    public String getDesignerCustomerId() {
        return designerCustomerId;
    }

    public void setDesignerCustomerId(String designerCustomerId) {
        this.designerCustomerId = designerCustomerId;
    }

    public String getDesignerElementId() {
        return designerElementId;
    }

    public void setDesignerElementId(String designerElementId) {
        this.designerElementId = designerElementId;
    }

    public Integer getLimitHeight() {
        return limitHeight;
    }

    public void setLimitHeight(Integer limitHeight) {
        this.limitHeight = limitHeight;
    }

    public void setLimitWidth(Integer limitWidth) {
        this.limitWidth = limitWidth;
    }

    public Integer getLimitWidth() {
        return limitWidth;
    }

    public String getPrintImg() {
        return printImg;
    }

    public void setPrintImg(String printImg) {
        this.printImg = printImg;
    }

    public void setPrintType(Integer printType) {
        this.printType = printType;
    }

    public void setRotation(Double rotation) {
        this.rotation = rotation;
    }

    public void setPrintsHeight(Integer printsHeight) {
        this.printsHeight = printsHeight;
    }

    public void setPrintsWidth(Integer printsWidth) {
        this.printsWidth = printsWidth;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFontColorId(String mFontColorId) {
        this.fontColorId = mFontColorId;
    }
}
