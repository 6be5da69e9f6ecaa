/*
 * Request data carrying a single spuKey, with a plain getter and setter.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class ReceiveSpuCouponsData implements Serializable {

    private String spuKey;//商品key


    public String getSpuKey() {
        return spuKey;
    }

    public void setSpuKey(String spuKey) {
        this.spuKey = spuKey;
    }
}
