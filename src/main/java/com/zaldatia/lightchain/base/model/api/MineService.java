/*
 * Declares the Retrofit endpoints for the current customer's account: profile detail, addresses,
 * phone and social bindings, file upload, home page, collected and liked dynamics, app update
 * check, style tags, invite code and designer status. The interface holds no state; callers get an
 * instance built from these annotations and each call returns an RxJava Observable wrapping the
 * reply in BaseModel, which with Retrofit's RxJava adapter sends the request only when subscribed.
 * Paths are relative and resolve against the base URL of that instance. updateCustomerDetail and
 * sendupdateCustomerDetail post to the same path, one with a CustomerDetailModel body and one with
 * a CustomerCompleteDTO body.
 */
package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.Condition;
import com.zaldatia.lightchain.base.model.CustomerCompleteDTO;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.CustomerSyncTagsDTO;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 我的
 * 我的Service
 */
public interface MineService {


    /**
     * 账户设置绑定邀请码
     * @param map
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/bindRecommender")
    Observable<BaseModel<Object>> bindRecommender(@Body Map<String, String> map);

    /**
     * 绑定设备
     * @param deviceId 设备Id
     * @return
     */
    @POST("api/light-chain-universal/app/msg/bind-device/{deviceId}")
    Observable<BaseModel<Object>> bindDevice(@Path("deviceId") String deviceId);

    /**
     * 检测手机号是否存在
     * @param phoneNum
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/check-phone/{phoneNum}")
    Observable<BaseModel<Object>> checkPhone(@Path("phoneNum") String phoneNum);

    /**
     * 查看个人资料或者他人资料
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/customerDetail")
    Observable<BaseModel<CustomerDetailModel>> customerDetail(@Query("customerId") String customerId);

    /**
     * 修改客户信息
     * @param detailModel
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/updateCustomerDetail")
    Observable<BaseModel<Object>> updateCustomerDetail(@Body CustomerDetailModel detailModel);

    /**
     * 发送客户信息
     * @param detailModel
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/updateCustomerDetail")
    Observable<BaseModel<Object>> sendupdateCustomerDetail(@Body CustomerCompleteDTO detailModel);

    /**
     * 查看用户的地址
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/customerAddress")
    Observable<BaseModel<List<AddressModel>>> customerAddress();

    /**
     * 查询默认会员地址
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/customerDefaultAddress")
    Observable<BaseModel<AddressModel>> customerDefaultAddress();

    /**
     * 新增/修改会员地址
     * @param model
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/submitCustomerAddress")
    Observable<BaseModel<Object>> submitCustomerAddress(@Body AddressModel model);

    /**
     * 删除地址
     * @param model
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/removeCustomerAddress")
    Observable<BaseModel<Object>> removeCustomerAddress(@Body AddressModel model);

    /**
     * 同步客户标签
     * @param model
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/syncCustomerTags")
    Observable<BaseModel<Object>> syncCustomerTags(@Body CustomerSyncTagsDTO model);

    /**
     * 绑定微信
     * @param thirdId
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/bind-wechat/{thirdId}")
    Observable<BaseModel<Object>> bindWechat(@Path("thirdId") String thirdId);

    /**
     * 解绑微信
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/unbind-wechat")
    Observable<BaseModel<Object>> unbindWechat();

    /**
     * 解绑微博
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/unbind-weibo")
    Observable<BaseModel<Object>> unbindWeibo();

    /**
     * Uploads one multipart part exactly as the caller built it, so the form field name, file name
     * and media type all come from the caller's MultipartBody.Part. The reply data is a
     * string-to-string map whose keys are decided by the server, not by this interface.
     */
    @Multipart
    @POST("api/light-chain-resource/oss/endpoint/putFileByOssByDate")
    Observable<BaseModel<Map<String,String>>> putFileByOssByDate(@Part MultipartBody.Part file);

    /**
     * The phone number goes into the URL path rather than the query or body, and Retrofit
     * URL-encodes path values by default. The reply is typed as Object, so only the BaseModel
     * wrapper carries usable status.
     */
    @GET("api/light-chain-auth/auth/customer/take-vcode/{phone}")
    Observable<BaseModel<Object>> takeVcode(@Path("phone") String phone);

    /**
     * The body is a free-form string map, so the key names the server expects are not fixed by
     * this type and each caller must supply them.
     */
    @POST("api/light-chain-customer/app/customerbasic/change-phone")
    Observable<BaseModel<Object>> changePhone(@Body Map<String,String> map);

    /**
     * 获取我的首页
     * @return
     */
    @GET("api/light-chain-customer/app/customer/homePage/{customerId}")
    Observable<BaseModel<MyHomeModel>> getMyHome(@Path("customerId") String customerId);

    /**
     * Paged request: current selects the page and size its length, both sent as query values;
     * Retrofit omits a query value that is null, so a null customerId is simply left out of the
     * URL.
     */
    @GET("api/light-chain-social/app/dynamic/collect/list")
    Observable<BaseModel<PageModel<Condition>>> myCollectConditionList(@Query("current")int current, @Query("size")int size, @Query("customerId")String customerId);

    /**
     * Same paging and query shape as myCollectConditionList, hitting the like list path instead;
     * both return a PageModel of Condition.
     */
    @GET("api/light-chain-social/app/dynamic/like/list")
    Observable<BaseModel<PageModel<Condition>>> myLikeConditionList(@Query("current")int current, @Query("size")int size, @Query("customerId")String customerId);

    /**
     * 获取AppToUpdate更新
     */
    @GET("api/light-chain-system/appupdate/checkAppUpdate")
    Observable<BaseModel<VersionModel>> getApptoupdate(@Query("atuName")String atuName, @Query("deviceType")String deviceType,@Query("appName") String appName);

    /**
     * 获取个人的风格标签
     * @return
     */
    @GET("api/light-chain-customer/app/presetWearStyleTag/list")
    Observable<BaseModel<List<ACustomerPresetWearStyleTag>>> getPresetWearStyleTagList();


    /**
     * 获取分享邀请码
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/shareInviteCode")
    Observable<BaseModel<String>> shareInviteCode();

    /**
     * 查询设计师状态
     * @return
     */
    @GET("api/light-chain-designer/app/designer/apply/status")
    Observable<BaseModel<MyHomeModel>> getDesignerStatus();

}
