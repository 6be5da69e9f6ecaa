package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description: 获取素材详情
 */

public interface MaterialDetailService {

    /**
     * 获取方案详情
     *
     * @return
     */
    @GET("api/blade-customized/app/materialprogramme/detail")
    Observable<BaseModel<MaterialProgrammeModel>> getProgrammeDetail(@Query("programmeId") String clothesId);


    /**
     * 保存素材接口
     *
     * @param programmeDto
     * @return
     */
    @POST("api/blade-customized/app/materialprogramme/submit")
    Observable<BaseModel<MaterialProgrammeModel>> sendDto(@Body CustomIZedProgrammeDTOBean programmeDto);

    /**
     * 根据id复制一个新的方案
     */
    @GET("api/blade-customized/app/materialprogramme/copyProgramme")
    Observable<BaseModel<MaterialProgrammeModel>> copyProgramme(@Query("programmeId") String programmeId);

    /**
     * 其实是删除方案
     *
     * @param materialProgrammeModel
     */
    @POST("api/blade-customized/app/materialprogramme/remove")
    Observable<BaseModel<MaterialProgrammeModel>> deleteProgramme(@Body MaterialProgrammeModel materialProgrammeModel);

}
