/*
 * Declares Retrofit GET calls to the finance backend for coupons: those usable on an order, those
 * the customer can claim, and a paged list filtered by status. Order amount and SKU count go out
 * as string query values and are left out when null.
 */
package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.CustomerCouponModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The two orderCoupon overloads hit different URLs. The one with arguments adds orderAmount and
 * skuCount as query values to order-coupon, while the one without arguments requests the fixed
 * path order-coupon/1 with no query at all.
 */
public interface FinanceService {

    /**
     * 查询一笔订单下的可用优惠卷
     */
    @Nullable
    @GET("api/light-chain-finance/app/coupon/order-coupon")
    Observable<BaseModel<List<CustomerCouponModel>>> orderCoupon(
            @Query("orderAmount") @Nullable String orderAmount,
            @Query("skuCount") @Nullable String skuCount);

    /**
     * 检查可领取的优惠卷
     */
    @Nullable
    @GET("api/light-chain-finance/app/coupon/checkCollectionCoupon")
    Observable<BaseModel<Object>> checkCollectionCoupon();


    /**
     * 显示优惠券的列表
     */
    @Nullable
    @GET("api/light-chain-finance/app/coupon/customer-coupon")
    Observable<BaseModel<PageModel<CustomerCouponModel>>> getCustomerCoupon(
            @Query("status") @Nullable String status,
            @Query("current") int current,
            @Query("size") int size);

    /**
     * 显示优惠券不带参数的 订单信息
     */
    @Nullable
    @GET("api/light-chain-finance/app/coupon/order-coupon/1")
    Observable<BaseModel<List<CustomerCouponModel>>> orderCoupon();
}
