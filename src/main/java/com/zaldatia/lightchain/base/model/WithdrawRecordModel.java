/*
 * Models one page of withdrawal records parsed from JSON with Gson: page counters and flags at the
 * top and a list of RecordsBean entries. objectFromData on either class turns a JSON string into
 * an instance. Gson writes the private fields by name, so each field name must match its JSON key;
 * renaming a field silently leaves it at its default. Keys absent from the input leave 0, false or
 * null.
 */
package com.zaldatia.lightchain.base.model;

import com.google.gson.Gson;

import java.util.List;

public class WithdrawRecordModel {

    /**
     * Counters are stored as sent; the class does not derive pages from total and size or check
     * that they agree.
     */
    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * This is null when the JSON has no records key, so callers iterating getRecords() must check
     * for null first.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * Builds a fresh Gson on each call. Gson returns null for null or empty input, and throws
     * JsonSyntaxException for malformed JSON or for a value that does not fit a field's type.
     */
    public static WithdrawRecordModel objectFromData(String str) {

        return new Gson().fromJson(str, WithdrawRecordModel.class);
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One withdrawal entry. Most amounts are strings, keeping the text exactly as sent; Gson also
     * accepts a JSON number for a String field and stores its text, so 12.50 arrives as "12.50".
     */
    public static class RecordsBean {

        private String applyAmount;
        private String applyTime;
        /**
         * Audit status and status are bare ints with no constants defined here; a missing key
         * reads as 0, the same as an explicit 0.
         */
        private int auditStatus;
        private String auditTime;
        private String auditUserId;
        private String auditUserName;
        /**
         * Gson fills fields such as bankCardNum and the withdrawal channel, number and type even
         * without setters. Those with no getter cannot be read by other classes until accessors
         * are added.
         */
        private String bankCardNum;
        private String bankName;
        private String createTime;
        private String createUser;
        private String customerId;
        private String customerNickName;
        private String customerPhone;
        private String customerRealName;
        private String id;
        private int isDeleted;
        private String realAccountAmount;
        private String realServiceChargeAmount;
        private String remark;
        /**
         * Unlike the string amounts, this is an int, so a fractional value such as 1.5 under this
         * key makes parsing throw, while 2 or 2.0 both read as 2.
         */
        private int serviceChargeAmount;
        private int status;
        private String totalCanWithdraw;
        private String updateTime;
        private String updateUser;
        private String withdrAmount;
        private String withdrawalChannel;
        private String withdrawalNum;
        private int withdrawalType;

        /**
         * Same parsing and null or exception rules as the outer objectFromData, applied to a
         * single record's JSON.
         */
        public static RecordsBean objectFromData(String str) {

            return new Gson().fromJson(str, RecordsBean.class);
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getBankName() {
            return bankName;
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

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Reads serviceChargeAmount under a shorter name; the JSON key is still
         * serviceChargeAmount.
         */
        public int getServiceCharge() {
            return serviceChargeAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalCanWithdraw() {
            return totalCanWithdraw;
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

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
