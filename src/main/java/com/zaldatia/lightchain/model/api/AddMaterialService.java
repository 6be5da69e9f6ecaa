package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.InnerPackListModel;
import com.zaldatia.lightchain.model.JudgeAndThreeLabelAbleModel;
import com.zaldatia.lightchain.model.OuterPackListModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 添加素材时用到的网络请求
 */
public interface AddMaterialService {
    /**
     * 判断商品是否可定制挂标和三代标
     */
    @GET("api/blade-customized/app-hangtag-spu/judgeCustomized")
    Observable<BaseModel<JudgeAndThreeLabelAbleModel>> judgeAndThreeLabel(@Query("categoryId") int categoryId);

    /**
     * 挂标商品信息
     */
    @GET("api/blade-customized/app-hangtag-spu/skuDetail")
    Observable<BaseModel<CzHangtagSkuDetailModel>> hangtagSkuDetail(@Query("skuId") String skuId);

    /**
     * 三代标商品信息
     */
    @GET("api/blade-customized/app-threelabel-spu/skuDetail")
    Observable<BaseModel<CzThreelabelSkuDetailModel>> threelabelSkuDetail(@Query("skuId") String skuId);


    /**
     * 获取外包装方案
     */
    @GET("api/blade-customized/app-outerpack-spu/outerpackList")
    Observable<BaseModel<List<OuterPackListModel>>>outerPackList(@Query("cateId")int cateId);

    /**
     * 获取内包装方案
     */
    @GET("api/blade-customized/app-innerpack-spu/innerpackList")
    Observable<BaseModel<List<InnerPackListModel>>>innerpackList(@Query("cateId")int cateId);


}
