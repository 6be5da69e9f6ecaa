/*
 * Extends BaseView with one callback receiving a PageModel of CouponModel.RecordsBean, a paged
 * coupon list.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.CouponModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface ICoupon extends BaseView {
    /**
     * 获取优惠券列表
     */
    void getCouponList(PageModel<CouponModel.RecordsBean> data);
}
