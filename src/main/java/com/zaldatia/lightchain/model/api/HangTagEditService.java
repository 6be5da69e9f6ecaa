/*
 * Gathers the calls behind hang tag editing: the tag tree for an SPU, SKU detail, supported
 * colours, areas and materials, a saved material programme's detail, and submitting a programme.
 * Reads go out as GET query parameters, and the submission goes out as a POST body.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.beans.MaterialProgrammeDtoBean;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.HangTagEditModel;
import com.zaldatia.lightchain.model.HangTagSpuInfoModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Three methods call the same supportAll path and differ only in the single query parameter they
 * send (hangtagSpuId, skuId or spuId). All three parse the reply as HangTagSpuInfoModel.
 */
public interface HangTagEditService {

    /**
     * 挂标实例
     */
    @GET("api/blade-customized/app-hangtag-spu/tree")
    io.reactivex.Observable<BaseModel<List<AddJudgeModel>>> AddJudge(@Query("spuId")  String spuId);

    /**
     * 获取商品信息挂标
     */
    @GET("api/blade-customized/app-hangtag-spu/skuDetail")
    Observable<BaseModel<HangTagEditModel>> getJudgeEdit(@Query("skuId") int skuId);

    /**
     * 获取挂标颜色
     */
    @GET("api/blade-customized/app-hangtag-spu/supportAll")
    Observable<BaseModel<HangTagSpuInfoModel>> getHangTagColor(@Query("hangtagSpuId") int hangtagSpuId);

    /**
     * 获取挂标商品支持的所有区域
     */
    @GET("api/blade-customized/app-hangtag-spu/supportAll")
    Observable<BaseModel<HangTagSpuInfoModel>> getHangTagArea(@Query("skuId") int skuId);

    /**
     * 获取挂标材质
     */
    @GET("api/blade-customized/app-hangtag-spu/supportAll")
    Observable<BaseModel<HangTagSpuInfoModel>> getHangMaterial(@Query("spuId") String skuId);

    /**
     * 获取方案详情
     */
    @GET("api/blade-customized/app/materialprogramme/detail")
    Observable<BaseModel<MaterialProgrammeModel>> getProgrammeDetail(@Query("programmeId") String programmeId);

    /**
     * The reply type is declared as Object, so no typed result is parsed beyond the BaseModel
     * wrapper.
     */
    @POST("api/blade-customized/app/materialprogramme/submit")
    Observable<BaseModel<Object>> sendDto(@Body MaterialProgrammeDtoBean programmeDto);

}
