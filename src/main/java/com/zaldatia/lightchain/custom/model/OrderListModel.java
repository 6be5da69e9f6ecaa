/*
 * Carries the summary of one order: customer, product, pricing, two-stage payment, refund and
 * status values, all in public fields. Most getters return a field unchanged. getInvoiceId hides a
 * sentinel, getReductionAmount substitutes a default, and getOrderStatusString maps the numeric
 * status to display text. Several getters use names that differ from their fields, and
 * setOrderStatus is the only setter. OrderDetailsModel extends this class, so every field and rule
 * here also applies to detail objects.
 */
package com.zaldatia.lightchain.custom.model;

public class OrderListModel {
    /**
     * Types are mixed. cancelType, orderStatus and every is-flag except isCustomerConfirm are ints
     * that default to 0. status, isCustomerConfirm and all amounts are Strings that default to
     * null.
     */
    public int cancelType;
    public String clothesTotalAmount;
    public String clothesUnitPrice;
    public String createTime;
    public String createUser;
    public String customerHeadImgUrl;
    public String customerId;
    public String customerNickName;
    public String customerPhone;
    public String customerRemark;
    public String designRefuseReason;
    public String editFeeAmount;
    public String expressFeeAmount;
    public String id;
    /**
     * The field is stored raw, so reading it directly still yields "-1"; only getInvoiceId
     * converts it.
     */
    public String invoiceId;
    public String isCustomerConfirm;
    public int isDeleted;
    public int isNeedPaySecond;

    public int isOnceMore;
    public int isPayFirst;
    public int isPaySecond;
    public String materialTotalAmount;
    public String needPayAmountSecond;

    public int orderLogicStatus;
    public String orderModelCount;

    public String orderNum;
    public String orderPrintsUnitPrice;
    public String orderSpuCoefficient;
    public String orderSpuUnitPrice;
    public int orderStatus;
    public String orderTotalAmount;
    public int orderType;
    public String outTradeNoFirst;
    public String outTradeNoSecond;
    public String payAmount;
    public String payAmountFirst;
    public String payAmountSecond;
    public String payTimeFirst;
    public String payTimeSecond;
    public String payTypeFirst;
    public String payTypeSecond;
    public String placeOrderTime;

    public String productionNotes;
    public String programmeName;
    public String proofRefuseReason;
    /**
     * This may be null. Reading through getReductionAmount turns null into "0.00", but direct
     * field access does not.
     */
    public String reductionTotalAmount;
    public int refundAuditStatus;
    public String refundFirst;
    public String remark;
    public int returnGoodsStatus;
    public String spuCategoryId;
    public String spuCategoryName;
    public String spuId;
    public String spuName;
    public String spuStereotypes;
    public String spuUprice;
    public String status;
    public String thumbnailImg;

    public String updateTime;
    public String updateUser;
    public String valuationType;
    public String version;

    public int getCancelType() {
        return cancelType;
    }

    /**
     * 成衣总金额
     */
    public String getClothesAmount() {
        // The getter returns clothesTotalAmount under a name without "Total", so trace the value
        // by its field name.
        return clothesTotalAmount;
    }

    public String getClothesUnitPrice() {
        return clothesUnitPrice;
    }

    /**
     * 客户头像
     */
    public String getCustomerHeadImgUrl() {
        return customerHeadImgUrl;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * 客户昵称
     */
    public String getCustomerNickName() {
        return customerNickName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public String getDesignRefuseReason() {
        return designRefuseReason;
    }

    public String getEditFeeAmount() {
        return editFeeAmount;
    }

    public String getExpressFeeAmount() {
        return expressFeeAmount;
    }

    public String getId() {
        return id;
    }

    /**
     * "-1" 表示没有发票
     */
    public String getInvoiceId() {
        // Calling equals on the literal keeps a null invoiceId from throwing: both null and "-1"
        // return null, and any other string is returned unchanged.
        if ("-1".equals(invoiceId)) {
            return null;
        }
        return invoiceId;
    }

    public String getIsCustomerConfirm() {
        return isCustomerConfirm;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsNeedPaySecond() {
        return isNeedPaySecond;
    }

    /**
     * 是否再来一单
     */
    public int getIsOnceMore() {
        return isOnceMore;
    }


    /**
     * 是否已经支付定金
     */
    public int getIsPayFirst() {
        return isPayFirst;
    }

    public int getIsPaySecond() {
        return isPaySecond;
    }

    public String getMaterialAmount() {
        // The getter returns materialTotalAmount under a shorter name.
        return materialTotalAmount;
    }

    public String getNeedPayAmountSecond() {
        return needPayAmountSecond;
    }

    public int getOrderLogicStatus() {
        return orderLogicStatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderPrintsUnitPrice() {
        return orderPrintsUnitPrice;
    }

    public String getOrderSpuCoefficient() {
        return orderSpuCoefficient;
    }

    public String getOrderSpuUnitPrice() {
        return orderSpuUnitPrice;
    }

    /**
     * 订单状态
     */
    public int getOrderStatus() {
        return orderStatus;
    }


    /**
     * 订单状态文字
     */
    public String getOrderStatusString() {
        // Only codes 1 to 8 have labels. Anything else falls through to an empty string, including
        // 0, which an unassigned orderStatus holds, so an unknown code and a missing one look the
        // same. For example, after setOrderStatus(8) this returns the label for case 8, and after
        // setOrderStatus(9) it returns "".
        switch (orderStatus) {
            case 1:
                return "待支付";
            case 2:
                return "待确认";
            case 3:
                return "打样";
            case 4:
                return "待生产";
            case 5:
                return "正式生产";
            case 6:
                return "邮寄中";
            case 7:
                return "已完成";
            case 8:
                return "已取消";
            default:
                return "";
        }
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOutTradeNoFirst() {
        return outTradeNoFirst;
    }

    public String getOutTradeNoSecond() {
        return outTradeNoSecond;
    }

    public String getPayAmount() {
        return payAmount;
    }

    /**
     * 定金支付金额
     */
    public String getPayAmountFirst() {
        return payAmountFirst;
    }

    public String getPayAmountSecond() {
        return payAmountSecond;
    }

    public String getPayTimeFirst() {
        return payTimeFirst;
    }

    public String getPayTimeSecond() {
        return payTimeSecond;
    }

    public String getPayTypeFirst() {
        return payTypeFirst;
    }

    public String getPayTypeSecond() {
        return payTypeSecond;
    }

    public String getPlaceOrderTime() {
        return placeOrderTime;
    }

    public String getProductionNotes() {
        return productionNotes;
    }



    public String getProgrammeName() {
        return programmeName;
    }

    public String getProofRefuseReason() {
        return proofRefuseReason;
    }

    /**
     * 优惠总金额
     */
    public String getReductionAmount() {
        // Only null is replaced. Any other stored value is returned as it is, so a null reduction
        // gives "0.00" while "5" stays "5" with no two-decimal formatting.
        return reductionTotalAmount == null ? "0.00" : reductionTotalAmount;
    }


    public int getRefundAuditStatus() {
        return refundAuditStatus;
    }

    /**
     * 定金退款
     */
    public String getRefundFirst() {
        return refundFirst;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnGoodsStatus() {
        return returnGoodsStatus;
    }

    public String getSpuCategoryId() {
        return spuCategoryId;
    }

    public String getSpuCategoryName() {
        return spuCategoryName;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSpuPrice() {
        // This reads spuUprice, so a mapping or search for this price must use that field name.
        return spuUprice;
    }

    public String getSpuStereotypes() {
        return spuStereotypes;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        return thumbnailImg;
    }

    /**
     * 订单总金额
     */
    public String getTotalAmount() {
        // The getter returns orderTotalAmount as stored text; the total is not recomputed from the
        // clothes, material or fee amounts here.
        return orderTotalAmount;
    }

    /**
     * 订单总数量
     */
    public String getTotalCount() {
        // The getter returns orderModelCount as a String. Turning it into a number with
        // Integer.parseInt throws NumberFormatException on null or non-numeric text.
        return orderModelCount;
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

    public String getVersion() {
        return version;
    }

    public void setOrderStatus(int status) {
        // This is the only setter, so orderStatus is the one value a method can change;
        // getOrderStatusString reflects the new value on its next call.
        orderStatus = status;
    }

}
