/*
 * Extends the order summary in OrderListModel with the detail parts of one order: a delivery
 * address, two ColorSkuModel lists, a material list, two CzOrderTechnology print lists and a final
 * clothes unit price. Each list field starts as an empty ArrayList, and each getter returns the
 * field itself. Callers therefore get the live list: adding to it or sorting it changes what this
 * model holds. All fields are public, so code may also read or replace them without the getters.
 * CzOrderMaterial holds one material line and CzOrderTechnology one print entry, both as plain
 * field holders.
 */
package com.zaldatia.lightchain.custom.model;

import com.zaldatia.lightchain.base.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsModel extends OrderListModel {
    /**
     * This is kept as a String like the other amounts, so arithmetic parses it first; BigDecimal
     * keeps a value such as "12.50" exact where double would not.
     */
    public String clothesFinalUnitPrice;
    public AddressModel czOrderDelivery;
    /**
     * The list is non-null at construction and becomes null only if something assigns null to the
     * public field, so a null check before iterating covers that case.
     */
    public List<ColorSkuModel> czOrderClothesColorList = new ArrayList<>();
    public List<CzOrderMaterial> czOrderMaterialList = new ArrayList<>();
    /**
     * czOrderPrintsList and clothesPrintsList share the CzOrderTechnology type; the only thing
     * that tells an entry's group is the list it sits in.
     */
    public List<CzOrderTechnology> czOrderPrintsList = new ArrayList<>();
    public List<CzOrderTechnology> clothesPrintsList = new ArrayList<>();
    public List<ColorSkuModel> clothesSpuColorList = new ArrayList<>();


    public String getClothesFinalUnitPrice() {
        return clothesFinalUnitPrice;
    }

    public List<CzOrderTechnology> getClothesPrintsList() {
        return clothesPrintsList;
    }

    public List<ColorSkuModel> getClothesSpuColorList() {
        return clothesSpuColorList;
    }

    public List<ColorSkuModel> getCzOrderClothesColorList() {
        return czOrderClothesColorList;
    }

    public AddressModel getCzOrderDelivery() {
        return czOrderDelivery;
    }

    public List<CzOrderMaterial> getCzOrderMaterialList() {
        return czOrderMaterialList;
    }

    public List<CzOrderTechnology> getCzOrderPrintsList() {
        return czOrderPrintsList;
    }

    /**
     * This is a non-static inner class, so every instance holds a reference to an enclosing
     * OrderDetailsModel. Code outside the class must create one as details.new CzOrderMaterial(),
     * while CzOrderTechnology below needs no enclosing object.
     */
    public class CzOrderMaterial {
        public String createTime;
        public String createUser;
        public String id;
        /**
         * isDeleted and materialCount are ints here, but CzOrderTechnology keeps isDeleted as a
         * String. The same flag is compared with == on materials and with equals on print entries.
         */
        public int isDeleted;
        public String materialColorName;
        public int materialCount;
        public String materialHeight;
        public String materialId;
        public String materialInternalColor;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }


        public String getMaterialColorName() {
            return materialColorName;
        }

        public int getMaterialCount() {
            return materialCount;
        }

        public String getMaterialHeight() {
            return materialHeight;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getMaterialInternalColor() {
            return materialInternalColor;
        }

        /**
         * This getter and the ones after it read fields declared at the end of the class; Java
         * resolves field references regardless of declaration order.
         */
        public String getMaterialLabelColor() {
            return materialLabelColor;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialOtherName() {
            return materialOtherName;
        }

        public String getMaterialPrice() {
            return materialPrice;
        }

        public String getMaterialSize() {
            return materialSize;
        }

        public String getMaterialTotalAmount() {
            return materialTotalAmount;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getMaterialWidth() {
            return materialWidth;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getProductionNotes() {
            return productionNotes;
        }

        public String getProductionNum() {
            return productionNum;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The name says URL, but it reads thumbnailImg, the same field-to-getter pairing as
         * OrderListModel.getThumbnailUrl.
         */
        public String getThumbnailUrl() {
            return thumbnailImg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getValuationType() {
            return valuationType;
        }

        public String materialLabelColor;
        public String materialName;
        public String materialOtherName;
        public String materialPrice;
        public String materialSize;
        public String materialTotalAmount;
        public String materialType;
        public String materialWidth;
        public String orderNum;
        public String productionNotes;
        public String productionNum;
        public String status;
        public String thumbnailImg;
        public String updateTime;
        public String updateUser;
        public String valuationType;
    }

    /**
     * This is a static nested class, so it can be created without an order instance. Every value
     * is a String, including sizes, offsets, price and valuation length, so layout or price math
     * parses them first; a null field stays null through its getter.
     */
    public static class CzOrderTechnology {
        public String areaCompositeGraph;
        public String areaId;
        public String areaImg;
        public String areaName;
        public String areaRealHeight;
        public String areaRealWidth;
        public String areaShadowImg;
        public String craftId;
        public String craftName;
        public String createTime;
        public String createUser;
        public String editFee;
        public String id;
        /**
         * Unlike the int isDeleted on CzOrderMaterial, this flag is text.
         */
        public String isDeleted;
        public String noumenonType;
        public String orderNum;
        public String printsFileName;
        public String printsFileUrl;
        public String printsHeight;
        public String printsImgUrl;
        /**
         * A lateral/vertical offset pair and an X/Y offset pair are stored side by side; nothing
         * here derives one pair from the other, so each is set on its own.
         */
        public String printsLateralOffset;
        public String printsOffsetX;
        public String printsOffsetY;
        public String printsPrice;
        public String printsValuationLength;
        public String printsVerticalOffset;
        public String printsWidth;
        public String productionNotes;
        public String productionNum;
        public String status;
        public String updateTime;
        public String updateUser;
        public String uploadUserId;

        public String getAreaCompositeGraph() {
            return areaCompositeGraph;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaImg() {
            return areaImg;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaRealHeight() {
            return areaRealHeight;
        }

        public String getAreaRealWidth() {
            return areaRealWidth;
        }

        public String getAreaShadowImg() {
            return areaShadowImg;
        }

        public String getCraftId() {
            return craftId;
        }

        public String getCraftName() {
            return craftName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getEditFee() {
            return editFee;
        }

        public String getId() {
            return id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getNoumenonType() {
            return noumenonType;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPrintsFileName() {
            return printsFileName;
        }

        public String getPrintsFileUrl() {
            return printsFileUrl;
        }

        public String getPrintsHeight() {
            return printsHeight;
        }

        public String getPrintsImgUrl() {
            return printsImgUrl;
        }

        public String getPrintsLateralOffset() {
            return printsLateralOffset;
        }

        public String getPrintsOffsetX() {
            return printsOffsetX;
        }

        public String getPrintsOffsetY() {
            return printsOffsetY;
        }

        public String getPrintsPrice() {
            return printsPrice;
        }

        public String getPrintsValuationLength() {
            return printsValuationLength;
        }

        public String getPrintsVerticalOffset() {
            return printsVerticalOffset;
        }

        public String getPrintsWidth() {
            return printsWidth;
        }

        public String getProductionNotes() {
            return productionNotes;
        }

        public String getProductionNum() {
            return productionNum;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUploadUserId() {
            return uploadUserId;
        }
    }
}
