/*
 * Adds a spuId, a colour id and a list of per-area print info to the inherited clothes style
 * fields, all exposed read-only through getters.
 */
package com.zaldatia.lightchain.custom.model;

import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaPrintInfo;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;

import java.util.List;

/**
 * 方案款式
 */
public class ClothesProgrammeSpuVO extends ClothesSpuVO {

    private String spuId;

    /**
     * spuColorId
     */
    private String spuColorId;

    /**
     * Has no initializer or setter here, so the getter returns null unless something else assigns
     * it; check for null before iterating.
     */
    private List<ClothesAreaPrintInfo> areaPrintColl;

    public List<ClothesAreaPrintInfo> getAreaPrintColl() {
        return areaPrintColl;
    }

    public String getSpuColorId() {
        return spuColorId;
    }

    public String getSpuId() {
        return spuId;
    }
}
