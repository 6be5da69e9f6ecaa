/*
 * Retrofit endpoints for customer tabs: list them by id, save one TipsModel.Model, save a flag
 * through a map and remove through a map, each returning a BaseModel Observable.
 */
package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.TipsModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TipsServcie {

    @GET("api/light-chain-customer/app/customertab/list")
    Observable<BaseModel<TipsModel>> tipsList(@Query("id")String id);

    @POST("api/light-chain-customer/app/customertab/saveTab")
    Observable<BaseModel<Object>> saveTips(@Body TipsModel.Model model);

    /**
     * The map values are typed Object, so they serialize as their own JSON types rather than
     * strings; key names are set by callers.
     */
    @POST("api/light-chain-customer/app/customertab/saveIsAbordTab")
    Observable<BaseModel<Object>> saveIsAbordTips(@Body Map<String,Object> map);

    @POST("api/light-chain-customer/app/customertab/remove")
    Observable<BaseModel<Object>> delTips(@Body Map<String,String> map);
}
