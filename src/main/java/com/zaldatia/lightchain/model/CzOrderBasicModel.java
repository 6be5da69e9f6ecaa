/*
 * Carries a flat, read-only snapshot of an order: customer details, the product ordered, prices
 * and amounts, two payment stages each with its own amount, time, type and trade number, refund
 * and return states, and audit fields. Every field is package-private with a getter and no setter,
 * so values can only be filled by code in this package or by reflection-based mapping. Numeric
 * fields are primitives, so a field that was never filled reads as 0 or 0.0 and cannot be told
 * apart from a real zero.
 */
package com.zaldatia.lightchain.model;

public class CzOrderBasicModel {
    /**
     * The int status and type codes have no constants or range checks in this class, so any value
     * an int can hold is kept as is.
     */
    int cancelType;
    /**
     * Money amounts are double, so sums and comparisons carry binary floating-point rounding; for
     * example 0.1 + 0.2 evaluates to 0.30000000000000004 rather than 0.3.
     */
    double clothesAmount;
    double clothesUnitPrice;
    /**
     * Timestamps are Strings with no parsing here, so their format is whatever was stored.
     */
    String createTime;
    String createUser;
    String customerHeadImgUrl;
    String customerId;
    String customerNickName;
    String customerPhone;
    String customerRemark;
    String designRefuseReason;
    double editFeeAmount;
    double expressFeeAmount;
    int id;
    /**
     * The is-prefixed fields are ints rather than booleans, so callers test them against a number
     * instead of using them directly as a condition.
     */
    int isCustomerConfirm;
    int isDeleted;
    int isNeedPaySecond;
    int isOnceMore;
    int isPayFirst;
    int isPaySecond;
    double materialAmount;
    double needPayAmountSecond;
    int orderLogicStatus;
    String orderNum;
    double orderPrintsUnitPrice;
    double orderSpuCoefficient;
    double orderSpuUnitPrice;
    int orderStatus;
    int orderType;
    /**
     * First and second payment stages sit side by side: each has an amount, time, type and trade
     * number, and the first stage also has a refund amount.
     */
    String outTradeNoFirst;
    String outTradeNoSecond;
    double payAmount;
    double payAmountFirst;
    double payAmountSecond;
    String payTimeFirst;
    String payTimeSecond;
    int payTypeFirst;
    int payTypeSecond;
    String placeOrderTime;
    String productionNotes;
    String programmeName;
    String proofRefuseReason;
    double reductionAmount;
    int refundAuditStatus;
    double refundFirst;
    String remark;
    int returnGoodsStatus;
    int spuCategoryId;
    String spuCategoryName;
    int spuId;
    String spuName;
    double spuPrice;
    String spuStereotypes;
    int status;
    String thumbnailUrl;
    /**
     * Unlike the other amounts, the total is a String, so it stays null when unset and must be
     * parsed before arithmetic with the double fields.
     */
    String totalAmount;
    int totalCount;
    String updateTime;
    String updateUser;
    int valuationType;
    /**
     * Like every other field it is only read through its getter; this class never compares or
     * increments it.
     */
    int version;

    public int getCancelType() {
        return cancelType;
    }

    public double getClothesAmount() {
        return clothesAmount;
    }

    public double getClothesUnitPrice() {
        return clothesUnitPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerHeadImgUrl() {
        return customerHeadImgUrl;
    }

    public String getCustomerId() {
        return customerId;
    }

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

    public double getEditFeeAmount() {
        return editFeeAmount;
    }

    public double getExpressFeeAmount() {
        return expressFeeAmount;
    }

    public int getId() {
        return id;
    }

    public int getIsCustomerConfirm() {
        return isCustomerConfirm;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsNeedPaySecond() {
        return isNeedPaySecond;
    }

    public int getIsOnceMore() {
        return isOnceMore;
    }

    public int getIsPayFirst() {
        return isPayFirst;
    }

    public int getIsPaySecond() {
        return isPaySecond;
    }

    public double getMaterialAmount() {
        return materialAmount;
    }

    public double getNeedPayAmountSecond() {
        return needPayAmountSecond;
    }

    public int getOrderLogicStatus() {
        return orderLogicStatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getOrderPrintsUnitPrice() {
        return orderPrintsUnitPrice;
    }

    public double getOrderSpuCoefficient() {
        return orderSpuCoefficient;
    }

    public double getOrderSpuUnitPrice() {
        return orderSpuUnitPrice;
    }

    public int getOrderStatus() {
        return orderStatus;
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

    public double getPayAmount() {
        return payAmount;
    }

    public double getPayAmountFirst() {
        return payAmountFirst;
    }

    public double getPayAmountSecond() {
        return payAmountSecond;
    }

    public String getPayTimeFirst() {
        return payTimeFirst;
    }

    public String getPayTimeSecond() {
        return payTimeSecond;
    }

    public int getPayTypeFirst() {
        return payTypeFirst;
    }

    public int getPayTypeSecond() {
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

    public double getReductionAmount() {
        return reductionAmount;
    }

    public int getRefundAuditStatus() {
        return refundAuditStatus;
    }

    public double getRefundFirst() {
        return refundFirst;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnGoodsStatus() {
        return returnGoodsStatus;
    }

    public int getSpuCategoryId() {
        return spuCategoryId;
    }

    public String getSpuCategoryName() {
        return spuCategoryName;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public double getSpuPrice() {
        return spuPrice;
    }

    public String getSpuStereotypes() {
        return spuStereotypes;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getValuationType() {
        return valuationType;
    }

    public int getVersion() {
        return version;
    }
}
