package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Coupon;
import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.CouponListForSelectModel;
import com.zaldatia.lightchain.custom.model.ReceiveCouponData;
import com.zaldatia.lightchain.custom.model.ReceiveSpuCouponsData;
import com.zaldatia.lightchain.custom.model.creative.IdeaHomeLayoutModel;
import com.zaldatia.xlibrary.view.BaseModel;


import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;

/**
 * 营销中心
 */
public interface MarketingCenterService {

    /**
     * 普通商品可用的优惠券列表
     */
    @GET("api/light-chain-marketing-center/app/coupon-voucher/order-available/list")
    @Nullable
    Observable<BaseModel<CouponListForSelectModel>> getCouponListForSelect(
            @Query("applicationScope") @Nullable String applicationScope,
            @Query("spuKey") @Nullable String spuKey,
            @Query("totalAmount") @Nullable String totalAmount,
            @Query("totalCount") @Nullable String totalCount);

    /**
     * Pages through the user's own coupons for one application scope. current and size are plain
     * ints, so they are always sent in the query. A null applicationScope is left out of the query
     * by Retrofit.
     */
    @GET("api/light-chain-marketing-center/app/coupon-voucher/my/page")
    @Nullable
    Observable<BaseModel<PageModel<Coupon>>> getMyCouponList(
            @Query("applicationScope") @Nullable String applicationScope,
            @Query("current") int current,
            @Query("size") int size);


    /**
     * Pages through used or expired coupons, with usedOrExpire passed through as given; a null
     * value drops that parameter. Paging works as in getMyCouponList, with current and size always
     * sent.
     */
    @GET("api/light-chain-marketing-center/app/coupon-voucher/my-history/page")
    @Nullable
    Observable<BaseModel<PageModel<Coupon>>> getMyHistoryCouponList(
            @Query("usedOrExpire") @Nullable String usedOrExpire,
            @Query("current") int current,
            @Query("size") int size);

    /**
     * 定制化商品或通用商品可用的优惠券列表
     */
    @GET("api/light-chain-marketing-center/app/coupon-voucher/may-take-coupon")
    @Nullable
    Observable<BaseModel<List<CouponBean>>> getSpuCoupons(@Query("applicationScope") int applicationScope,
                                                @Query("spuKey") @Nullable String spuKey,
                                                @Query("totalCount") int totalCount,
                                                @Query("totalAmount") @Nullable String totalAmount);

    /**
     * 普通商品领取优惠券
     */
    @POST("api/light-chain-marketing-center/app/coupon-voucher/take-coupon")
    @Nullable
    Observable<BaseModel<Object>> receiveCoupon(@Body() @Nullable ReceiveCouponData request);

    /**
     * 定制化商品或通用商品领取优惠券
     */
    @POST("api/light-chain-marketing-center/app/coupon-voucher/customized-take-coupon")
    @Nullable
    Observable<BaseModel<Object>> receiveSpuCoupons(@Body() @Nullable ReceiveSpuCouponsData request);

    /**
     * 获取营销中心各个页面的配置信息
     */
    @GET("api/light-chain-marketing-center/app/layout/getConfig")
    @Nullable
    Observable<BaseModel<Map<String, String>>> getConfig();


    /**
     * 获取营销中心布局
     *
     * @return BaseModel<List<IdeaHomeLayoutModel>>
     */
    @GET("api/light-chain-marketing-center/app/layout/getLayout")
    @Nullable
    Observable<BaseModel<List<IdeaHomeLayoutModel>>> getLayout();
}
