/*
 * Submits a customised clothing programme DTO and fetches either one programme's detail by id or
 * one product's SPU detail by int id.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description: 自定义服
 */

public interface CustomActivityService {

    /**
     * Posts to the same submit path as CustomDetailService.sendDto but reads the reply as
     * CustomDetailModel instead of ProgrammeAddSuccessModel, so the two interfaces parse the same
     * reply into different types.
     */
    @POST("api/blade-customized/app/clothesprogramme/submit")
    Observable<BaseModel<CustomDetailModel>> sendDto(@Body CustomIZedProgrammeDTOBean programmeDto);

    /**
     * 获取定制服方案详情
     *
     * @return
     */
    @GET("api/blade-customized/app/clothesprogramme/detail")
    Observable<BaseModel<CustomIZedProgrammeDTOBean>> getDetail(@Query("programmeId") String clothesId);

    /**
     * 获取商品最小单位信息
     *
     * @return
     */
    @GET("api/blade-customized/app/clothes-spu/detail")
    Observable<BaseModel<CustomClothesSpuDetailModel>> getSpuDetail(@Query("spuId") int spuId);

}
