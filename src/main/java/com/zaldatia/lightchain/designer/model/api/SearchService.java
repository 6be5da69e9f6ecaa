/*
 * Declares the Retrofit endpoints for goods search: a paged hot goods list and a search driven by
 * a request body. search POSTs to the same v2 search path as DynamicListService.searchAll, but it
 * sends no paging query and reads the result as SearchResultGoods.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.designer.model.SearchRequsetModel;
import com.zaldatia.lightchain.designer.model.SearchResultGoods;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchService {

    /**
     * Pages with current and size and reads the result as a PageModel of SaleCommodityListModel.
     */
    @GET("api/light-chain-goods/app/goods/hot-goods-page")
    Observable<BaseModel<PageModel<SaleCommodityListModel>>> hotCommodity(@Query("current")int currrent, @Query("size")int size);


    /**
     * 模糊搜索
     */
    @POST("api/light-chain-search/app/es/v2/search")
    Observable<BaseModel<SearchResultGoods>> search(@Body SearchRequsetModel requsetModel);
}
