package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 方案
 */

public interface MaterialProgramService {

    /**
     * 方案列表
     *
     * @return
     */
    @GET("api/blade-customized/app/materialprogramme/page")
    Observable<BaseModel<MaterialProgramModel>> judgeAndThreeLabel(@Query("programmeType") int programmeType,
                                                                   @Query("customerId") String customerId);
}
