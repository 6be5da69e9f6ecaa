/*
 * Extends the area model with the crafts available for an area, a default craft reachable by
 * getter or public field, and a choose flag that can be written.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;
import java.util.List;

public  class ClothesSpuAreaVOSBean extends ProgrammeAreaDTOModel implements Serializable {
    private List<CzClothesCraftModel> clothesCrafts;

    public CzClothesCraftModel getDefaultCraftInfo() {
        return defaultCraftInfo;
    }

    public CzClothesCraftModel defaultCraftInfo;
    private boolean choose;

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
