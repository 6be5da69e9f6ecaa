package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.lightchain.model.VersionModel;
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
 * @Description: 我的——接口
 */

public interface MineService {


    /**
     * 获取用户详细信息
     *
     * @param customerId
     * @return
     */
    @GET("api/blade-customer/app/customerbasic/customerDetail")
    io.reactivex.Observable<BaseModel<CustomerDetailModel>> customerDetail(@Query("customerId") String customerId);

    /**
     * 更新你用户信息
     *
     * @param customerDetailModel
     * @return
     */
    @POST("api/blade-customer/app/customerbasic/updateCustomerDetail")
    io.reactivex.Observable<BaseModel<Object>> updateCustomerDetail(@Body CustomerDetailModel customerDetailModel);

    /**
     * 获取新版本信息
     */
    @GET("api/blade-system/apptoupdate/getApptoupdate")
    io.reactivex.Observable<BaseModel<VersionModel>> getApptoupdate(@Query("deviceType") String deviceType);

    /**
     * 验证码登录
     */
    @POST("api/blade-auth/auth/customer/login/phone")
    Observable<BaseModel<LoginModel.Response>> loginPhone(@Body Object body);

    /**
     * 发送验证码
     */
    @GET("api/blade-auth/auth/customer/take-vcode/{phone}")
    Observable<BaseModel<Object>> takeVcode(@Path("phone") String phone);

    /**
     * 上传文件
     */
    @Multipart
    @POST("api/blade-resource/oss/endpoint/putFileByOssByDate")
    Observable<BaseModel<Map<String, String>>> putFileByOssByDate(@Part MultipartBody.Part file);

    /**
     * 设置提交收获地址
     */
    @POST("api/blade-customer/app/customerbasic/submitCustomerAddress")
    Observable<BaseModel<Object>> submitCustomerAddress(@Body AddressModel addressModel);

    /**
     * 获取默认收获地址
     */
    @GET("api/blade-customer/app/customerbasic/customerDefaultAddress")
    Observable<BaseModel<AddressModel>> customerDefaultAddress();

    /**
     * 获取收货地址列表
     */
    @GET("api/blade-customer/app/customerbasic/customerAddress")
    Observable<BaseModel<List<AddressModel>>> customerAddress();

    /**
     * 删除地址
     */
    @POST("api/blade-customer/app/customerbasic/removeCustomerAddress")
    Observable<BaseModel<Object>> removeCustomerAddress(@Body AddressModel addressModel);

    /**
     * 绑定推荐人
     */
    @POST("api/blade-customer/app/customerbasic/bindRecommender")
    Observable<BaseModel<Object>> bindRecommender(@Body Map<String, String> map);

    /**
     * 验证码检查手机号是否可用
     *
     * @return
     */
    @GET("api/blade-customer/app/customerbasic/check-phone/{phone}")
    Observable<BaseModel<Object>> checkPhone(@Path("phone")String phone);
    /**
     * 更换手机号
     *
     * @param params
     * @return
     */
    @POST("api/blade-customer/app/customerbasic/change-phone")
    Observable<BaseModel<Object>> changePhone(@Body Map<String, String> params);
    /**
     * 三方登录
     */
    @POST("api/blade-auth/auth/customer/login/wechat")
    Observable<BaseModel<Object>> loginWechat(@Body Map<String, String> map);
    /**
     * 微博登录
     */
    @POST("api/blade-auth/auth/customer/login/weibo")
    Observable<BaseModel<LoginModel.Response>> loginWeibo(@Body Map<String, String> map);

    /**
     * 解绑微信
     */
    @POST("api/blade-customer/app/customerbasic/unbind-wechat")
    Observable<BaseModel<Object>> unbindWechat();

    /**
     * 解绑微博
     */
    @POST("api/blade-customer/app/customerbasic/unbind-weibo")
    Observable<BaseModel<Object>> unbindWeibo();

    /**
     * 绑定微信
     */
    @POST("api/blade-customer/app/customerbasic/bind-wechat/{thirdId}")
    Observable<BaseModel<Object>> bindWechat(@Path("thirdId") String nonce);

    /**
     * 绑定设备
     */
    @POST("api/blade-universal/app/msg/bind-device/{deviceId}")
    Observable<BaseModel<Object>> bindDevice(@Path("deviceId") String deviceId);
    /**
     * 解绑设备
     */
    @POST("api/blade-universal/app/msg/unbind-device/{deviceId}")
    Observable<BaseModel<Object>> unbindDevice(@Path("deviceId") String deviceId);
}
