/*
 * Carries dynamicId and an int type, both public and also readable through getters.
 */
package com.zaldatia.lightchain.base.model;

public class WXModel {

    public String dynamicId;
    public int type;

    public String getDynamicId() {
        return dynamicId;
    }

    public int getType() {
        return type;
    }
}
