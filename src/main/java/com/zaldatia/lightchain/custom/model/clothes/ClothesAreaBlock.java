/*
 * Extends SpuAreaBlock with the prints placed in one clothes area block, both single elements and
 * composed groups.
 */
package com.zaldatia.lightchain.custom.model.clothes;

import com.zaldatia.lightchain.custom.model.spu.SpuAreaBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * 服装区域块
 */
public class ClothesAreaBlock extends SpuAreaBlock {
    //拼接打印
    public List<XComposePrint> composePrints = new ArrayList<>();
    //元素
    public List<PrintsInfo> prints = new ArrayList<>();

    /**
     * Both lists start empty, so these getters return non-null lists unless a setter stored null.
     */
    public List<XComposePrint> getComposePrints() {
        return composePrints;
    }

    public List<PrintsInfo> getPrints() {
        return prints;
    }

    public void setComposePrints(List<XComposePrint> composePrints) {
        this.composePrints = composePrints;
    }

    public void setPrints(List<PrintsInfo> prints) {
        this.prints = prints;
    }
}
