/*
 * Declares Retrofit endpoints for the social service: posting a follow request whose string map
 * becomes the body, and fetching designer articles either as a recommended list or page by page
 * with current and size query values. Each returns an RxJava Observable of BaseModel.
 */
package com.zaldatia.lightchain.home.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.DesignerArticleListModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SocialService {
    /**
     * App关注接口
     */
    @POST("api/light-chain-social/app/relation/attention")
    Observable<BaseModel<Object>> attention(@Body HashMap<String, String> params);


    /**
     * 查询APP端达人，设计师文章推荐列表
     */
    @GET("api/light-chain-social/app/designer-article/recommend-list")
    Observable<BaseModel<List<DesignerArticleListModel>>> queryAppDesignerArticleRecommendList();


    /**
     * 分页查询达人、设计师文章列表
     */
    @GET("api/light-chain-social/app/designer-article/page-list")
    Observable<BaseModel<PageModel<DesignerArticleListModel>>> queryAppDesignerArticlePageList( @Query("current") int current, @Query("size") int size);
}
