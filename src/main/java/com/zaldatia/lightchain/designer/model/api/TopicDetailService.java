/*
 * Declares the Retrofit endpoints for a topic page: the topic's details and two paged lists of its
 * dynamics.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.designer.model.TopicAttentionListModel;
import com.zaldatia.lightchain.designer.model.TopicDetailModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TopicDetailService {

    /**
     * Retrofit URL-encodes the topic id into the path, and a null id makes it throw before any
     * request is sent.
     */
    @GET("api/light-chain-social/app/social-topic/detail/{topicId}")
    Observable<BaseModel<TopicDetailModel>> topicDetailData(@Path("topicId")String id);

    /**
     * newestData and recommendData take the same arguments and return the same
     * TopicAttentionListModel; only the new or hot path tells them apart.
     */
    @GET("api/light-chain-social/app/social-topic/new")
    Observable<BaseModel<TopicAttentionListModel>> newestData(@Query("topicId")String id, @Query("current")int pageIndex, @Query("size")int pageSize);

    @GET("api/light-chain-social/app/social-topic/hot")
    Observable<BaseModel<TopicAttentionListModel>> recommendData(@Query("topicId")String id, @Query("current")int pageIndex, @Query("size")int pageSize);

}
