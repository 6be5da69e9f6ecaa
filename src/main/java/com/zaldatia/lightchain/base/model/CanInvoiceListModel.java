/*
 * Holds one selectable row of order data as a flat set of String fields plus a boolean selection
 * flag. It is created empty, filled through setters and read back through getters, with toString
 * as a full dump. Every value, whether an amount, a time or a yes/no flag, is stored and returned
 * as unparsed text, so arithmetic, comparison and validation are left to callers. A few accessors
 * are named differently from the fields they touch, and some fields have no accessor at all, so
 * searching by field name can miss them.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;

/**
 * Serializable with no custom hooks, so default Java serialization writes every field, the public
 * isSelect flag included.
 */
public class CanInvoiceListModel implements Serializable {

    /**
     * Public and mutable, so any holder can flip it directly without calling setSelect. It starts
     * false and is the only non-String field. The field and the isSelect() method share a name,
     * which Java allows; both read the same value.
     */
    public boolean isSelect;
    private String cancelType;
    /**
     * No getter or setter reads or writes clothesTotalAmount. In this class only toString touches
     * it, so through these methods it stays null.
     */
    private String clothesTotalAmount;
    private String clothesUnitPrice;
    private String couponDetail;
    private String createUser;
    private String customerHeadImgUrl;
    private String customerId;
    private String customerNickName;
    private String customerPhone;
    private String customerRemark;
    private String dataScope;
    private String designRefuseReason;
    private String distributorId;
    private String editFeeAmount;
    private String expressFeeAmount;
    /**
     * Kept as text like every other value; nothing here parses it or checks it for null or
     * uniqueness.
     */
    private String id;
    private String isBulkOrder;
    private String isCustomerConfirm;
    private String isDeleted;
    private String isNeedPaySecond;
    private String isNewCustomer;
    private String isOnceMore;
    private String isPayFirst;
    private String isPaySecond;
    /**
     * Like clothesTotalAmount, this field has no accessor and is only printed by toString.
     */
    private String materialTotalAmount;
    private String needPayAmountSecond;
    private String orderLogicStatus;
    private String orderNum;
    private String orderPrintsUnitPrice;
    private String orderSpuCoefficient;
    private String orderSpuUnitPrice;
    private String orderStatus;
    private String orderType;
    private String outTradeNoFirst;
    private String outTradeNoSecond;
    private String payAmount;
    private String payAmountFirst;
    private String payAmountSecond;
    private String payTimeFirst;
    private String payTimeSecond;
    private String payTypeFirst;
    private String payTypeSecond;
    private String placeOrderTime;
    private String productionNotes;
    private String programmeName;
    /**
     * No getter or setter exists for proofFeeAmount; toString is the only member here that reads
     * it.
     */
    private String proofFeeAmount;
    private String proofRefundRefuseReason;
    private String proofRefuseReason;
    /**
     * Exposed as getReductionAmount and setReductionAmount, so a search for an accessor named
     * after the field finds nothing. Both accessors touch this same field.
     */
    private String reductionTotalAmount;
    private String refundAuditStatus;
    private String refundFirst;
    private String remark;
    private String returnGoodsRefuseReason;
    private String returnGoodsStatus;
    private String spuCategoryId;
    private String spuCategoryName;
    private String spuId;
    private String spuName;
    /**
     * Read through getSpuPrice, not a getter named after the field. There is no setter, so through
     * this class's methods it can only be read.
     */
    private String spuUprice;
    private String spuStereotypes;
    /**
     * Independent of orderStatus and orderLogicStatus: each has its own setter, and nothing here
     * keeps the three consistent.
     */
    private String status;
    /**
     * No accessor reads or writes thumbnailImg; toString prints it.
     */
    private String thumbnailImg;
    /**
     * Read through getTotalAmount, with no setter. It is separate from payAmount, and nothing here
     * derives one from the other.
     */
    private String orderTotalAmount;
    /**
     * No accessor exists for orderTotalCount; only toString reads it.
     */
    private String orderTotalCount;
    private String updateTime;
    private String updateUser;
    private String valuationType;
    private String version;

    /**
     * The only constructor sets nothing, so every String field starts null and isSelect starts
     * false. Getters return null for anything that was never set.
     */
    public CanInvoiceListModel() {
    }

    /**
     * Getters return the stored reference unchanged, null included; none of them trims, parses or
     * supplies a default.
     */
    public String getCancelType() {
        return cancelType;
    }

    public String getClothesUnitPrice() {
        return clothesUnitPrice;
    }

    public String getCouponDetail() {
        return couponDetail;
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

    public String getDataScope() {
        return dataScope;
    }

    public String getDesignRefuseReason() {
        return designRefuseReason;
    }

    public String getDistributorId() {
        return distributorId;
    }

    /**
     * Amount getters hand back text exactly as stored. A caller adding two of them must parse
     * first, because + on Strings concatenates: "10" + "5" gives "105".
     */
    public String getEditFeeAmount() {
        return editFeeAmount;
    }

    public String getExpressFeeAmount() {
        return expressFeeAmount;
    }

    public String getId() {
        return id;
    }

    public String getIsBulkOrder() {
        return isBulkOrder;
    }

    public String getIsCustomerConfirm() {
        return isCustomerConfirm;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    /**
     * The is-prefixed fields are Strings, not booleans. Whatever text a flag carries is returned
     * as is and never turned into a boolean here, so checks must compare text.
     */
    public String getIsNeedPaySecond() {
        return isNeedPaySecond;
    }

    public String getIsNewCustomer() {
        return isNewCustomer;
    }

    public String getIsOnceMore() {
        return isOnceMore;
    }

    public String getIsPayFirst() {
        return isPayFirst;
    }

    public String getIsPaySecond() {
        return isPaySecond;
    }

    public String getNeedPayAmountSecond() {
        return needPayAmountSecond;
    }

    public String getOrderLogicStatus() {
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * The first and second variants of trade number, pay amount, pay time and pay type are
     * separate fields with independent setters. Nothing ties a pair together or checks that both
     * are filled.
     */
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
        return payTypeFirst;
    }

    public String getPayTypeSecond() {
        return payTypeSecond;
    }

    /**
     * Times come back as the stored text; no date parsing, formatting or time zone handling
     * happens here.
     */
    public String getPlaceOrderTime() {
        return placeOrderTime;
    }

    public String getProductionNotes() {
        return productionNotes;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public String getProofRefundRefuseReason() {
        return proofRefundRefuseReason;
    }

    public String getProofRefuseReason() {
        return proofRefuseReason;
    }

    /**
     * Reads reductionTotalAmount, so this getter and the field have different names.
     */
    public String getReductionAmount() {
        return reductionTotalAmount;
    }

    public String getRefundAuditStatus() {
        return refundAuditStatus;
    }

    public String getRefundFirst() {
        return refundFirst;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnGoodsRefuseReason() {
        return returnGoodsRefuseReason;
    }

    public String getReturnGoodsStatus() {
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

    /**
     * Returns spuUprice. This is the only way to read it through a method, and no matching setter
     * exists.
     */
    public String getSpuPrice() {
        return spuUprice;
    }

    public String getSpuStereotypes() {
        return spuStereotypes;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns orderTotalAmount, which no setter in this class can change.
     */
    public String getTotalAmount() {
        return orderTotalAmount;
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

    /**
     * Reads the public isSelect field, so a direct field write is visible here at once.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Setters overwrite the field with the argument as given, null included. They do no validation
     * and send no change notification.
     */
    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public void setClothesUnitPrice(String clothesUnitPrice) {
        this.clothesUnitPrice = clothesUnitPrice;
    }

    public void setCouponDetail(String couponDetail) {
        this.couponDetail = couponDetail;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerHeadImgUrl(String customerHeadImgUrl) {
        this.customerHeadImgUrl = customerHeadImgUrl;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setDesignRefuseReason(String designRefuseReason) {
        this.designRefuseReason = designRefuseReason;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setEditFeeAmount(String editFeeAmount) {
        this.editFeeAmount = editFeeAmount;
    }

    public void setExpressFeeAmount(String expressFeeAmount) {
        this.expressFeeAmount = expressFeeAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBulkOrder(String isBulkOrder) {
        this.isBulkOrder = isBulkOrder;
    }

    public void setIsCustomerConfirm(String isCustomerConfirm) {
        this.isCustomerConfirm = isCustomerConfirm;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsNeedPaySecond(String isNeedPaySecond) {
        this.isNeedPaySecond = isNeedPaySecond;
    }

    public void setIsNewCustomer(String isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }

    public void setIsOnceMore(String isOnceMore) {
        this.isOnceMore = isOnceMore;
    }

    public void setIsPayFirst(String isPayFirst) {
        this.isPayFirst = isPayFirst;
    }

    public void setIsPaySecond(String isPaySecond) {
        this.isPaySecond = isPaySecond;
    }

    public void setNeedPayAmountSecond(String needPayAmountSecond) {
        this.needPayAmountSecond = needPayAmountSecond;
    }

    public void setOrderLogicStatus(String orderLogicStatus) {
        this.orderLogicStatus = orderLogicStatus;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderPrintsUnitPrice(String orderPrintsUnitPrice) {
        this.orderPrintsUnitPrice = orderPrintsUnitPrice;
    }

    public void setOrderSpuCoefficient(String orderSpuCoefficient) {
        this.orderSpuCoefficient = orderSpuCoefficient;
    }

    public void setOrderSpuUnitPrice(String orderSpuUnitPrice) {
        this.orderSpuUnitPrice = orderSpuUnitPrice;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Setting one trade number leaves its second-payment counterpart and the related pay fields
     * untouched.
     */
    public void setOutTradeNoFirst(String outTradeNoFirst) {
        this.outTradeNoFirst = outTradeNoFirst;
    }

    public void setOutTradeNoSecond(String outTradeNoSecond) {
        this.outTradeNoSecond = outTradeNoSecond;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountFirst(String payAmountFirst) {
        this.payAmountFirst = payAmountFirst;
    }

    public void setPayAmountSecond(String payAmountSecond) {
        this.payAmountSecond = payAmountSecond;
    }

    public void setPayTimeFirst(String payTimeFirst) {
        this.payTimeFirst = payTimeFirst;
    }

    public void setPayTimeSecond(String payTimeSecond) {
        this.payTimeSecond = payTimeSecond;
    }

    public void setPayTypeFirst(String payTypeFirst) {
        this.payTypeFirst = payTypeFirst;
    }

    public void setPayTypeSecond(String payTypeSecond) {
        this.payTypeSecond = payTypeSecond;
    }

    public void setPlaceOrderTime(String placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    public void setProductionNotes(String productionNotes) {
        this.productionNotes = productionNotes;
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public void setProofRefundRefuseReason(String proofRefundRefuseReason) {
        this.proofRefundRefuseReason = proofRefundRefuseReason;
    }

    public void setProofRefuseReason(String proofRefuseReason) {
        this.proofRefuseReason = proofRefuseReason;
    }

    /**
     * Writes reductionTotalAmount, the same field that getReductionAmount reads.
     */
    public void setReductionAmount(String reductionTotalAmount) {
        this.reductionTotalAmount = reductionTotalAmount;
    }

    public void setRefundAuditStatus(String refundAuditStatus) {
        this.refundAuditStatus = refundAuditStatus;
    }

    public void setRefundFirst(String refundFirst) {
        this.refundFirst = refundFirst;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnGoodsRefuseReason(String returnGoodsRefuseReason) {
        this.returnGoodsRefuseReason = returnGoodsRefuseReason;
    }

    public void setReturnGoodsStatus(String returnGoodsStatus) {
        this.returnGoodsStatus = returnGoodsStatus;
    }

    /**
     * Writes the public isSelect field, so calling this and assigning the field directly have the
     * same effect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Category id and name are set separately, so changing one leaves the other as it was.
     */
    public void setSpuCategoryId(String spuCategoryId) {
        this.spuCategoryId = spuCategoryId;
    }

    public void setSpuCategoryName(String spuCategoryName) {
        this.spuCategoryName = spuCategoryName;
    }

    /**
     * Changing spuId leaves spuName, spuUprice and the other spu fields unchanged. No setter here
     * refreshes related values, and spuUprice has no setter at all.
     */
    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSpuStereotypes(String spuStereotypes) {
        this.spuStereotypes = spuStereotypes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Updating this changes no other field; nothing here stamps update times automatically.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints every String field in declaration order as name='value' and leaves out isSelect.
     * Unset fields appear as the text null inside the quotes: with only id set to "7", the output
     * contains cancelType='null' and id='7'.
     */
    @Override
    public String toString() {
        // Built as one + expression, so a null field is turned into the text null by string
        // conversion rather than throwing.
        return "CanInvoiceListModel{" +
                "cancelType='" + cancelType + '\'' +
                ", clothesTotalAmount='" + clothesTotalAmount + '\'' +
                ", clothesUnitPrice='" + clothesUnitPrice + '\'' +
                ", couponDetail='" + couponDetail + '\'' +
                ", createUser='" + createUser + '\'' +
                ", customerHeadImgUrl='" + customerHeadImgUrl + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerNickName='" + customerNickName + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", customerRemark='" + customerRemark + '\'' +
                ", dataScope='" + dataScope + '\'' +
                ", designRefuseReason='" + designRefuseReason + '\'' +
                ", distributorId='" + distributorId + '\'' +
                ", editFeeAmount='" + editFeeAmount + '\'' +
                ", expressFeeAmount='" + expressFeeAmount + '\'' +
                ", id='" + id + '\'' +
                ", isBulkOrder='" + isBulkOrder + '\'' +
                ", isCustomerConfirm='" + isCustomerConfirm + '\'' +
                ", isDeleted='" + isDeleted + '\'' +
                ", isNeedPaySecond='" + isNeedPaySecond + '\'' +
                ", isNewCustomer='" + isNewCustomer + '\'' +
                ", isOnceMore='" + isOnceMore + '\'' +
                ", isPayFirst='" + isPayFirst + '\'' +
                ", isPaySecond='" + isPaySecond + '\'' +
                ", materialTotalAmount='" + materialTotalAmount + '\'' +
                ", needPayAmountSecond='" + needPayAmountSecond + '\'' +
                ", orderLogicStatus='" + orderLogicStatus + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", orderPrintsUnitPrice='" + orderPrintsUnitPrice + '\'' +
                ", orderSpuCoefficient='" + orderSpuCoefficient + '\'' +
                ", orderSpuUnitPrice='" + orderSpuUnitPrice + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderType='" + orderType + '\'' +
                ", outTradeNoFirst='" + outTradeNoFirst + '\'' +
                ", outTradeNoSecond='" + outTradeNoSecond + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", payAmountFirst='" + payAmountFirst + '\'' +
                ", payAmountSecond='" + payAmountSecond + '\'' +
                ", payTimeFirst='" + payTimeFirst + '\'' +
                ", payTimeSecond='" + payTimeSecond + '\'' +
                ", payTypeFirst='" + payTypeFirst + '\'' +
                ", payTypeSecond='" + payTypeSecond + '\'' +
                ", placeOrderTime='" + placeOrderTime + '\'' +
                ", productionNotes='" + productionNotes + '\'' +
                ", programmeName='" + programmeName + '\'' +
                ", proofFeeAmount='" + proofFeeAmount + '\'' +
                ", proofRefundRefuseReason='" + proofRefundRefuseReason + '\'' +
                ", proofRefuseReason='" + proofRefuseReason + '\'' +
                ", reductionTotalAmount='" + reductionTotalAmount + '\'' +
                ", refundAuditStatus='" + refundAuditStatus + '\'' +
                ", refundFirst='" + refundFirst + '\'' +
                ", remark='" + remark + '\'' +
                ", returnGoodsRefuseReason='" + returnGoodsRefuseReason + '\'' +
                ", returnGoodsStatus='" + returnGoodsStatus + '\'' +
                ", spuCategoryId='" + spuCategoryId + '\'' +
                ", spuCategoryName='" + spuCategoryName + '\'' +
                ", spuId='" + spuId + '\'' +
                ", spuName='" + spuName + '\'' +
                ", spuUprice='" + spuUprice + '\'' +
                ", spuStereotypes='" + spuStereotypes + '\'' +
                ", status='" + status + '\'' +
                ", thumbnailImg='" + thumbnailImg + '\'' +
                ", orderTotalAmount='" + orderTotalAmount + '\'' +
                ", orderTotalCount='" + orderTotalCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", valuationType='" + valuationType + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
