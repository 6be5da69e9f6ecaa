/*
 * Extends a colour bean from the style detail model with an order number, a thumbnail, per-area
 * images and the SKUs for that colour. The nested Sku class carries per-SKU data such as size, a
 * count, stock number and warning text; outside the getters, only count and id have setters.
 * areaImgs starts as an empty mutable list while skuList starts null, so code that walks the SKUs
 * must set it or check for null first.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.ArrayList;
import java.util.List;

public class ColorSkuModel extends CustomClothesSpuDetailModel.ClothesSpuColorsBean  {
    public String orderNum;
    public String thumbnailImg;
    /**
     * A mutable ArrayList, so callers may add entries directly, unlike the Kotlin empty lists used
     * in the other models.
     */
    public List<AreaImgs> areaImgs = new ArrayList<>();

    public List<AreaImgs> getAreaImgs() {
        return areaImgs;
    }

    public List<Sku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    /**
     * Has no initializer, so getSkuList returns null until setSkuList stores a list; the setter
     * keeps the caller's list without copying it.
     */
    public List<Sku> skuList;

    /**
     * The URL accessors read and write thumbnailImg, so the getter name and field name differ;
     * keep both in mind when renaming.
     */
    public String getThumbnailUrl() {
        return thumbnailImg;
    }

    public void setThumbnailUrl(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }
    public static class Sku{
        private String id;

        private int isDeleted;

        private String otherName;

        private String skuId;

        private String goodsCode;

        private String supporColor;

        private String internalColor;

        public String getSkuSize() {
            return skuSize;
        }

        public String orderNum;

        public String skuSize;

        public int getCount() {
            return count;
        }

        /**
         * Public and also settable through setCount, so it can change from either route; it is 0
         * until assigned.
         */
        public int count;

        public String getSkuWarnJson() {
            return skuWarnJson;
        }

        /**
         * Kept as raw JSON text; this class never parses it.
         */
        public String skuWarnJson;

        private int sort;

        private String spuId;

        /**
         * An int here, while ClothesSpuColor keeps spuColorId as a string, so matching a SKU to
         * its colour needs a conversion.
         */
        public int spuColorId;

        private int status;


        /**
         * Public with only a getter besides direct field access, and it defaults to 0 when never
         * assigned.
         */
        public int stockNumber;

        public String getUpdateTime() {
            return updateTime;
        }

        private String updateTime;

        public String getUpdateUser() {
            return updateUser;
        }

        private String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        private String createTime;

        public String getCreateUser() {
            return createUser;
        }

        private String createUser;

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getSupporColor() {
            return supporColor;
        }

        public String getInternalColor() {
            return internalColor;
        }

        public int getSort() {
            return sort;
        }

        public String getSpuId() {
            return spuId;
        }

        public int getStockNumber() {
            return stockNumber;
        }

        public int getStatus() {
            return status;
        }

        public int getSpuColorId() {
            return spuColorId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
