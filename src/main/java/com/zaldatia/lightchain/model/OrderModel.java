/*
 * Collects the data for placing an order: the chosen programme, colours, sizes, delivery address,
 * remark, reduction, coupon and material info. Fields with initializers are usable before any
 * setter runs: an empty colour list, blank AddressModel and CzOrderMaterialInfo objects, reduction
 * "0", order type 1, and 0 for both need flags. clothesSpuSizeList, couponId and the other fields
 * without initializers stay null until set. addClothesSpuColorList appends to whatever list is
 * current, so calling setClothesSpuColorList afterwards discards earlier additions.
 */
package com.zaldatia.lightchain.model;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;

import java.util.ArrayList;
import java.util.List;

public class OrderModel {
    CustomIZedProgrammeDTOBean clothesProgramme;
    List<ColorSkuModel> clothesSpuColorList = new ArrayList<>();
    List<CustomClothesSpuDetailModel.SpuSizeBean> clothesSpuSizeList;//尺寸
    AddressModel deliveryInfo = new AddressModel();
    String customerHeadImgUrl;//头像
    String customerRemark;
    String reductionAmount = "0";
    String orderNum;
    int czOrderType = 1;
    CzOrderMaterialInfo materialInfo = new CzOrderMaterialInfo();
    String couponId;
    /**
     * Neither flag has a getter or setter here, so both stay 0 unless code in this package assigns
     * them directly.
     */
    int isNeedInvoice = 0;// 是否需要发票
    int isNeedEditFee = 0;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public CustomIZedProgrammeDTOBean getClothesProgramme() {
        return clothesProgramme;
    }


    public String getCustomerHeadImgUrl() {
        return customerHeadImgUrl;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public int getCzOrderType() {
        return czOrderType;
    }

    public void setCzOrderType(int czOrderType) {
        this.czOrderType = czOrderType;
    }

    public void setClothesProgramme(CustomIZedProgrammeDTOBean clothesProgramme) {
        this.clothesProgramme = clothesProgramme;
    }

    public void setDeliveryInfo(AddressModel deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    /**
     * Appends to the current list; after setClothesSpuColorList(null), this call throws
     * NullPointerException.
     */
    public void addClothesSpuColorList(ColorSkuModel clothesSpuColorList) {
        this.clothesSpuColorList.add(clothesSpuColorList);
    }

    public List<CustomClothesSpuDetailModel.SpuSizeBean> getClothesSpuSizeList() {
        return clothesSpuSizeList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later adds through
     * addClothesSpuColorList also change the caller's list.
     */
    public void setClothesSpuColorList(List<ColorSkuModel> clothesSpuColorList) {
        this.clothesSpuColorList = clothesSpuColorList;
    }

    public AddressModel getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public void setCustomerHeadImgUrl(String customerHeadImgUrl) {
        this.customerHeadImgUrl = customerHeadImgUrl;
    }

    public void setClothesSpuSizeList(List<CustomClothesSpuDetailModel.SpuSizeBean> clothesSpuSizeList) {
        this.clothesSpuSizeList = clothesSpuSizeList;
    }

    public List<ColorSkuModel> getClothesSpuColorList() {
        return clothesSpuColorList;
    }

    public CzOrderMaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public void setMaterialInfo(CzOrderMaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    /**
     * Replaces the "0" default exactly as given, with no format check or null default, unlike
     * OrderListModel.getReductionAmount.
     */
    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
    }
}
