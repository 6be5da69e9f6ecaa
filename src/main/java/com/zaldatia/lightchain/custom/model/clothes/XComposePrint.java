/*
 * Adds a clip flag to ComposePrint, false by default.
 */
package com.zaldatia.lightchain.custom.model.clothes;

public class XComposePrint extends ComposePrint {


    //是否再裁剪状态
    public boolean isClip;

    /**
     * The field and the method are both named isClip, which Java allows because fields and methods
     * use separate namespaces.
     */
    public boolean isClip() {
        return isClip;
    }

    public void setClip(boolean clip) {
        isClip = clip;
    }
}
