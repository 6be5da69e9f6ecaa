/*
 * Declares the single product-search endpoint as a Retrofit interface, returning an Observable of
 * the wrapped search result.
 */
package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.custom.model.GoodsQueryModel;
import com.zaldatia.lightchain.custom.model.SearchResultModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The query model is serialized as the request body, while the page number goes into the URL, so
 * the same query object can be reused to fetch successive pages.
 */
public interface SearchService {

    /**
     * 商品搜索
     *
     * @return SearchResultModel
     */
    @POST("api/light-chain-search/app/es/v2/search")
    @Nullable
    Observable<BaseModel<SearchResultModel>> search(@Body() @NotNull GoodsQueryModel goodsQueryModel, @Query("current") int current);

}
