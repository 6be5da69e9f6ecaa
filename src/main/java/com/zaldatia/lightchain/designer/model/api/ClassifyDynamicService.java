/*
 * Declares one Retrofit endpoint that loads recommended dynamics for a classify id as a list of
 * ClassifyDynamicModel.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.designer.model.ClassifyDynamicModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Here top is an int, while AttentionListService passes it as a String; Retrofit writes both as
 * text, so 5 and "5" build the same query.
 */
public interface ClassifyDynamicService {

    //获取推荐数据
    @GET("api/light-chain-social/app/dynamic/recommend-dynamic/list")
    Observable<BaseModel<List<ClassifyDynamicModel>>> dynamicList(@Query("dynamicClassifyId") String id, @Query("top") int top);

}
