/*
 * Mutable bean describing one spu entry: identifier, image and name strings, two price strings, a
 * status tag and two int counts, each held and returned as given.
 */
package com.zaldatia.lightchain.custom.data.model;

public class DesignerElementSpuModel {

    private String clothesUno;
    /**
     * Starts at 0 and is not bounded, so a zero or negative minimum passes through unchanged.
     */
    private int minOrderCount;
    private String spuId;
    private String spuImg;
    private String spuName;
    /**
     * Both prices are Strings, so comparing or summing them needs parsing by the caller; no link
     * between them is kept here.
     */
    private String spuUprice;
    private String statusTag;
    /**
     * Only a count is stored, not the colors themselves, so it cannot be checked against any list.
     */
    private int supportColorCount;
    private String onePiecePrice;

    public String getClothesUno() {
        return clothesUno;
    }

    public int getMinOrderCount() {
        return minOrderCount;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSpuUprice() {
        return spuUprice;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public int getSupportColorCount() {
        return supportColorCount;
    }

    public void setClothesUno(String clothesUno) {
        this.clothesUno = clothesUno;
    }

    public void setMinOrderCount(int minOrderCount) {
        this.minOrderCount = minOrderCount;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSpuUprice(String spuUprice) {
        this.spuUprice = spuUprice;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    public void setSupportColorCount(int supportColorCount) {
        this.supportColorCount = supportColorCount;
    }

    public String getOnePiecePrice() {
        return onePiecePrice;
    }

    public void setOnePiecePrice(String onePiecePrice) {
        this.onePiecePrice = onePiecePrice;
    }
}
