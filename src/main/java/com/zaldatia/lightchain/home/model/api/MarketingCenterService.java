/*
 * Declares Retrofit endpoints for the marketing service: joining a new-customer activity with a
 * string map body, and claiming a single coupon or a coupon group whose id fills the path. It also
 * loads the home page layout and pages through topics. Results arrive as RxJava Observables of
 * BaseModel.
 */
package com.zaldatia.lightchain.home.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.TopicListSampleModel;
import com.zaldatia.lightchain.home.model.home.HomePageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketingCenterService {
    /**
     * 参加新人活动
     */
    @POST("api/light-chain-marketing-center/app/new-customer-activity/join")
    Observable<BaseModel<Object>> receiveActivityModel(@Body Map<String, String> params);

    /**
     * 领取优惠券
     */
    @POST("api/light-chain-marketing-center/h5/coupon-group/get-coupon-one/{couponId}")
    Observable<BaseModel<String>> getCouponOne(@Path("couponId") String couponId);


    /**
     * 领取优惠券组
     */
    @POST("api/light-chain-marketing-center/h5/coupon-group/get-coupon-group/{activityId}")
    Observable<BaseModel<String>> getCouponGroup(@Path("activityId") String activityId);


    /**
     * 首页信息
     */
    @GET("api/light-chain-marketing-center/h5/custom/page/homePage")
    Observable<BaseModel<HomePageModel>> homePage();


    /**
     * An interface field, so implicitly public static final. It holds the topicList path without
     * the api prefix and with a leading slash, so it is not equal to the annotation value below.
     */
    String topicListUrl = "/light-chain-marketing-center/app/activity/topic/topic-list";
    /**
     * 话题列表
     */
    @GET("api/light-chain-marketing-center/app/activity/topic/topic-list")
    Observable<BaseModel<PageModel<TopicListSampleModel>>> topicList(@Query("current") int current,
                                                              @Query("size") int size);
}
