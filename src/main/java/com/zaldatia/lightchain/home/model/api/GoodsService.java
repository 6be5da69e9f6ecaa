/*
 * Declares Retrofit endpoints for goods data: hot search words, goods looked up by an SPU-number
 * string, the newest brand goods, paged brand lists, and paged brand dynamics. It also covers
 * liking a dynamic and subscribing to a brand. Each method returns a cold RxJava Observable
 * wrapping BaseModel, so no request is sent until a caller subscribes.
 */
package com.zaldatia.lightchain.home.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.BrandDynamicLikeReq;
import com.zaldatia.lightchain.home.model.BrandGoods;
import com.zaldatia.lightchain.home.model.BrandModel;
import com.zaldatia.lightchain.home.model.BrandSubscribeReq;
import com.zaldatia.lightchain.home.model.GoodsModel;
import com.zaldatia.lightchain.home.model.home.BrandDynamicResp;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paging goes out as current and size query values. brandPage takes boxed Integers, and Retrofit
 * leaves out a query parameter whose value is null. getBrandDynamicList takes primitive ints, so
 * all five of its query values are always sent. The two POST methods pass their request object as
 * the body through the configured converter.
 */
public interface GoodsService {


    /**
     * 商品热搜词
     */
    @Nullable
    @GET("api/light-chain-goods/goodshotwords/list")
    Observable<BaseModel<List<String>>> goodshotwords();


    /**
     * 商品列表
     */
    @Nullable
    @GET("api/light-chain-goods/app/goods/query/list/goods")
    Observable<BaseModel<List<GoodsModel>>> goods(@Query("goodsSpuNums") @Nullable String goodsSpuNums);


    /**
     * 品牌最新
     */
    @Nullable
    @GET("api/light-chain-goods/app/goods/query/list/brand/goods/new")
    Observable<BaseModel<List<BrandGoods>>> brandNew();

    /**
     * 品牌分页
     */
    @Nullable
    @GET("api/light-chain-goods/app/brand/subscribe/brand/page")
    Observable<BaseModel<PageModel<BrandModel>>> brandPage(@Query("current") @Nullable Integer current, @Query("size") @Nullable Integer size);


    /**
     * 品牌动态
     */
    @Nullable
    @GET("api/light-chain-goods/brand/dynamic/brand/dynamic/list")
    Observable<BaseModel<BrandDynamicResp>> getBrandDynamicList(@Query("subscribeOrder") int subscribeOrder,
                                                         @Query("selectType") int selectType,
                                                         @Query("brandId") @Nullable String brandId,
                                                         @Query("current") int current,
                                                         @Query("size") int size);

    /**
     * 品牌动态点赞
     */
    @Nullable
    @POST("api/light-chain-goods/brand/dynamic/brand/like")
    Observable<BaseModel<Object>> likeBrandDynamic(@Body @Nullable BrandDynamicLikeReq req);


    /**
     * 订阅品牌
     */
    @Nullable
    @POST("api/light-chain-goods/app/brand/brand/subscribe")
    Observable<BaseModel<Object>> subscribeBrand(@Body @Nullable BrandSubscribeReq req);

}
