/*
 * Declares one Retrofit call that fetches a material list for a programme type, a customer and a
 * clothes SPU from the customized service, returned as a cold RxJava Observable.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MaterialListService {

    /**
     * 获取物料清单
     * @param programmeType
     * @param customerId
     * @param clothesSpuId
     * @return
     */
    @GET("api/light-chain-customized/app/materialprogramme/page")
    Observable<BaseModel<MaterialListModel>> getMaterialList(@Query("programmeType") int programmeType, @Query("customerId") String customerId, @Query("clothesSpuId") String clothesSpuId);


}
