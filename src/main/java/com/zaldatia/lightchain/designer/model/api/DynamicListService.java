/*
 * Declares the Retrofit endpoints that feed dynamic lists: the hot and followed-recommendation
 * feeds, the follow list, a user's dynamics and collections, keyword searches and the activity
 * card list. Most methods read their items as DynamicDetailModel, with the paged calls wrapping
 * them in a PageModel and the others returning plain lists. Each returns an Observable of the
 * BaseModel envelope that sends its request on subscription.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.base.model.Nov11Card;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.DynamicAttentionRespModel;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.SearchRequsetModel;
import com.zaldatia.lightchain.designer.model.SearchResultDynamic;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 关注、热门等动态
 */
public interface DynamicListService {

    //获取热门发现数据
    @GET("api/light-chain-social/app/dynamic/recommend-dynamic/list")
    Observable<BaseModel<List<DynamicDetailModel>>> dynamicList(@Query("dynamicClassifyId") String id, @Query("top") int top);

    /**
     * Pages with current and size and returns one DynamicAttentionRespModel rather than a list.
     */
    @GET("api/light-chain-social/app/dynamic/attention/list")
    Observable<BaseModel<DynamicAttentionRespModel>> attentionList(@Query("current") int current, @Query("size") int size);

    //获取关注推荐数据
    @GET("api/light-chain-social/v2/app/dynamic/recommend-dynamic/list")
    Observable<BaseModel<List<DynamicDetailModel>>> attentionRecommendList(@Query("dynamicClassifyId") String id, @Query("top") int top,
                                                                    @Query("isNeedMore") String isNeedMore);

    //作品集-动态列表接口
    @GET("api/light-chain-social/app/dynamic/customer/list")
    Observable<BaseModel<PageModel<DynamicDetailModel>>> getCustomerDynamicList(
        @Query("customerId") String customerId,@Query("size") int size, @Query("current") int current);

    //我的收藏
    @GET("api/light-chain-social/app/dynamic/collect/list")
    Observable<BaseModel<PageModel<DynamicDetailModel>>> getMyCollectDynamicList(@Query("current") int current, @Query("size") int size, @Query("customerId") String customerId);

    /**
     * 全量搜索
     */
    @POST("api/light-chain-search/app/es/v2/search")
    Observable<BaseModel<SearchResultDynamic>> searchAll(@Body SearchRequsetModel requsetModel, @Query("current") int current, @Query("size") int size);

    /**
     * Unlike searchAll, which POSTs a SearchRequsetModel body, this call is a GET with bizType and
     * keyWord in the query; Retrofit URL-encodes the keyword and leaves it out if it is null.
     */
    @GET("api/light-chain-search/app/es/search")
    Observable<BaseModel<PageModel<DynamicDetailModel>>> searchDynamic(@Query("bizType") int bizType, @Query("keyWord") String keyWord,
                                                                @Query("current") int current, @Query("size") int size);
    /**
     * 获取11-11活动卡片
     */
    @GET("api/light-chain-marketing-center/app/activity-card")
    Observable<BaseModel<List<Nov11Card>>> getNov11CarList();
}
