/*
 * Declares the Retrofit endpoints for a user's portfolio dynamics: one paged list by customer id
 * and one like action. getCustomerDynamic takes pageSize before pageIndex, and both are ints, so
 * swapped arguments still compile but request the wrong page.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.DynamicModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 作品集动态
 */
public interface DynamicService {

    //作品集动态
    @GET("api/light-chain-social/app/dynamic/customer/list")
    Observable<BaseModel<PageModel<DynamicModel>>> getCustomerDynamic(@Query("customerId") String id, @Query("size") int pageSize, @Query("current") int pageIndex);

    /**
     * Posts to the same like path as the other services in this package, sending the LikeBean as
     * the body and reading the data as Object.
     */
    @POST("api/light-chain-social/app/dynamic/like")
    Observable<BaseModel<Object>> setLike(@Body LikeBean bean);
}
