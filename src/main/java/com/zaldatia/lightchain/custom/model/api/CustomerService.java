/*
 * Declares Retrofit calls for a customer's account data: collected goods, their own materials and
 * the default address. The collection add and cancel calls post a string map as the request body,
 * serialized by the configured Retrofit converter. Material save and remove post one
 * CustomerMaterialModel, while batchSave posts a list of it or any subtype. Both list calls page
 * with int current and size, which are always written to the query.
 */
package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.GoodsModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomerService {

    /**
     * 查询收藏的商品
     */
    @Nullable
    @GET("api/light-chain-customer/app/customer-collection/my-page/goods")
    Observable<BaseModel<PageModel<GoodsModel>>> collectGoods(
            @Query("current") int current,
            @Query("size") int size);

    /**
     * 取消收藏
     */
    @Nullable
    @POST("api/light-chain-customer/app/customer-collection/cancel")
    Observable<BaseModel<Object>> cancelCollect(@Body @Nullable Map<String, String> hashMap);

    /**
     * 添加收藏
     */
    @Nullable
    @POST("api/light-chain-customer/app/customer-collection/add")
    Observable<BaseModel<Object>> addCollect(@Body @Nullable Map<String, String> hashMap);

    /**
     * 我的素材列表
     */
    @Nullable
    @GET("api/light-chain-customer/app/customerelement/page")
    Observable<BaseModel<PageModel<CustomerMaterialModel>>> customermaterial(
            @Query("current") int current,
            @Query("size") int size);


    /**
     * 新增我的素材
     */
    @Nullable
    @POST("api/light-chain-customer/app/customerelement/save")
    Observable<BaseModel<Map<String, String>>> saveCustomermaterial(@Body @Nullable CustomerMaterialModel materialModel);

    /**
     * 删除我的素材
     */
    @Nullable
    @POST("api/light-chain-customer/app/customerelement/remove")
    Observable<BaseModel<Object>> removeCustomerMaterial(@Body @Nullable CustomerMaterialModel materialModel);

    /**
     * 批量保存素材
     */
    @Nullable
    @POST("api/light-chain-customer/app/customerelement/batchSave")
    Observable<BaseModel<List<Map<String, String>>>> batchSave(@Body @Nullable List<? extends CustomerMaterialModel> list);


    /**
     * 查询默认地址
     */
    @Nullable
    @GET("api/light-chain-customer/app/customerbasic/customerDefaultAddress")
    Observable<BaseModel<AddressModel>> customerDefaultAddress();

}
