/*
 * Holds a catalog entry's name and numeric id, read through getters only.
 */
package com.zaldatia.lightchain.model;

public class ChainMenuModel {

    String catalogName;
    int id;

    public String getCatalogName() {
        return catalogName;
    }

    public int getId() {
        return id;
    }
}
