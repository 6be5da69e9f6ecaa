/*
 * Holds one order as it appears in an order list: customer details, pricing, payment and refund
 * state, and the style ordered. Money values, counts and some flags are strings returned
 * untouched, while statuses and most yes/no flags are ints. Three getters translate rather than
 * pass through. getOrderStatusString maps orderStatus to a label, getPayTypeFirst maps the first
 * payment code to a payment name, and getReductionAmount substitutes "0.00" for a missing
 * reduction. setOrderStatus is the only setter in the class.
 */
package com.zaldatia.lightchain.model;

public class OrderListModel {
    int cancelType;// 取消类型
    String clothesAmount;// 服装金额
    String clothesUnitPrice;// 服装固定单价
    String createTime;// 创建时间
    String createUser;// 创建用户
    String customerHeadImgUrl;// 客户头像
    String customerId;// 客户ID
    String customerNickName;// 客户昵称
    String customerPhone;// 客户手机号
    String customerRemark;// 客户下单备注
    String designRefuseReason;// 客服拒绝原因
    String editFeeAmount;// 改款费
    String expressFeeAmount;// 快递费
    String id;// 主键ID
    /**
     * Unlike the neighbouring int flags, this one is a string, so comparisons must be made on
     * text.
     */
    String isCustomerConfirm;// 下一步是否需要客户确认
    /**
     * These int flags default to 0 and are returned as raw numbers, since this class does no
     * boolean conversion.
     */
    int isDeleted;// 是否删除
    int isNeedPaySecond;// 是否需要支付二次付款
    int isOnceMore;// 是否可再来一单
    int isPayFirst;// 是否支付首次付款
    int isPaySecond;// 是否支付二次付款
    String materialAmount;// 助剂金额
    String needPayAmountSecond;// 需要支付金额
    int orderLogicStatus;// 订单逻辑状态
    String orderNum;// 订单编号
    String orderPrintsUnitPrice;// 图案原单价
    String orderSpuCoefficient;// 订单款式系数
    String orderSpuUnitPrice;// 款式原单价
    int orderStatus;// 订单状态
    int orderType;// 订单类型
    String outTradeNoFirst;// 首次支付号
    String outTradeNoSecond;// 二次支付号
    /**
     * The first and second payments each have their own trade number, amount, time and type field,
     * and each of these is read independently.
     */
    String payAmount;// 定金
    String payAmountFirst;// 首次支付金额
    String payAmountSecond;// 二次支付金额
    String payTimeFirst;// 首次支付时间
    String payTimeSecond;// 二次支付时间
    String payTypeFirst;// 首次支付类型 1:支付宝,2：微信
    String payTypeSecond;// 二次支付类型
    String placeOrderTime;// 下单时间
    String productionNotes;// 生产备注
    String programmeName;// 款式名
    String proofRefuseReason;// 定稿拒绝原因
    String reductionAmount;// 减免金额
    /**
     * The refund audit and return-goods states are raw ints, and this class has no label mapping
     * for them.
     */
    int refundAuditStatus;// 退款审核状态
    String refundFirst;// 订单退款
    String remark;// 备注
    int returnGoodsStatus;// 退货状态
    String spuCategoryId;// 款式分类ID
    String spuCategoryName;// 款式分类名称
    String spuId;// 款式ID
    String spuName;// 款式名称
    String spuPrice;// 款式固定单价
    String spuStereotypes;// 款式类型
    String status;// 状态
    String thumbnailUrl;// 缩略图
    String totalAmount;// 订单总金额
    /**
     * Stored as text rather than an int, so parse it before summing or comparing.
     */
    String totalCount;// 件数
    String updateTime;// 更新时间
    String updateUser;// 更新人
    String valuationType;// 计价方式
    String version;// 版本


    /**
     * Changing the status here also changes what getOrderStatusString returns, because the label
     * is derived on each call rather than stored.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCancelType() {
        return cancelType;
    }

    public String getClothesAmount() {
        return clothesAmount;
    }

    public String getClothesUnitPrice() {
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

    public String getEditFeeAmount() {
        return editFeeAmount;
    }

    public String getExpressFeeAmount() {
        return expressFeeAmount;
    }

    public String getId() {
        return id;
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

    public int getIsOnceMore() {
        return isOnceMore;
    }

    public int getIsPayFirst() {
        return isPayFirst;
    }

    public int getIsPaySecond() {
        return isPaySecond;
    }

    public String getMaterialAmount() {
        return materialAmount;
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

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Looks up a label for codes 1 to 8 on each call: for example, orderStatus 6 gives "邮寄中" and 8
     * gives "已取消". Zero, negatives and anything above 8 fall to the default and give an empty
     * string, never null.
     */
    public String getOrderStatusString() {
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
        // Returns the payment name, not the stored code: "1" gives "支付宝", "2" gives "微信", and null
        // or any other code gives "". Putting the constant first means a null field does not
        // throw.
        if ("1".equals(payTypeFirst)) {
            return "支付宝";
        } else if ("2".equals(payTypeFirst)) {
            return "微信";
        }
        return "";
    }

    /**
     * Unlike getPayTypeFirst, this returns the raw stored code without translation.
     */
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

    public String getReductionAmount() {
        // A null reduction reads as "0.00". An empty string, "0" or any other string is returned
        // as stored.
        return reductionAmount == null ? "0.00" : reductionAmount;
    }

    public int getRefundAuditStatus() {
        return refundAuditStatus;
    }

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
        return spuPrice;
    }

    public String getSpuStereotypes() {
        return spuStereotypes;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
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
}
