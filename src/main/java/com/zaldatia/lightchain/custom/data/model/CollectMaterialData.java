/*
 * Plain Serializable holder pairing an element id with an int status, read and written only
 * through its getters and setters.
 */
package com.zaldatia.lightchain.custom.data.model;

import java.io.Serializable;

public class CollectMaterialData implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int collectStatus;
    private String elementId;

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getElementId() {
        return elementId;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }
}
