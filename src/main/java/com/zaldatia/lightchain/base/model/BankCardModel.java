/*
 * Holds a bank card's type code and bank name, and turns the code into a display label.
 */
package com.zaldatia.lightchain.base.model;

public class BankCardModel {
    private String bankCardType;
    private String bankName;

    public String getBankCardType() {
        return bankCardType;
    }

    /**
     * Maps the codes DC, CC, SCC and PC to fixed labels. Any other value, including null, is
     * returned unchanged, because each literal is the receiver of equals.
     */
    public String getBankCardTypeStr() {
        if ("DC".equals(bankCardType)) {
            return "储蓄卡";
        } else if ("CC".equals(bankCardType)) {
            return "信用卡";
        } else if ("SCC".equals(bankCardType)) {
            return "准贷记卡";
        } else if ("PC".equals(bankCardType)) {
            return "预付费卡";
        }
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
