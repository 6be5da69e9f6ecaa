/*
 * Extends the order list entry with the detail data of one order: the final clothing unit price,
 * the delivery address, the chosen colours, and the material and print line items. Every list
 * field starts as an empty ArrayList, so unless something reassigns a field to null, its getter
 * returns a list that can be iterated without a null check. The getters return the stored lists
 * themselves, so a caller's changes show up in this object. Material rows use the inner
 * CzOrderMaterial type, and both print lists use the static CzOrderTechnology type.
 */
package com.zaldatia.lightchain.model;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsModel extends OrderListModel {

    /**
     * Kept as text like the inherited amounts, so callers must parse it before doing any
     * arithmetic.
     */
    String clothesFinalUnitPrice;// 服装最终单价

    /**
     * Has no initializer, so unlike the lists this stays null until it is filled.
     */
    AddressModel czOrderDelivery;
    List<ColorSkuModel> czOrderClothesColorList = new ArrayList<>();
    List<CzOrderMaterial> czOrderMaterialList = new ArrayList<>();
    /**
     * Holds rows of the same CzOrderTechnology type as clothesPrintsList below, kept as a separate
     * list.
     */
    List<CzOrderTechnology> czOrderPrintsList = new ArrayList<>();
    List<CzOrderTechnology> clothesPrintsList = new ArrayList<>();


    List<ColorSkuModel> clothesSpuColorList = new ArrayList<>();


    /**
     * Returns the live list, which is empty by default; adding to it changes this model.
     */
    public List<CzOrderTechnology> getClothesPrintsList() {
        return clothesPrintsList;
    }

    public String getClothesFinalUnitPrice() {
        return clothesFinalUnitPrice;
    }

    public List<ColorSkuModel> getClothesSpuColorList() {
        return clothesSpuColorList;
    }

    public List<ColorSkuModel> getCzOrderClothesColorList() {
        return czOrderClothesColorList;
    }

    public List<CzOrderTechnology> getCzOrderPrintsList() {
        return czOrderPrintsList;
    }

    public AddressModel getCzOrderDelivery() {
        return czOrderDelivery;
    }

    public List<CzOrderMaterial> getCzOrderMaterialList() {
        return czOrderMaterialList;
    }

    /**
     * Represents one material line of the order. As a non-static inner class, each instance
     * belongs to an enclosing OrderDetailsModel, so code outside the class needs an outer instance
     * to create one. All its fields are read through getters only.
     */
    public class CzOrderMaterial {
        String createTime;// 创建时间
        String createUser;// 创建人
        String id;// 主键ID
        int isDeleted;// 是否删除
        String materialColorName;// 助剂颜色名称
        /**
         * The count and the deleted flag are ints, while prices, sizes and amounts are strings
         * that must be parsed before use.
         */
        int materialCount;// 助剂数量
        String materialHeight;// 助剂高度
        String materialId;// 助剂ID
        String materialInternalColor;// 助剂内部颜色
        String materialLabelColor;// 助剂标签颜色
        String materialName;// 助剂名称
        String materialOtherName;// 助剂它方名称
        String materialPrice;// 助剂价格
        String materialSize;// 助剂尺码
        String materialTotalAmount;// 助剂金额
        String materialType;// 助剂类型
        String materialWidth;// 助剂宽度
        String orderNum;// 订单编号
        String productionNotes;// 生产备注
        String productionNum;// 生产编号
        String status;// 状态
        String thumbnailUrl;// 助剂缩略图
        String updateTime;// 更新时间
        String updateUser;// 更新人
        String valuationType;// 计价方式

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        /**
         * This is an int flag, whereas CzOrderTechnology keeps its deleted flag as a string, so
         * compare each one against the matching type.
         */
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

        public String getMaterialLabelColor() {
            return materialLabelColor;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialOtherName() {
            return materialOtherName;
        }

        /**
         * Returns the price text as stored, with no formatting and no null default.
         * materialTotalAmount is a separate field and is not computed from price and count in this
         * class.
         */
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

        public String getThumbnailUrl() {
            return thumbnailUrl;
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
    }

    /**
     * Represents one print or craft row placed on a garment area. Being static, it can be created
     * without an OrderDetailsModel instance. Every field is held as text, including sizes,
     * offsets, prices and the deleted flag, so numeric use needs parsing and an unset value comes
     * back null.
     */
    public static class CzOrderTechnology {
        String areaCompositeGraph;// 打印区域效果图
        String areaId;// 打印区域ID
        String areaImg;// 打印区域图片
        String areaName;// 打印区域名称
        String areaRealHeight;// 打印区域真实高度
        String areaRealWidth;// 打印区域真实宽度
        String areaShadowImg;// 打印区域阴影图片
        String craftId;// 关联工艺ID
        String craftName;// 关联工艺名称
        String createTime;// 创建时间
        String createUser;// 创建人
        String editFee;// 改款费
        String id;// 主键ID
        /**
         * Because this flag is a String, any test against it must compare text, unlike the int
         * flag in CzOrderMaterial.
         */
        String isDeleted;// 是否删除
        String noumenonType;// 实物类型
        String orderNum;// 订单号
        String printsFileName;// 图案文件名
        String printsFileUrl;// 图案文件URL
        String printsHeight;// 图案高度
        String printsImgUrl;// 图案图片URL
        /**
         * The lateral and vertical moves and the X/Y offsets are four separate text fields, and
         * none is derived from another here.
         */
        String printsLateralOffset;// 印花横移
        String printsOffsetX;// 印花X轴偏移
        String printsOffsetY;// 印花Y轴偏移
        /**
         * Kept separate from editFee; this class adds neither of them into any total.
         */
        String printsPrice;// 工艺单价
        String printsValuationLength;// 印花计价长度
        String printsVerticalOffset;// 印花竖移
        String printsWidth;// 图案宽度
        String productionNotes;// 生产备注
        String productionNum;// 生产编号
        String status;// 状态
        String updateTime;// 更新时间
        String updateUser;// 更新人
        String uploadUserId;// 印花的上传用户ID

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

        /**
         * Returned exactly as stored, so it is null when never set.
         */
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
