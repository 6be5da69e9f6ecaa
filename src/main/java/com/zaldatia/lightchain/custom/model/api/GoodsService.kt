/*
 * Declares a Retrofit service for the goods query API: four GET calls, each returning an RxJava
 * Observable of a BaseModel wrapper, for a paged goods list filtered by nav ids, goods size and
 * price range, the nav categories, the filter conditions and a freight figure returned as a
 * String.
 */
package com.zaldatia.lightchain.custom.model.api

import com.zaldatia.lightchain.base.model.PageModel
import com.zaldatia.lightchain.custom.model.GoodsModel
import com.zaldatia.lightchain.custom.model.GoodsNavModel
import com.zaldatia.lightchain.custom.model.QueryConditionModel
import com.zaldatia.xlibrary.view.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out any query parameter whose value is null, so a null filter here is not sent
 * at all; Kotlin callers that omit size send 20.
 */
interface GoodsService {

    /**
     * 根据分类获取商品列表
     */
    @GET("api/light-chain-goods/app/goods/query/list/page")
    fun queryList(
        @Query("current") current: Int?,
        @Query("navIds") navIds: String?,
        @Query("goodsSize") goodsSize: String?,
        @Query("priceLow") priceLow: String?,
        @Query("priceHigh") priceHigh: String?,
        @Query("size") size: Int = 20
    ): Observable<BaseModel<PageModel<GoodsModel>>>?

    /**
     * 获取分类导航
     */
    @GET("api/light-chain-goods/app/goods/query/list/nav")
    fun listNav(): Observable<BaseModel<List<GoodsNavModel>>>?

    /**
     * 查询筛选条件
     */
    @GET("api/light-chain-goods/app/goods/query/query/condition")
    fun queryCondition(): Observable<BaseModel<QueryConditionModel>>?


    /**
     * 计算运费
     * [goodsSpuNum]		商品编码
     * [provinceCode]		省code
     * [cityCode]		    市code
     * [districtCode]		区县code
     * [pieces]		        商品件数
     */
    @GET("api/light-chain-goods/app/goods/query/calculate/freight")
    fun freight(
        @Query("goodsSpuNum") goodsSpuNum: String?,
        @Query("provinceCode") provinceCode: String?,
        @Query("cityCode") cityCode: String?,
        @Query("districtCode") districtCode: String?,
        @Query("pieces") pieces: String?
    ): Observable<BaseModel<String>>?

}
