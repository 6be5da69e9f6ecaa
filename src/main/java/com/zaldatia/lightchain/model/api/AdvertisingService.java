/*
 * Declares the Retrofit endpoints of the marketing center for start ads, popup ads, popup coupons
 * and the new-customer activity. Each method returns an RxJava Observable that wraps a BaseModel,
 * so the request is built and sent only when a caller subscribes. Query parameters are added to
 * the URL, and body objects are serialized by the converter on the Retrofit instance.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.ActivityModel;
import com.zaldatia.lightchain.base.model.PopupAdModel;
import com.zaldatia.lightchain.base.model.PopupAdvertising;
import com.zaldatia.lightchain.base.model.StartAD;
import com.zaldatia.lightchain.model.TakePopupCouponsReq;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @功能: 广告相关Service
 */
public interface AdvertisingService {

    /**
     * 开机广告
     */
    @GET("api/light-chain-marketing-center/app/start-ad")
    Observable<BaseModel<StartAD>> startAD();

    /**
     * Popup advertising list filtered by audience, location and platform. All three go as string
     * query parameters, and Retrofit leaves out any parameter whose value is null.
     */
    @GET("api/light-chain-marketing-center/app/popup-advertising/list")
    Observable<BaseModel<List<PopupAdvertising>>> list(@Query("crowdLimit") String crowdLimit, @Query("popupLocation") String popupLocation, @Query("popupPlatform") String popupPlatform);

    /**
     * 根据首页尺寸获取内容并去弹窗
     * @param layoutId
     * @return
     */
    @GET("api/light-chain-marketing-center/app/popup-ad/list")
    Observable<BaseModel<PopupAdModel>> getPopupAdList(@Query("popupPlatform") int popupPlatform, @Query("layoutId") int layoutId);

    /**
     * 获取APP弹窗信息
     * @param popupPlatform
     * @return
     */
    @GET("api/light-chain-marketing-center/app/popup-ad/appPopup")
    Observable<BaseModel<Map<Integer, List<PopupAdModel>>>> getPopupAd(@Query("popupPlatform") int popupPlatform, @Query("atuName") String atuName);


    /**
     * Claims the coupons named in the request. The ad id and the coupon id array travel in the
     * request body, and the reply payload is a plain String.
     */
    @POST("api/light-chain-marketing-center/app/coupon-voucher/take-popup-coupons")
    Observable<BaseModel<String>> takePopupCoupons(@Body TakePopupCouponsReq req);



    /**
     * Fetches the new-customer activity model and takes no parameters at all.
     */
    @GET("api/light-chain-marketing-center/app/new-customer-activity/get-start")
    Observable<BaseModel<ActivityModel>> getActivityModel();

    /**
     * Joins the activity. The map's keys and values are serialized as the body, and the result
     * payload is untyped, so callers can only rely on the BaseModel envelope.
     */
    @POST("api/light-chain-marketing-center/app/new-customer-activity/join")
    Observable<BaseModel<Object>> receiveActivityModel(@Body Map<String, String> req);
}
