/*
 * Retrofit calls for a customer's tabs. They list the tabs by customer id, remove tabs, save a tab
 * and save the interaction state.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TipsServcie {
    @GET("api/blade-customer/app/customertab/list")
    Observable<BaseModel<TipsModel>> tipsList(@Query("id") String customerId);

    /**
     * Removal and the interaction save post loose maps. The keys must match what the server
     * expects, because nothing here enforces them.
     */
    @POST("api/blade-customer/app/customertab/remove")
    Observable<BaseModel<Object>> delTips(@Body Map<String, String> map);

    /**
     * 已经关注
     *
     * @param tabContent
     * @return
     */
    @POST("api/blade-customer/app/customertab/saveTab")
    Observable<BaseModel<Object>> saveTips(@Body TipsModel.Model tabContent);

    /**
     * 交互
     *
     * @param map
     * @return
     */
    @POST("api/blade-customer/app/customertab/saveIsAbordTab")
    Observable<BaseModel<Object>> saveIsAbordTips(@Body Map<String, Object> map);
}
