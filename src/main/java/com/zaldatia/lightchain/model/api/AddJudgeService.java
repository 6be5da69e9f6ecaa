/*
 * Declares Retrofit GET calls that fetch, for a product SPU id, the tree of available three-label
 * or hang tag options. Each call returns an RxJava Observable that emits the BaseModel-wrapped
 * reply once it is subscribed.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.AddThreeLabelModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddJudgeService {

    /**
     * 三代标实例
     */
    @GET("api/blade-customized/app-threelabel-spu/tree")
    io.reactivex.Observable<BaseModel<List<AddThreeLabelModel>>> AddThreeLabel(@Query("spuId") String spuId);

    /**
     * 挂标实例
     */
    @GET("api/blade-customized/app-hangtag-spu/tree")
    io.reactivex.Observable<BaseModel<List<AddJudgeModel>>> AddJudge(@Query("spuId")  String spuId);
}
