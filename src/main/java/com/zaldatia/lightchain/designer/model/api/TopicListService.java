/*
 * Declares the Retrofit endpoints for the topic square: a paged topic list and a search by topic
 * name. search sends only topicName, with no current or size, yet like list it reads its result as
 * a PageModel of HomeTopicModel.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TopicListService {

    //获取话题列表数据
    @GET("api/light-chain-social/app/social-topic/square")
    Observable<BaseModel<PageModel<HomeTopicModel>>> list(@Query("current")int pageIndex, @Query("size")int pageSize);

    /**
     * 搜索话题
     */
    @GET("api/light-chain-social/app/social-topic/search")
    Observable<BaseModel<PageModel<HomeTopicModel>>> search(@Query("topicName")String keyWord);
}
