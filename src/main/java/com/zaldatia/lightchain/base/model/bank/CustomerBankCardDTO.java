/*
 * Request body that VerPersonPresenter passes through VerPersonService to both the bank-card
 * verify and bind calls. It carries two groups of card fields: the first group has getters and
 * setters, the second group only setters. Nothing keeps the two groups in step, so any field a
 * caller does not set stays null. It implements Serializable, so it can be passed with standard
 * Java serialization.
 */
package com.zaldatia.lightchain.base.model.bank;

import java.io.Serializable;

public class CustomerBankCardDTO implements Serializable {

    /**
    * 银行卡号
    */
    private String bankCardNum;

    /**
    * 银行卡类别
    */
    private String bankCardType;

    /**
    * 开户行
    */
    private String bankName;

    /**
    * 身份证
    */
    private String idCardNum;

    /**
    * 手机号
    */
    private String phoneNum;

    /**
    * 姓名
    */
    private String realName;

    /**
    * 短信验证码
    */
    private String smsCode;

    /*
     * The older blade-finance bindBankCard body (view.wallet.BindBankCardActivity) sends the card
     * under these names.
     */
    private String bankAddress;

    /**
     * Independent of bankCardNum: setting one leaves the other untouched, so a caller must fill
     * whichever name the target endpoint reads.
     */
    private String bankCardNumber;

    /**
     * Held apart from phoneNum in the same way; both can differ or one can stay null.
     */
    private String bankPhone;

    private String customerName;

    /**
     * Only a setter exists for this field, so within this class it can be written but not read
     * back.
     */
    private String customerId;

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
