/*
 * Extends AreaCraft with a width and height limit. The limit fields are public and also have
 * accessors, so they can be set either way.
 */
package com.zaldatia.lightchain.custom.model.spu;

public class AreaCraftVO extends AreaCraft {
    /**
     * Either limit may be null when it is not set, since both are Integer objects.
     */
    public Integer limitWidth;
    public Integer limitHeight;

    public Integer getLimitHeight() {
        return limitHeight;
    }

    public Integer getLimitWidth() {
        return limitWidth;
    }

    public void setLimitHeight(Integer limitHeight) {
        this.limitHeight = limitHeight;
    }

    public void setLimitWidth(Integer limitWidth) {
        this.limitWidth = limitWidth;
    }
}
