/*
 * The three getters return the amount strings unparsed. With no setters or constructor, any field
 * that was never filled returns null.
 */
package com.zaldatia.lightchain.base.model;

/**
 * 个人余额账户：累计收益、待入账、可提现（金额为字符串，如 "12.50"）
 */
public class CustomerAccountDetailModel {

    // 累计收益
    private String totalRevenue;

    // 待入账
    private String toBeRecorded;

    // 可提现
    private String canWithdraw;

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public String getToBeRecorded() {
        return toBeRecorded;
    }

    public String getCanWithdraw() {
        return canWithdraw;
    }
}
