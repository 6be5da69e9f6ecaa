package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.FansAndFollowModel;
import com.zaldatia.lightchain.base.model.FansModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 粉丝
 * 粉丝Service
 */
public interface FansService {

    /**
     * 获取粉丝和关注的列表
     * 获取某人的关注列表customerId
     * @param type
     * @param customerId
     * @param current
     * @param size
     * @return
     */
    @GET("api/light-chain-social/app/relation/list")
    Observable<BaseModel<FansAndFollowModel>> getFansList(@Query("type") int type, @Query("customerId") String customerId, @Query("current") int current, @Query("size") int size);

    /**
     * 获取我的关注列表
     * @param current
     * @param size
     * @return
     */
    @GET("api/light-chain-universal/app/user-tail/followList")
    Observable<BaseModel<FansAndFollowModel>> getFollowList(@Query("current") int current, @Query("size") int size);

    /**
     * 关注
     * @param model
     * @return
     */
    @POST("api/light-chain-social/app/relation/attention")
    Observable<BaseModel<Object>> postAttention(@Body FansModel model);
}
