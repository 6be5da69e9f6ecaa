package com.zaldatia.lightchain.base.model;

import java.io.Serializable;

/**
 * 绑定的银行卡信息；id 为空表示尚未绑卡
 */
public class CustomerBankCardModel implements Serializable {

    private String id;

    // 银行卡号
    private String bankCardNumber;

    // 开户行
    private String bankName;

    // 持卡人姓名
    private String customerName;

    // 银行预留手机号
    private String bankPhone;

    public String getId() {
        return id;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBankPhone() {
        return bankPhone;
    }
}
