/*
 * Declares Retrofit search endpoints: suggest sends a keyword as a query and returns suggestion
 * strings.
 */
package com.zaldatia.lightchain.home.model.api;

import com.zaldatia.lightchain.home.model.SearchResultModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * search posts a map of filters as the body, sends the page number as a string query value, and
 * returns a SearchResultModel.
 */
public interface SearchService {

    /**
     * 下拉框提示
     */
    @Nullable
    @GET("api/light-chain-search/app/es/v2/suggest")
    Observable<BaseModel<List<String>>> suggest(@Query("keyWord") @NotNull String keyWord);


    /**
     * 搜索
     */
    @Nullable
    @POST("api/light-chain-search/app/es/v2/search")
    Observable<BaseModel<SearchResultModel>> search(@Body @Nullable HashMap<String,Object> hashMap, @Query("current") @NotNull String current);
}
