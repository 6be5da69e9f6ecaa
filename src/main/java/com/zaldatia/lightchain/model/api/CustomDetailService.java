/*
 * Covers a saved clothing programme from end to end: submit, fetch detail, copy by id and remove.
 * Submit and remove both post the whole programme DTO as the body, while detail and copy send only
 * the programme id as a query parameter.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.model.ProgrammeAddSuccessModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description: 保存定制服方案接口
 */

public interface CustomDetailService {

    /**
     * The reply is read as ProgrammeAddSuccessModel, whereas CustomActivityService reads the reply
     * from the same submit path as CustomDetailModel.
     */
    @POST("api/blade-customized/app/clothesprogramme/submit")
    Observable<BaseModel<ProgrammeAddSuccessModel>> sendDto(@Body CustomIZedProgrammeDTOBean programmeDto);

    /**
     * 获取定制服方案详情
     *
     * @return
     */
    @GET("api/blade-customized/app/clothesprogramme/detail")
    Observable<BaseModel<CustomDetailModel>> getProgrammeDetail(@Query("programmeId") String clothesId);

    /**
     * 复制定制服方案
     */
    @GET("api/blade-customized/app/clothesprogramme/copyProgramme")
    Observable<BaseModel<CustomDetailModel>> copyProgramme(@Query("programmeId") String programmeId);

    /**
     * 删除方案
     *
     * @param programmeDto
     * @return
     */
    @POST("api/blade-customized/app/clothesprogramme/removeProgramme")
    Observable<BaseModel<CustomDetailModel>> deleteProgramme(@Body CustomIZedProgrammeDTOBean programmeDto);
}
