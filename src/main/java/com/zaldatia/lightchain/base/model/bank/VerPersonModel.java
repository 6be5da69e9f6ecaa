/*
 * Holder for a person's card number and type, ID number, phone and real name; VerPersonPresenter
 * and VerPersonService take CustomerBankCardDTO, not this type. All fields start null and have no
 * checks on what is set.
 */
package com.zaldatia.lightchain.base.model.bank;

public class VerPersonModel {

    /**
     * 银行卡号
     */
    private String bankCard;

    /**
     * 银行卡类别
     */
    private String bankCardType;

    /**
     * 身份证原码
     */
    private String idCardNum;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 真实姓名
     */
    private String realName;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    /**
     * The setter name differs from the field it writes: setIdentityCode stores into idCardNum, and
     * no getter reads idCardNum back.
     */
    public void setIdentityCode(String identityCode) {
        this.idCardNum = identityCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
