/*
 * A write-only holder for one order SKU line: callers set the id, size, colour id, goods code and
 * count, and this class offers no getters.
 */
package com.zaldatia.lightchain.model;

public class OrderSkuModel {
    int skuId;
    String skuSize;
    int spuColorId;
    String goodsCode;
    int count;

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuSize(String skuSize) {
        this.skuSize = skuSize;
    }

    public void setSpuColorId(int spuColorId) {
        this.spuColorId = spuColorId;
    }
}
