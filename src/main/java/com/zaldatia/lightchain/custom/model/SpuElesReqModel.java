/*
 * Request data for a goods item's custom elements: a clothesUno value, the spuId and a list of
 * IdeaCustomDTO.CustomEleDTO. Every field is nullable and starts as null, so callers set each one
 * before use and check each when reading.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpuElesReqModel {
    @Nullable
    private String clothesUno;//唯一标识
    @Nullable
    private List<IdeaCustomDTO.CustomEleDTO> elements;//定制元素
    @Nullable
    private String spuId;//spuID

    @Nullable
    public final String getClothesUno() {
        return this.clothesUno;
    }

    @Nullable
    public final List<IdeaCustomDTO.CustomEleDTO> getElements() {
        return this.elements;
    }

    @Nullable
    public final String getSpuId() {
        return this.spuId;
    }

    public final void setClothesUno(@Nullable String clothesUno) {
        this.clothesUno = clothesUno;
    }

    public final void setElements(@Nullable List<IdeaCustomDTO.CustomEleDTO> elements) {
        this.elements = elements;
    }

    public final void setSpuId(@Nullable String spuId) {
        this.spuId = spuId;
    }
}
