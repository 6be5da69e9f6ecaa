/*
 * Holds one three-label SKU for editing as read-only fields: its SPU id, its label size and a list
 * of areas, each with an id and two pictures.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

/**
 * A three-label SKU to edit (blade-customized app-threelabel-spu/skuDetail): its size, its SPU and its areas.
 */
public class ThreeLabelEditModel {
    private int labelSpuId;
    private int labelWidth;
    private int labelHeight;
    /**
     * Null until filled, since no constructor or initialiser sets it.
     */
    private List<ThreelabelAreaListBean> threelabelAreaList;

    public int getLabelSpuId() {
        return labelSpuId;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public List<ThreelabelAreaListBean> getThreelabelAreaList() {
        return threelabelAreaList;
    }


    public static class ThreelabelAreaListBean {
        private String id;
        /**
         * Each area has a picture and a shadow picture but no name, position or size in this
         * model.
         */
        private String areaImg;
        private String areaShadowImg;

        public String getId() {
            return id;
        }

        public String getAreaImg() {
            return areaImg;
        }

        public String getAreaShadowImg() {
            return areaShadowImg;
        }

    }
}
