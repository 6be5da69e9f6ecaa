/*
 * Holds a sale goods summary and converts it into the shared commodity list model. The conversion
 * maps each field across under a new name.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.SaleCommodityListModel;

public class SaleGoodsModel {

    private String goodsName;
    private String goodsPrice;
    private String goodsSpuNum;
    private String goodsSquareThumbnail;
    private int goodsStatus;

    /**
     * Builds a new SaleCommodityListModel on every call, mapping goodsName to the SPU name,
     * goodsSquareThumbnail to the thumbnail and goodsPrice to the lowest price; fields never set
     * pass through as null or 0.
     */
    public SaleCommodityListModel transform(){
        SaleCommodityListModel saleCommodityListModel = new SaleCommodityListModel();
        saleCommodityListModel.setGoodsSpuName(goodsName);
        saleCommodityListModel.setGoodsSpuNum(goodsSpuNum);
        saleCommodityListModel.setGoodsSpuThumbnail(goodsSquareThumbnail);
        saleCommodityListModel.setGoodsStatus(goodsStatus);
        saleCommodityListModel.setLowestPrice(goodsPrice);
        return saleCommodityListModel;
    }
}
