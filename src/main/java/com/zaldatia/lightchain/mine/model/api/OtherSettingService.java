/*
 * Retrofit calls for editing a single profile field and for binding a recommender.
 */
package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 个人资料单项修改、绑定推荐人
 */
public interface OtherSettingService {

    /**
     * Both calls send the same BindRecommenderBean type, posted to different paths, so one object
     * shape serves both requests.
     */
    @POST("api/light-chain-customer/app/customerbasic/bindRecommender")
    Observable<BaseModel<Object>> sendbindRecommender(@Body BindRecommenderBean bindRecommenderBean);

    @POST("api/light-chain-customer/app/customerbasic/updateCustomerDetail")
    Observable<BaseModel<Object>> sendupdateCustomerDetail(@Body BindRecommenderBean bindRecommenderBean);
}
