/*
 * Reads the user's messages page by page, fetches the unread count as a single Integer, and marks
 * all messages as read.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 消息
 */
public interface MyNewsService {

    /**
     * 获取消息
     */
    @GET("api/blade-universal/app/user-tail/page")
    io.reactivex.Observable<BaseModel<PageModel<MyNewsModel.RecordsBean>>> newsList(@Query("current") int current,
                                                                                    @Query("size") int size);

    /**
     * 获取未读消息
     */
    @GET("api/blade-universal/app/user-tail/unread-count")
    Observable<BaseModel<Integer>> unreadCount();

    /**
     * Marking all messages read is a GET with no parameters and no body. Its reply is untyped, so
     * a new unreadCount call is needed to see the updated count.
     */
    @GET("api/blade-universal/app/user-tail/readAllTail")
    Observable<BaseModel<Object>> readAllTail();
}
