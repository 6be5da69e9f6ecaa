/*
 * Pairs two lists of Coupon objects, one of usable vouchers and one of unusable ones, for choosing
 * a coupon. The setters store the given references as they are, and each list stays null until
 * set.
 */
package com.zaldatia.lightchain.custom.model;

import java.util.List;

/**
 * 选择使用的优惠券对象
 */
public class CouponListForSelectModel {

    private List<Coupon> notUsableCouponVoucherList;
    private List<Coupon> usableCouponVoucherList;

    public List<Coupon> getNotUsableCouponVoucherList() {
        return notUsableCouponVoucherList;
    }

    public List<Coupon> getUsableCouponVoucherList() {
        return usableCouponVoucherList;
    }

    public void setNotUsableCouponVoucherList(List<Coupon> notUsableCouponVoucherList) {
        this.notUsableCouponVoucherList = notUsableCouponVoucherList;
    }

    public void setUsableCouponVoucherList(List<Coupon> usableCouponVoucherList) {
        this.usableCouponVoucherList = usableCouponVoucherList;
    }
}
