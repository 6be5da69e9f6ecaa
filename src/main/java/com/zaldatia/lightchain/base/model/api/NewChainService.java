package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.Condition;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 新链动态
 * 新链Service
 */
public interface NewChainService {

    /**
     * 获取动态广场列表
     * @param current
     * @param size
     * @param customerId
     * @param dynamicKeyWord
     * @return
     */
    @GET("api/light-chain-social/app/dynamic/square/list")
    Observable<BaseModel<PageModel<Condition>>> squareList(@Query("current")int current, @Query("size")int size, @Query("customerId")String customerId,@Query("dynamicKeyWord")String dynamicKeyWord);

    /**
     * 生成对应动态二维码
     * @param id
     * @return
     */
    @GET("api/light-chain-social/app/dynamic/qrCode/{dynamicId}")
    Observable<BaseModel<String>> QrCode(@Path("dynamicId") String id);

    /**
     * 获取品牌动态二维码
     * @param brandId
     * @return
     */
    @GET("api/light-chain-goods/brand/dynamic/shareQrCode/{brandId}")
    Observable<BaseModel<String>> QrBrandDynamicCode(@Path("brandId")String brandId);

    /**
     * 获取关注列表
     * @param current
     * @param size
     * @param customerId
     * @return
     */
    @GET("api/light-chain-social/app/dynamic/attention/list")
    Observable<BaseModel<PageModel<Condition>>> attentionList(@Query("current")int current, @Query("size")int size, @Query("customerId")String customerId);

}
