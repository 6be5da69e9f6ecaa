/*
 * Bean pairing an element id with an image URL string.
 */
package com.zaldatia.lightchain.custom.data.model;

public class DesignerElementImgModel {

    /**
     * A long here, whereas the sibling models keep elementId as a String, so matching them needs
     * conversion.
     */
    private long elementId;

    public String getEffectPictureUrl() {
        return effectPictureUrl;
    }

    public long getElementId() {
        return elementId;
    }

    public void setEffectPictureUrl(String effectPictureUrl) {
        this.effectPictureUrl = effectPictureUrl;
    }

    public void setElementId(long elementId) {
        this.elementId = elementId;
    }

    private String effectPictureUrl;


}
