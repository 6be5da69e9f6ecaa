/*
 * Holds one hang-tag SKU for editing as read-only fields: its SPU id, its size and a list of named
 * areas.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

/**
 * A hang-tag SKU to edit (blade-customized app-hangtag-spu/skuDetail): its size in mm, its SPU and its areas.
 */
public class HangTagEditModel {
    private int tagSpuId;
    /**
     * Width and height are whole numbers, so a size with a fraction of a millimetre cannot be
     * held.
     */
    private int tagSizeWidth;
    private int tagSizeHeight;
    private List<HangtagAreasBean> hangtagAreas;

    public int getTagSpuId() {
        return tagSpuId;
    }

    public int getTagSizeWidth() {
        return tagSizeWidth;
    }

    public int getTagSizeHeight() {
        return tagSizeHeight;
    }

    public List<HangtagAreasBean> getHangtagAreas() {
        return hangtagAreas;
    }


    public static class HangtagAreasBean {
        /**
         * Area ids are strings here, while the SKU's own ids are ints.
         */
        private String id;
        private String tagAreaName;

        public String getId() {
            return id;
        }

        public String getTagAreaName() {
            return tagAreaName;
        }

    }
}
