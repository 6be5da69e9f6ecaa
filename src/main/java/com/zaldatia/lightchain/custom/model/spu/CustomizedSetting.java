/*
 * A serializable holder for an SPU's list of area blocks. The list is null until it is set, and it
 * serializes only if the List implementation is serializable.
 */
package com.zaldatia.lightchain.custom.model.spu;

import java.io.Serializable;
import java.util.List;

public class CustomizedSetting implements Serializable {
    private List<SpuAreaBlock> areaBlockList;


    public List<SpuAreaBlock> getAreaBlockList() {
        return areaBlockList;
    }

    public void setAreaBlockList(List<SpuAreaBlock> areaBlockList) {
        this.areaBlockList = areaBlockList;
    }
}
