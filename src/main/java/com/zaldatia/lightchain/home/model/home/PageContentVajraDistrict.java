/*
 * Holds two lists of ImgLink entries and a nullable Integer show flag. Both lists start as
 * Kotlin's read-only empty list.
 */
package com.zaldatia.lightchain.home.model.home;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PageContentVajraDistrict {


    private List<ImgLink> btnList = CollectionsKt.emptyList();
    private List<ImgLink> areaList = CollectionsKt.emptyList();
    private Integer isShow;


    public List<ImgLink> getAreaList() {
        return areaList;
    }

    public List<ImgLink> getBtnList() {
        return btnList;
    }

    /**
     * Returns the boxed value as stored, so it is null until setShow is called.
     */
    public Integer isShow() {
        return isShow;
    }

    public void setAreaList(List<ImgLink> areaList) {
        this.areaList = areaList;
    }

    public void setBtnList(List<ImgLink> btnList) {
        this.btnList = btnList;
    }

    public void setShow(Integer show) {
        isShow = show;
    }
}
