/*
 * Declares the Retrofit endpoints for the comment messages list and for the actions taken from it:
 * like, comment and reply. Each post sends its bean as the request body and reads the data as
 * Object.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.designer.model.MyCommentModel;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.model.bean.ReplyBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyCommentService {

    /**
     * Pages with current and size and returns a single MyCommentModel wrapper.
     */
    @GET("api/light-chain-social/app/dynamic/comment/msg/list")
    Observable<BaseModel<MyCommentModel>> list(@Query("current") int current, @Query("size") int size);

    //点赞
    @POST("api/light-chain-social/app/dynamic/like")
    Observable<BaseModel<Object>> like(@Body LikeBean bean);

    /**
     * Same comment path as AttentionDetailService.comment, which reads back a HotCommentsBean;
     * here the data is read only as Object.
     */
    @POST("api/light-chain-social/app/dynamic/comment")
    Observable<BaseModel<Object>> comment(@Body CommentBean bean);

    /**
     * Same reply path as AttentionDetailService.reply, again read only as Object.
     */
    @POST("api/light-chain-social/app/dynamic/reply")
    Observable<BaseModel<Object>> reply(@Body ReplyBean bean);
}
