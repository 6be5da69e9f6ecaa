/*
 * Describes one product summary shown in a list: its SPU number, thumbnail, name, lowest price and
 * displayed sales count, each held as a plain field with a getter and setter.
 */
package com.zaldatia.lightchain.designer.model.bean;

public class CommodityModel {

    /**
     * goodsSpuNum : String,
     * goodsSpuThumbnail : String,产品图片
     * goodsSpuName : String,产品名称
     * lowestPrice : double,最低价
     * showSalesVolume : int,销售量
     */

    private String goodsSpuNum;
    private String goodsSpuThumbnail;
    private String goodsSpuName;
    /**
     * A double, so prices carry binary floating-point rounding: for example 0.1 + 0.2 gives
     * 0.30000000000000004 if such values are summed.
     */
    private double lowestPrice;
    /**
     * An int that reads 0 when never set, so an unset count and a real zero look the same.
     */
    private int showSalesVolume;

    public String getGoodsSpuName() {
        return goodsSpuName;
    }

    public String getGoodsSpuNum() {
        return goodsSpuNum;
    }

    public String getGoodsSpuThumbnail() {
        return goodsSpuThumbnail;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public int getShowSalesVolume() {
        return showSalesVolume;
    }

    public void setGoodsSpuName(String goodsSpuName) {
        this.goodsSpuName = goodsSpuName;
    }

    public void setGoodsSpuNum(String goodsSpuNum) {
        this.goodsSpuNum = goodsSpuNum;
    }

    public void setGoodsSpuThumbnail(String goodsSpuThumbnail) {
        this.goodsSpuThumbnail = goodsSpuThumbnail;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setShowSalesVolume(int showSalesVolume) {
        this.showSalesVolume = showSalesVolume;
    }
}
