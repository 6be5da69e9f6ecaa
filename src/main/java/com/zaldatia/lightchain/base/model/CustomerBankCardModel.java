package com.zaldatia.lightchain.base.model;

import java.io.Serializable;

/**
 * 绑定的银行卡信息；id 为空表示尚未绑卡。 The fields carry the names the binding request
 * (CustomerBankCardDTO) sends them under.
 */
public class CustomerBankCardModel implements Serializable {

    private String id;

    // 银行卡号
    private String bankCardNum;

    // 开户行
    private String bankName;

    // 持卡人姓名
    private String realName;

    // 银行预留手机号
    private String phoneNum;

    // 开户行地址 (the older blade-finance reply's field, shown by view.wallet)
    private String bankAddress;

    public String getId() {
        return id;
    }

    public String getBankCardNumber() {
        return bankCardNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCustomerName() {
        return realName;
    }

    public String getBankPhone() {
        return phoneNum;
    }

    public String getBankAddress() {
        return bankAddress;
    }
}
