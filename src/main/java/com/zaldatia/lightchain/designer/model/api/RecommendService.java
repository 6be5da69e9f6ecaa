/*
 * Declares the Retrofit endpoints for the recommend square: the classify and topic lists, the
 * paged recommendation list, and liking a dynamic. classify and topic put top into the URL path,
 * so a null top makes Retrofit throw before any request is sent. recommendList puts its keyword in
 * the query, where a null value simply leaves it out.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.AttentionListItemModel;
import com.zaldatia.lightchain.designer.model.HomeClassifyModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each call returns an Observable of the BaseModel envelope; for example, recommendList(1, 20,
 * null) requests dynamic/square/list?current=1&size=20 with no dynamicKeyWord.
 */
public interface RecommendService {
    /**
     * 首页分类
     */
    @GET("api/light-chain-social/app/dynamic-classify/recommend-list/{top}")
    Observable<BaseModel<List<HomeClassifyModel>>> classify(@Path("top")String top);

    /**
     * 话题列表
     */
    @GET("api/light-chain-social/app/social-topic/recommend-list/{top}")
    Observable<BaseModel<List<HomeTopicModel>>> topic(@Path("top")String top);

    /**
     * 广场推荐列表
     */
    @GET("api/light-chain-social/app/dynamic/square/list")
    Observable<BaseModel<PageModel<AttentionListItemModel>>> recommendList(@Query("current")int pageIndex,
                                                                    @Query("size")int pageSize,
                                                                    @Query("dynamicKeyWord") String keyWords);


    //点赞
    @POST("api/light-chain-social/app/dynamic/like")
    Observable<BaseModel<Object>> like(@Body LikeBean bean);

}
