/*
 * Declares the Retrofit endpoints for login-related requests, each returning an RxJava Observable
 * of a BaseModel wrapper. The paths are relative to the client's base URL. Login calls send a body
 * object or a string map, while the verification code and device binding put their value in the
 * URL path.
 */
package com.zaldatia.lightchain.login.model.api;

import com.zaldatia.lightchain.login.model.CompleteModel;
import com.zaldatia.lightchain.login.model.LoginModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginService {

    //获取验证码
    @GET("api/light-chain-auth/auth/customer/take-vcode/{phone}")
    Observable<BaseModel<Object>> takeVCode(@Path("phone") String phone);

    //验证码登录
    @POST("api/light-chain-auth/auth/customer/login/phone")
    Observable<BaseModel<LoginModel>> loginPhone(@Body Object loginModel);


    /**
     * Posts the given body and returns a single string payload.
     */
    @POST("api/light-chain-auth/auth/customer/get-mobile")
    Observable<BaseModel<String>> getMobile(@Body Object body);

    /**
     * One-key login; the map body is sent as the JSON object, and the reply is parsed as a
     * LoginModel like the phone login.
     */
    @POST("api/light-chain-auth/auth/customer/one-key-login")
    Observable<BaseModel<LoginModel>> onKeyLogin(@Body Map<String,String> body);

    //微博登录
    @POST("api/light-chain-auth/auth/customer/login/weibo")
    Observable<BaseModel<Object>> loginWeibo(@Body Map<String,String> params);

    //微信登录
    @POST("api/light-chain-auth/auth/customer/login/wechat")
    Observable<BaseModel<Object>> loginWechat(@Body Map<String,String> params);

    //推送消息，绑定设备
    @POST("api/light-chain-universal/app/msg/bind-device/{deviceId}")
    Observable<BaseModel<Object>> bindDevice(@Path("deviceId") String deviceId);

    //退出登录
    @POST("api/light-chain-universal/app/msg/unbind-device")
    Observable<BaseModel<Object>> unbindDevice();

    //实现登录时的用户信息
    @POST("api/light-chain-customer/app/customer/completeCustomerInfo")
    Observable<BaseModel<Object>> completeInfo(@Body CompleteModel model);

    /**
     * Posts a string map and returns a single string payload.
     */
    @POST("api/light-chain-auth/auth/customer/refresh-token")
    Observable<BaseModel<String>> refreshToken(@Body Map<String,String> body);

}
