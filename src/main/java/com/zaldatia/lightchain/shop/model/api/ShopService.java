/*
 * Retrofit declarations for three goods endpoints. Each returns an RxJava Observable wrapped in
 * BaseModel. Two fetch paged sale lists by page number and size, one of them also filtered by
 * customerId, and the third returns share QR code data as a String.
 */
package com.zaldatia.lightchain.shop.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShopService {

    //我的在售商品列表
    @GET("api/light-chain-goods/app/goods/my-page")
    Observable<BaseModel<PageModel<SaleCommodityListModel>>> mySale(@Query("current") int current, @Query("size") int size);

    //他人在售商品列表
    @GET("api/light-chain-goods/app/goods/hot-goods-page")
    Observable<BaseModel<PageModel<SaleCommodityListModel>>> otherSale(@Query("current") int current, @Query("size") int size, @Query("customerId") String customerId);

    //获取分享商品二维码
    @GET("api/light-chain-goods/app/goods/shareQrCode")
    Observable<BaseModel<String>> shareQrCode(@Query("shareUrl") String shareUrl, @Query("goodsSpuNum") String goodsSpuNum);


}
