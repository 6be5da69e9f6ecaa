/*
 * Request body for a withdrawal application; the amount is held as a string, not a number.
 */
package com.zaldatia.lightchain.mine.model;

/**
 * 提现申请
 */
public class WithdrawBean {

    // 申请提现金额
    private String applyAmount;

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }
}
