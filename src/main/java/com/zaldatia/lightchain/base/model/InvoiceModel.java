/*
 * Holds one invoice application as plain mutable fields behind getter and setter pairs, with no
 * logic beyond storing and returning values. The fields cover who applied and when, the invoice
 * title and tax and bank details, the issuing result (number, code, amount, tracking number), the
 * recipient's postal details, and begin/end strings that bound application and invoice time
 * ranges. Times, amounts and identifiers are all kept as strings, so nothing here parses, orders
 * or checks them. The nested InvoiceOrdersBean describes one order row with its own invoiceId,
 * while the selected orders themselves are held as a list of CanInvoiceListModel.
 */
package com.zaldatia.lightchain.base.model;

import java.util.List;

/**
 * Setters assign without validation, so null strings and lists and any int value are stored as
 * given; int fields read 0 and reference fields read null until something sets them.
 */
public class InvoiceModel {

    /**
     * addresseeName : 收件人
     * status : 状态
     * isDeleted : 状态
     * operationName : 姓名
     * updateUser : 更新人
     * remark : 备注
     * dataScope : 是否拥有全部权限
     * applicationTime : 申请时间
     * invoiceOrderNums : 已选订单编号
     */
    private String operationName;
    private String updateUser;
    /**
     * Kept as text like every other time in this class, so sorting or comparing two update times
     * needs parsing by the caller.
     */
    private String updateTime;
    private String remark;
    private String dataScope;
    /**
     * A single instant for this one invoice, unlike applicationTimeBegin and applicationTimeEnd
     * further down, which form a range.
     */
    private String applicationTime;
    /**
     * The wildcard leaves the element type open, so readers get Object elements and must cast; the
     * setter accepts a list of any element type.
     */
    private List<?> invoiceOrderNums;
    /**
     * An int, while updateUser is a String, so the two user references cannot be compared or
     * swapped directly.
     */
    private int createUser;  //创建用户
    private int id;
    /**
     * Plain int code; an instance that never had it set reports 0, which a reader cannot tell
     * apart from an explicit 0.
     */
    private int status;
    /**
     * Same int pattern as status: 0 both when unset and when set to 0.
     */
    private int isDeleted;
    /**
     * invoiceType : 发票类型
     * invoiceSource : 发票来源
     * dutyParagraph : 税号
     * invoiceTitle : 个人发票为个人姓名，企业发票为公司名称
     * registeredAddress : 注册地址
     * registeredPhone : 注册电话
     * bankName : 开户行
     * bankNumber : 开户行账号
     * mailbox : 电子邮箱
     * comeUp : 来自
     * voucher : 凭证
     */
    private int invoiceType; //发票类型
    /**
     * Source, origin and voucher are int codes whose meanings are not defined in this class, so
     * callers must agree on the values elsewhere.
     */
    private int invoiceSource;  //发票来源
    private int comeUp; //来自
    private int voucher;
    /**
     * Kept as a String, so any leading zeros or letters in the identifier survive unchanged.
     */
    private String dutyParagraph; //纳税人识别号
    private String invoiceTitle;
    private String registeredAddress;
    private String registeredPhone; // 公司注册电话
    private String bankName;  //开户行名称
    /**
     * A String rather than a number, so account numbers longer than a long can hold, or with
     * leading zeros, are kept exactly.
     */
    private String bankNumber; //开户行名称号码
    private String mailbox; //接收发票由邮箱
    /**
     * applicationNumber : 申请单号
     * invoiceTime : 开票时间
     * invoiceNumber : 发票编号
     * invoiceCode : 发票代码
     * invoiceMoney : 开票金额
     * trackNumber : 物流号
     * invoiceContent : 发票内容
     */

    private String applicationNumber;
    /**
     * The issuing time, distinct from applicationTime; both are plain strings with no format
     * enforced here.
     */
    private String invoiceTime;
    private String invoiceNumber;
    private String invoiceCode;

    private String invoiceContent;
    /**
     * The amount stays as text, so any arithmetic needs parsing by the caller and this class never
     * rounds it; the nested bean's payAmount is an int instead.
     */
    private String invoiceMoney; //开票金额
    private String trackNumber;   //物流单号
    /**
     * A String here, while InvoiceOrdersBean keeps orderStatus as an int, so values moved between
     * the two need conversion.
     */
    private String orderStatus;

    /**
     * Independent of invoiceOrderNums; nothing here keeps the typed order list and the list of
     * order numbers in step with each other.
     */
    private List<CanInvoiceListModel> invoiceOrders;
    private String customerInfo;
    private String customerPhone;
    private String customerName;
    /**
     * Lower bound of an application-time range paired with applicationTimeEnd; nothing checks that
     * begin precedes end, or that either is set.
     */
    private String applicationTimeBegin;
    /**
     * Lower bound of an invoice-time range paired with invoiceTimeEnd, with the same lack of
     * checks as the application range.
     */
    private  String invoiceTimeBegin;
    private String  addresseeName;
    private String addresseePhone;
    private String addresseeAdd;
    private String applicationTimeEnd;
    private String invoiceTimeEnd;
    /**
     * A String, while id and createUser are ints, so identifiers in this class do not share one
     * type.
     */
    private String customerId;




    public String getAddresseeAdd() {
        return addresseeAdd;
    }

    public String getAddresseeName() {
        return addresseeName;
    }

    public String getAddresseePhone() {
        return addresseePhone;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getApplicationTimeBegin() {
        return applicationTimeBegin;
    }

    public String getApplicationTimeEnd() {
        return applicationTimeEnd;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public int getComeUp() {
        return comeUp;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDataScope() {
        return dataScope;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * The accessor name differs from the field: tools that derive property names from getters see
     * invoiceOrderNumbers, while tools that bind fields directly see invoiceOrderNums. It returns
     * the stored list itself, so changes made through it alter this model.
     */
    public List<?> getInvoiceOrderNumbers() {
        return invoiceOrderNums;
    }

    /**
     * Returns the stored list reference, so a caller adding or removing entries changes this
     * invoice's orders.
     */
    public List<CanInvoiceListModel> getInvoiceOrders() {
        return invoiceOrders;
    }

    public int getInvoiceSource() {
        return invoiceSource;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public String getInvoiceTimeBegin() {
        return invoiceTimeBegin;
    }

    public String getInvoiceTimeEnd() {
        return invoiceTimeEnd;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * Returns the raw int; callers decide which values mean deleted.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredPhone() {
        return registeredPhone;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }



    public int getVoucher() {
        return voucher;
    }

    public void setAddresseeAdd(String addresseeAdd) {
        this.addresseeAdd = addresseeAdd;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setApplicationTimeBegin(String applicationTimeBegin) {
        this.applicationTimeBegin = applicationTimeBegin;
    }

    public void setApplicationTimeEnd(String applicationTimeEnd) {
        this.applicationTimeEnd = applicationTimeEnd;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setComeUp(int comeUp) {
        this.comeUp = comeUp;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Writes invoiceOrderNums; the caller's list is stored by reference, so later changes to it
     * show through this model, and null is accepted.
     */
    public void setInvoiceOrderNumbers(List<?> invoiceOrderNums) {
        this.invoiceOrderNums = invoiceOrderNums;
    }

    /**
     * Stores the caller's list by reference without copying; null is accepted and later read back
     * as null.
     */
    public void setInvoiceOrders(List<CanInvoiceListModel> invoiceOrders) {
        this.invoiceOrders = invoiceOrders;
    }

    public void setInvoiceSource(int invoiceSource) {
        this.invoiceSource = invoiceSource;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoiceTimeBegin(String invoiceTimeBegin) {
        this.invoiceTimeBegin = invoiceTimeBegin;
    }

    public void setInvoiceTimeEnd(String invoiceTimeEnd) {
        this.invoiceTimeEnd = invoiceTimeEnd;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredPhone(String registeredPhone) {
        this.registeredPhone = registeredPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    /**
     * A static nested class, so instances do not capture an enclosing InvoiceModel and can be
     * created on their own.
     */
    public static class InvoiceOrdersBean {
        private int id;
        /**
         * An int like the outer id field, so the two can be compared directly to link an order row
         * to its invoice.
         */
        private int invoiceId;
        private String orderNum;
        private int orderType;
        /**
         * An int code here, unlike the String orderStatus of the outer class.
         */
        private int orderStatus;
        private int orderCustomerId;
        private String createTime;
        private int createUser;
        private String updateTime;
        /**
         * A String, while createUser in this bean is an int, mirroring the outer class.
         */
        private String updateUser;
        private int status;
        private int isDeleted;
        private String dataScope;
        private String placeOrderTime;
        /**
         * As an int it holds only whole numbers, unlike the string invoiceMoney of the outer
         * class.
         */
        private int payAmount;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getDataScope() {
            return dataScope;
        }

        public int getId() {
            return id;
        }

        public int getInvoiceId() {
            return invoiceId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getOrderCustomerId() {
            return orderCustomerId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        /**
         * Returns the whole-number amount as stored; 0 when never set.
         */
        public int getPayAmount() {
            return payAmount;
        }

        public String getPlaceOrderTime() {
            return placeOrderTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDataScope(String dataScope) {
            this.dataScope = dataScope;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setOrderCustomerId(int orderCustomerId) {
            this.orderCustomerId = orderCustomerId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * Any int, negative included, is stored as given.
         */
        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public void setPlaceOrderTime(String placeOrderTime) {
            this.placeOrderTime = placeOrderTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
