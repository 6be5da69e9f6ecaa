package com.zaldatia.lightchain.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list as the server sends it: the records, the page number (from 1), the
 * page size, the total count and the page count. A fresh page asks for page 1 of 10 records.
 */
public class PageModel<T> implements Serializable {

    private List<T> records = new ArrayList<>();
    private int current = 1;
    private int size = 10;
    private int total;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
