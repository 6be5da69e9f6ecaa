/*
 * Fetches coupons page by page. The reply is a PageModel of coupon records wrapped in BaseModel.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.CouponModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 优惠券
 */
public interface CouponService {

    /**
     * current and size are sent as query parameters. For example, couponsList(1, 20) adds
     * ?current=1&size=20 to the path.
     */
    @GET("api/blade-finance/app/coupon/customer-coupon")
    Observable<BaseModel<PageModel<CouponModel.RecordsBean>>> couponsList(@Query("current") int current,
                                                                          @Query("size") int size);

}
