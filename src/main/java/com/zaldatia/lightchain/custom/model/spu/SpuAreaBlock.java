/*
 * Holds one customizable block of an area: two axis values and a width and height. It is
 * serializable, so a CustomizedSetting carrying a list of these blocks can be serialized.
 */
package com.zaldatia.lightchain.custom.model.spu;

import java.io.Serializable;

public class SpuAreaBlock implements Serializable {
    private Integer aeraxAxis;
    private Integer aerayAxis;
    private Integer customizedHeight;
    private Integer customizedWidth;

    public Integer getAeraxAxis() {
        return aeraxAxis;
    }

    public Integer getAerayAxis() {
        return aerayAxis;
    }

    public Integer getCustomizedHeight() {
        // A null height reads as 0, so callers can unbox it without a null check. The width getter
        // below has no such default and may return null.
        return customizedHeight==null?0:customizedHeight;
    }

    public Integer getCustomizedWidth() {
        return customizedWidth;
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
}
