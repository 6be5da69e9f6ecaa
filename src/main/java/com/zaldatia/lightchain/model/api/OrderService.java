/*
 * Retrofit declarations for the customized-order endpoints, plus clothes SKU stock, craft
 * surcharge and order-coupon lookups. Every method returns an RxJava Observable of BaseModel, so
 * callers subscribe and read the payload out of that wrapper. Placing an order and reordering both
 * post an OrderModel and get back a CzOrderBasicModel. orderAgainDetails fetches an OrderModel by
 * order number, the same type that anotherOne posts. Cancelling posts a string map that carries
 * the order number, and payment posts a PayModel.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CustomerCouponModel;
import com.zaldatia.lightchain.model.CzOrderBasicModel;
import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.lightchain.model.OrderListModel;
import com.zaldatia.lightchain.model.OrderModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * 提交订单
     *
     * @param map
     * @return
     */
    @POST("api/blade-customized-order/app/cz-order/place")
    Observable<BaseModel<CzOrderBasicModel>> subOrder(@Body OrderModel map);

    /**
     * 获取客户订单各状态数量
     */
    @GET("api/blade-customized-order/app/cz-order/count-cz-order")
    Observable<BaseModel<Map<String, Integer>>> orderCount();

    /**
     * 获取订单详情
     *
     * @param orderNum
     */
    @GET("api/blade-customized-order/app/cz-order/detail/{orderNum}")
    Observable<BaseModel<OrderDetailsModel>> orderDetails(@Path("orderNum") String orderNum);

    /**
     * 订单再来一单
     *
     * @return
     */
    @POST("api/blade-customized-order/app/cz-order/anotherOne")
    Observable<BaseModel<CzOrderBasicModel>> anotherOne(@Body OrderModel orderModel);

    /**
     * 订单再来一单
     *
     * @param orderNum 订单号
     * @return Observable<BaseModel < OrderModel>>
     */
    @GET("api/blade-customized-order/app/cz-order/another-one-detail/{orderNum}")
    Observable<BaseModel<OrderModel>> orderAgainDetails(@Path("orderNum") String orderNum);

    /**
     * 订单取消接口
     *
     * @param map orderNum
     * @return
     */
    @POST("api/blade-customized-order/app/cz-order/cancel")
    Observable<BaseModel<Object>> orderCancel(@Body Map<String, String> map);

    /**
     * @param page
     * @param orderStatus 订单状态 0全部,1待付款,2待审核,3生产中，4生产完成，5待配送，6配送中，7已收货
     * @param size
     * @return
     */
    @GET("api/blade-customized-order/app/cz-order/page")
    Observable<BaseModel<PageModel<OrderListModel>>> orderList(@Query("current") int page, @Query("showOrderStatus") int orderStatus, @Query("size") int size);

    /**
     * 获取工艺加价
     *
     * @return Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean>
     */
    @GET("api/blade-customized/material/getCraftInfo")
    Observable<BaseModel<Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean>>> getCraftInfo();

    /**
     * 根据颜色获得门幅等衣服信息
     *
     * @param ationColorId
     * @param ationId
     * @return ColorSkuModel
     */
    @GET("api/blade-customized/app/clothes-spu/sku/stock")
    Observable<BaseModel<ColorSkuModel>> getColorSkuList(@Query("spuColorId") String ationColorId, @Query("spuId") int ationId);

    /**
     * @param orderAmount 订单总金额
     * @param skuNumber
     */
    @GET("api/blade-finance/app/coupon/order-coupon")
    Observable<BaseModel<List<CustomerCouponModel>>> orderCoupon(@Query("orderAmount") String orderAmount, @Query("skuNumber") String skuNumber);

    /**
     *
     * 订单支付
     * @param payModel
     * @return
     */
    @POST("api/blade-customized-order/app/cz-order/pay")
    Observable<BaseModel<Object>> pay (@Body PayModel payModel);



}
