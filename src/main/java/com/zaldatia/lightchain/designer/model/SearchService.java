/*
 * Declares the search HTTP endpoints as a Retrofit interface whose calls return RxJava
 * Observables. Three search methods hit the same path with the same bizType, keyWord, current and
 * size query parameters and differ only in the type each response body is parsed into. A caller
 * must therefore pass a bizType whose results match the method's model. The rest fetch or clear
 * the search history and fetch keyword suggestions.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation, and each returned Observable issues its request only when
 * subscribed.
 */
public interface SearchService {


    /**
     * 搜索
     */
    @GET("api/light-chain-search/app/es/search")
    Observable<BaseModel<PageModel<CommodityModel>>> searchCommodity(@Query("bizType") int bizType, @Query("keyWord") String keyWord, @Query("current") int current, @Query("size") int size);

    /**
     * 搜索
     */
    @GET("api/light-chain-search/app/es/search")
    Observable<BaseModel<PageModel<UserModel>>> searchUser(@Query("bizType") int bizType, @Query("keyWord") String keyWord, @Query("current") int current, @Query("size") int size);

    /**
     * 搜索
     */
    @GET("api/light-chain-search/app/es/search")
    Observable<BaseModel<PageModel<ContentModel>>> searchContent(@Query("bizType") int bizType, @Query("keyWord") String keyWord, @Query("current") int current, @Query("size") int size);

    /**
     * 清空搜索历史
     */
    @GET("api/light-chain-search/app/es/clear\n")
    Observable<BaseModel<Object>> clearHistory();

    /**
     * 搜索历史
     */
    @GET("api/light-chain-search/app/es/history")
    Observable<BaseModel<List<String>>> searchHistory();

    /**
     * 搜索提示
     */
    @GET("api/light-chain-search/app/es/suggest")
    Observable<BaseModel<List<String>>> suggest(@Query("keyWord") String keyWord);
}
