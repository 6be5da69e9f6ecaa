/*
 * One invoice-history record as returned by the history endpoint, read-only through getters.
 */
package com.zaldatia.lightchain.mine.model;

/**
 * 开票历史的一条记录
 */
public class InvoiceHistoryModel {

    private String id;

    // 申请时间
    private String applicationTime;

    // 发票类型 1 增值税普通发票，其他 增值税专用发票
    private int voucher;

    // 开票状态 2 开票中 3 已开票
    private int status;

    // 开票金额
    private String invoiceMoney;

    public String getId() {
        return id;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    /**
     * Only 1 means the ordinary invoice; any other value is treated as the special one.
     */
    public int getVoucher() {
        return voucher;
    }

    /**
     * Raw code: 2 while issuing, 3 once issued.
     */
    public int getStatus() {
        return status;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }
}
