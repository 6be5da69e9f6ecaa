/*
 * Holds one priced size band for a craft: a start and an end size as ints and a price kept as a
 * String, with getters for those three only.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class CzClothesCraftCostRegionModel implements Serializable {

    public String id;
    public String craftId;
    public int startSize;
    public int endSize;
    public String price;
    public String createTime;
    public String createUser;

    public int getEndSize() {
        return endSize;
    }

    public String getPrice() {
        return price;
    }

    public int getStartSize() {
        return startSize;
    }
}
