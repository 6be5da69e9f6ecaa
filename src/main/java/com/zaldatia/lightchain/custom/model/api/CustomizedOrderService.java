/*
 * Declares Retrofit calls for customized orders: paying with a PayModel, cancelling with a string
 * map, placing an order from an IdeaCustomOrderBean, reading one order's details and counting
 * orders. orderCount returns a map of names to integer counts, and placing an order answers with a
 * string map.
 */
package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.custom.model.IdeaCustomOrderBean;
import com.zaldatia.lightchain.custom.model.OrderDetailsModel;
import com.zaldatia.lightchain.custom.model.PayModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * orderDetails puts orderNum into the URL path, URL-encoded by Retrofit. A null orderNum fails the
 * call with an IllegalArgumentException rather than requesting the path with a gap.
 */
public interface CustomizedOrderService {

    /**
     * 支付
     */
    @Nullable
    @POST("api/light-chain-customized-order/app/cz-order/pay")
    Observable<BaseModel<Object>> pay(@Body @Nullable PayModel request);

    /**
     * 取消
     */
    @Nullable
    @POST("api/light-chain-customized-order/app/cz-order/cancel")
    Observable<BaseModel<Object>> orderCancel(@Body @Nullable Map<String, String> request);


    /**
     * 订单详情
     */
    @Nullable
    @GET("api/light-chain-customized-order/v2/app/cz-order/detail/{orderNum}")
    Observable<BaseModel<OrderDetailsModel>> orderDetails(@Path("orderNum") @Nullable String orderNum);

    /**
     * 下订单
     */
    @Nullable
    @POST("api/light-chain-customized-order/app/cz-order/og-place")
    Observable<BaseModel<Map<String, String>>> ogSubOrder(@Body @Nullable IdeaCustomOrderBean request);


    /**
     * 订单数量统计
     */
    @Nullable
    @GET("api/light-chain-customized-order/app/cz-order/count-cz-order")
    Observable<BaseModel<Map<String, Integer>>> orderCount();

}
