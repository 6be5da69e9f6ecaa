/*
 * Loads one page of coupons and hands the PageModel of coupon records to the view's getCouponList.
 * Failures are only logged under the "xxx" tag, so the view is not told about them.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.CouponModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.api.CouponService;
import com.zaldatia.lightchain.prestener.joggle.ICoupon;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 优惠券
 */
public class CouponPresenter extends BasePresenter<ICoupon> {

    public CouponPresenter(ICoupon ICoupon) {
        super(ICoupon);
    }


    public void getCouponList(int pageNum, int pageSize) {
        BaseObserver<PageModel<CouponModel.RecordsBean>> baseObserver = new BaseObserver<PageModel<CouponModel.RecordsBean>>(baseView) {
            @Override
            public void onSuccess(PageModel<CouponModel.RecordsBean> result) {
                baseView.getCouponList(result);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        };

        // pageNum and pageSize are passed to couponsList unchanged. The presenter keeps no page
        // counter, so the caller must track which page to ask for next.
        initDisposable(HttpServiceManager.getInstance().create(CouponService.class).couponsList(pageNum, pageSize),
                baseObserver);
    }
}
