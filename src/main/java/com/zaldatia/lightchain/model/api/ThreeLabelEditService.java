/*
 * Retrofit calls for the three-label editing flow. They fetch a material programme, three-label
 * SPU support data, SKU details and a hang-tag tree, and then submit the programme. Each call
 * returns an Observable of BaseModel.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.beans.MaterialProgrammeDtoBean;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.model.ThreeLabelEditModel;
import com.zaldatia.lightchain.model.ThreeLabelSpuInfoModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ThreeLabelEditService {

    @GET("api/blade-customized/app/materialprogramme/detail")
    Observable<BaseModel<MaterialProgrammeModel>> getProgrammeDetail(@Query("programmeId") String programmeId);

    /**
     * 查询三标spu信息
     *
     * @param spuId
     */
    @GET("api/blade-customized/app-threelabel-spu/supportAll")
    Observable<BaseModel<ThreeLabelSpuInfoModel>> getHangMaterial(@Query("spuId") String spuId);
    /**
     * getHangMaterial, getHangTagColor and getHangTagArea all call the same supportAll endpoint
     * and differ only in their filter. These two send an int threeLabelSpuId or skuId, where
     * getHangMaterial sends a string spuId. All three return ThreeLabelSpuInfoModel.
     */
    @GET("api/blade-customized/app-threelabel-spu/supportAll")
    Observable<BaseModel<ThreeLabelSpuInfoModel>> getHangTagColor(@Query("threeLabelSpuId") int  threeLabelSpuId);
    @GET("api/blade-customized/app-threelabel-spu/supportAll")
    Observable<BaseModel<ThreeLabelSpuInfoModel>> getHangTagArea(@Query("skuId") int skuId);

    @GET("api/blade-customized/app-threelabel-spu/skuDetail")
    Observable<BaseModel<ThreeLabelEditModel>> getJudgeEdit(@Query("skuId") int skuId);
    /**
     * Returns the hang-tag tree for a string spuId as a list of AddJudgeModel nodes.
     */
    @GET("api/blade-customized/app-hangtag-spu/tree")
    Observable<BaseModel<List<AddJudgeModel>>> AddJudge(@Query("spuId") String spuId);

    /**
     * 提交三标评定
     *
     * @param materialProgrammeDtoBean
     * @return
     */
    @POST("api/blade-customized/app/materialprogramme/submit")
    Observable<BaseModel<Object>> sendDto(@Body MaterialProgrammeDtoBean materialProgrammeDtoBean);
}
