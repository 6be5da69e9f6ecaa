/*
 * Retrofit calls that update customer settings by posting a BindRecommenderBean.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OtherSettingService {

    @POST("api/blade-customer/app/customerbasic/bindRecommender")
    Observable<BaseModel<Object>> sendbindRecommender(@Body BindRecommenderBean bindRecommenderBean);

    /**
     * Posts the same bean type as sendbindRecommender, but to the update-customer-detail endpoint.
     */
    @POST("api/blade-customer/app/customerbasic/updateCustomerDetail")
    Observable<BaseModel<Object>> sendupdateCustomerDetail(@Body BindRecommenderBean bindRecommenderBean);
}
