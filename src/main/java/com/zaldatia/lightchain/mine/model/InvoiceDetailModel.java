/*
 * Carries one invoice application record with its linked orders, as plain fields with matching
 * getters and setters and no logic. Most values, including money amounts and times, are kept as
 * strings exactly as supplied, while id, comeUp, status and voucher are ints. Each nested
 * InvoiceOrdersBean describes one order in the invoiceOrders list, and only that nested class
 * implements Serializable.
 */
package com.zaldatia.lightchain.mine.model;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailModel {

    private String addresseeAdd;
    private String addresseeName;
    private String addresseePhone;
    private String applicationNumber;
    private String applicationTime;
    private String bankName;
    private String bankNumber;
    /**
     * comeUp, status and voucher are primitives, so a missing value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int comeUp;
    private String createTime;
    private String createUser;
    private String customerId;
    private String customerName;
    private String customerPhone;
    private String dataScope;
    private String dutyParagraph;
    /**
     * The record id is an int, whereas the nested order's id and invoiceId are Strings, so
     * comparing them needs a conversion, e.g. 42 against "42" via String.valueOf.
     */
    private int id;
    private String invoiceCode;
    private String invoiceContent;
    /**
     * The amount stays text, e.g. "120.50", so any sum or comparison has to parse it first.
     * BigDecimal keeps the decimal digits exact where double would round.
     */
    private String invoiceMoney;
    private String invoiceNumber;
    private String invoiceSource;
    /**
     * Times are unparsed strings in whatever format the source sent.
     */
    private String invoiceTime;
    private String invoiceTitle;
    private String invoiceType;
    /**
     * isDeleted is a String, not a boolean, so its meaning depends on the exact text stored.
     */
    private String isDeleted;
    private String mailbox;
    private String operationName;
    /**
     * orderStatus is a String while status below is an int, and the two are separate fields.
     */
    private String orderStatus;
    private String registeredAddress;
    private String registeredPhone;
    private String remark;
    private int status;
    private String trackNumber;
    private String updateTime;
    private String updateUser;
    private int voucher;
    /**
     * Null when no orders were supplied; the getter and setter pass this reference through without
     * copying.
     */
    private List<InvoiceOrdersBean> invoiceOrders;
    /**
     * Returns the addressee address exactly as stored, or null if it was never set.
     */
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

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    /**
     * Returns 0 when comeUp was never set.
     */
    public int getComeUp() {
        return comeUp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerId() {
        return customerId;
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

    /**
     * Returns the int id; 0 also means it was never set.
     */
    public int getId() {
        return id;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    /**
     * Returns the amount text unchanged, with no rounding or formatting.
     */
    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceSource() {
        return invoiceSource;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getIsDeleted() {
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

    /**
     * Returns the int status; 0 also stands for a missing value.
     */
    public int getStatus() {
        return status;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getVoucher() {
        return voucher;
    }

    /**
     * Returns the stored list itself, so adding or removing orders through it changes this record.
     */
    public List<InvoiceOrdersBean> getInvoiceOrders() {
        return invoiceOrders;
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    /**
     * Plain assignment that accepts any int, including negatives.
     */
    public void setComeUp(int comeUp) {
        this.comeUp = comeUp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    /**
     * Stores the amount text as given, with no parsing or validation.
     */
    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceSource(String invoiceSource) {
        this.invoiceSource = invoiceSource;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsDeleted(String isDeleted) {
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

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    /**
     * Keeps the caller's list instance, so later edits to that list are visible through
     * getInvoiceOrders.
     */
    public void setInvoiceOrders(List<InvoiceOrdersBean> invoiceOrders) {
        this.invoiceOrders = invoiceOrders;
    }

    /**
     * Describes one order tied to the invoice. Every field is a String, including id, payAmount
     * and the times, so all values stay as text. It implements Serializable, so an order object
     * can be serialized on its own.
     */
    public static class InvoiceOrdersBean implements Serializable {

        private String createTime;
        private String createUser;
        private String dataScope;
        private String id;
        private String invoiceId;
        private String isDeleted;
        private String orderCustomerId;
        /**
         * orderNum is kept as a String, so leading zeros in a number such as "007" survive.
         */
        private String orderNum;
        private String orderStatus;
        private String orderType;
        /**
         * payAmount is text too: "30.00" and "30" differ as strings though they are equal as
         * amounts, so compare parsed values.
         */
        private String payAmount;
        private String placeOrderTime;
        private String status;
        private String updateTime;
        private String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDataScope() {
            return dataScope;
        }

        /**
         * Returns the order's String id, which differs in type from the outer record's int id.
         */
        public String getId() {
            return id;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getOrderCustomerId() {
            return orderCustomerId;
        }

        /**
         * Returns the order number as text, preserving its exact characters.
         */
        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPlaceOrderTime() {
            return placeOrderTime;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDataScope(String dataScope) {
            this.dataScope = dataScope;
        }

        /**
         * Stores the String id as given, with no format or range check.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setOrderCustomerId(String orderCustomerId) {
            this.orderCustomerId = orderCustomerId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * Accepts any text as the amount; nothing here checks that it is a number.
         */
        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPlaceOrderTime(String placeOrderTime) {
            this.placeOrderTime = placeOrderTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Last of the plain setters; none of them validate input or notify anyone of changes.
         */
        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
