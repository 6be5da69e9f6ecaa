/*
 * Declares one Retrofit endpoint that pages the goods returned by the my-page path as
 * SaleCommodityListModel items.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SaleCommodityService {

    /**
     * current and size are both ints and go out in that order; for example, mySale(1, 10) requests
     * my-page?current=1&size=10.
     */
    @GET("api/light-chain-goods/app/goods/my-page")
    Observable<BaseModel<PageModel<SaleCommodityListModel>>> mySale(@Query("current") int current, @Query("size") int size);
}
