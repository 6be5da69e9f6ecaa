/*
 * Declares the Retrofit endpoints for the followed-dynamics feed: paging the follow list, fetching
 * recommended dynamics by classify id, and posting like, collect and comment. The like, collect,
 * comment and recommend paths are the same ones other services in this package call, typed here
 * with this feed's own models.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.designer.model.AttentionListBaseModel;
import com.zaldatia.lightchain.designer.model.AttentionListItemModel;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AttentionListService {

    /**
     * Pages with current and size and returns one AttentionListBaseModel wrapper rather than a
     * list.
     */
    @GET("api/light-chain-social/app/dynamic/attention/list")
    Observable<BaseModel<AttentionListBaseModel>> attentionList(@Query("current") int current, @Query("size") int size);

    //获取推荐数据
    @GET("api/light-chain-social/app/dynamic/recommend-dynamic/list")
    Observable<BaseModel<List<AttentionListItemModel>>> dynamicList(@Query("dynamicClassifyId") String id, @Query("top") String top);

    @POST("api/light-chain-social/app/dynamic/like")
    Observable<BaseModel<Object>> like(@Body LikeBean bean);

    @POST("api/light-chain-social/app/dynamic/collect")
    Observable<BaseModel<Object>> collect(@Body CollectBean bean);

    /**
     * Same path as AttentionDetailService.comment, but here the data is read as Object.
     */
    @POST("api/light-chain-social/app/dynamic/comment")
    Observable<BaseModel<Object>> comment(@Body CommentBean bean);
}
