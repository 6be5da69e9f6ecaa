/*
 * Pairs text content with a boolean status, both public and set in the constructor.
 */
package com.zaldatia.lightchain.custom.model;

public class FilterData {
    public String content;
    public boolean status;

    public FilterData(String content, boolean status) {
        this.content = content;
        this.status = status;
    }
}
