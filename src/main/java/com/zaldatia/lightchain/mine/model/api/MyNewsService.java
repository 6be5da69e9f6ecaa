package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 消息
 */
public interface MyNewsService {

    /**
     * 获取消息
     */
    @GET("api/light-chain-universal/app/user-tail/page")
    Observable<BaseModel<PageModel<MyNewsModel.RecordsBean>>> newsList(@Query("current") int current,
                                                                      @Query("size") int size);
}
