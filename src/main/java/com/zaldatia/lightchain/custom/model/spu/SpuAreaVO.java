/*
 * Extends SpuArea with a clothes number, a default craft with size limits, and the area's
 * customized settings. Only the settings have a setter here, so the other two fields are filled
 * some other way.
 */
package com.zaldatia.lightchain.custom.model.spu;

import com.zaldatia.lightchain.base.model.spu.SpuArea;

public class SpuAreaVO extends SpuArea {
    private String clothesUno;
    private AreaCraftVO defaultCraftInfo;
    private CustomizedSetting customizedSettings;

    public String getClothesUno() {
        return clothesUno;
    }

    public CustomizedSetting getCustomizedSettings() {
        return customizedSettings;
    }

    public AreaCraftVO getDefaultCraftInfo() {
        return defaultCraftInfo;
    }

    public void setCustomizedSettings(CustomizedSetting customizedSettings) {
        this.customizedSettings = customizedSettings;
    }
}
