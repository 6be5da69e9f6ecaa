/*
 * Declares the Retrofit endpoints behind a single dynamic's detail view: loading it and the items
 * after it, paging its comments and replies, and posting follow, like, collect, delete, comment
 * and reply actions. Every method returns an RxJava Observable of the BaseModel envelope, and
 * Retrofit's RxJava adapter sends the request only when that Observable is subscribed. Paths have
 * no leading slash, so Retrofit resolves them against the base URL the Retrofit instance was built
 * with. The comment and reply posts read back the created item as a typed bean, while the other
 * posts read their data as Object.
 */
package com.zaldatia.lightchain.designer.model.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.bean.AttentionBean;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.DeleteBean;
import com.zaldatia.lightchain.designer.model.bean.DeleteCommentBean;
import com.zaldatia.lightchain.designer.model.bean.DeleteReplyBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.model.bean.ReplyBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints for the dynamic detail screen. Each call returns an Observable that wraps the BaseModel
 * envelope.
 */
public interface AttentionDetailService {
    /**
     * 查看文章详情
     */
    @GET("api/light-chain-social/app/dynamic/detail/{dynamicId}")
    Observable<BaseModel<List<AttentionDetailModel>>> dynamicDetail(@Path("dynamicId") String id);

    /**
     * The literal 10 is a fixed segment of the path and only the id after it varies; Retrofit
     * URL-encodes that id and throws IllegalArgumentException if it is null.
     */
    @GET("api/light-chain-social/app/dynamic/next/10/{dynamicId}")
    Observable<BaseModel<List<AttentionDetailModel>>> next(@Path("dynamicId") @NonNull String id);

    @GET("api/light-chain-social/app/dynamic/tide-detail/{dynamicId}")
    Observable<BaseModel<List<AttentionDetailModel>>> getFashionDynamicDetail(@Path("dynamicId") @NonNull String id);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null topicId or customerId
     * is dropped from the URL, while top is an int and is always sent; for example top 0, topicId
     * null and customerId c1 give tide-next?top=0&customerId=c1.
     */
    @GET("api/light-chain-social/app/dynamic/tide-next")
    Observable<BaseModel<List<AttentionDetailModel>>> getFashionDynamicDetailNext(@Query("top") @Nullable int id,
                                                                           @Query("topicId") @Nullable String topicId,
                                                                           @Query("customerId") @Nullable String customerId);

    /**
     * Pages with current and size, while replyList below names its page parameter index, so the
     * two paging calls are not interchangeable.
     */
    @GET("api/light-chain-social/app/dynamic/comment/list")
    Observable<BaseModel<PageModel<AttentionDetailModel.HotCommentsBean>>> getCommentDetail(@Query("dynamicId") String id, @Query("current") int pageIndex, @Query("size") int pageSize);

    /**
     * 关注
     */
    @POST("api/light-chain-social/app/relation/attention")
    Observable<BaseModel<Object>> attention(@Body AttentionBean bean);

    /**
     * Like, collect and delete send their bean as the request body and read the response data only
     * as Object.
     */
    @POST("api/light-chain-social/app/dynamic/like")
    Observable<BaseModel<Object>> like(@Body LikeBean bean);

    @POST("api/light-chain-social/app/dynamic/collect")
    Observable<BaseModel<Object>> collect(@Body CollectBean bean);

    @POST("api/light-chain-social/app/dynamic/remove")
    Observable<BaseModel<Object>> delete(@Body DeleteBean bean);

    /**
     * Reads the response data as a HotCommentsBean, unlike the same comment path in
     * AttentionListService and MyCommentService, which read it as Object.
     */
    @POST("api/light-chain-social/app/dynamic/comment")
    Observable<BaseModel<AttentionDetailModel.HotCommentsBean>> comment(@Body CommentBean bean);

    //删除一级评论
    @POST("api/light-chain-social/app/dynamic/remove/comment")
    Observable<BaseModel<Object>> deleteComment(@Body DeleteCommentBean bean);

    /**
     * As with comment, the reply is read back as a typed ReplyVOSBean rather than Object.
     */
    @POST("api/light-chain-social/app/dynamic/reply")
    Observable<BaseModel<AttentionDetailModel.HotCommentsBean.ReplyVOSBean>> reply(@Body ReplyBean bean);

    /**
     * Returns a plain List rather than a PageModel, so no page totals come with the replies.
     */
    @GET("api/light-chain-social/app/dynamic/reply/list")
    Observable<BaseModel<List<AttentionDetailModel.HotCommentsBean.ReplyVOSBean>>> replyList(@Query("commentId") String id, @Query("index") int pageIndex, @Query("size") int pageSize);

    //删除二级评论
    @POST("api/light-chain-social/app/dynamic/remove/reply")
    Observable<BaseModel<Object>> deleteReply(@Body DeleteReplyBean bean);
}
