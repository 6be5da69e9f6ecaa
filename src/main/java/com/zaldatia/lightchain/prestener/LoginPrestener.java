/*
 * Handles sign-in: requesting a verification code, logging in with phone and code, and logging in
 * with a WeChat or Weibo code, with each result forwarded to the ILogin view. A successful phone
 * login first fires bindService, which sends the push-service device id to the server and reports
 * nothing back, and then tells the view. The WeChat and Weibo calls send a device map built from
 * DeviceUtils. When the server returns one specific error message, they call unPhone instead of
 * onErrorCode.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.ILogin;
import com.zaldatia.lightchain.utils.DeviceUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginPrestener extends BasePresenter<ILogin> {

    public LoginPrestener(ILogin iView) {
        super(iView);
    }

    /**
     * Only the phone number is sent; the view learns of success through takeVcodeSuccess and of
     * failure through onErrorCode.
     */
    public void takeVcode(String phone){
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).takeVcode(phone),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {
                        baseView.takeVcodeSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                        baseView.onErrorCode(msg);
                    }
                });
    }


    /**
     * bindService is started before loginSucces, so the bind request is already in flight while
     * the view handles the login; its outcome never reaches the view.
     */
    public void loginPhone(String phone,String vcode){
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).loginPhone(new LoginModel(1,phone,vcode)),
                new BaseObserver<LoginModel.Response>(baseView) {
                    @Override
                    public void onSuccess(LoginModel.Response response) {
                        bindService();
                        baseView.loginSucces(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                        baseView.onErrorCode(msg);
                    }
                });
    }

    /**
     * Takes the device id from the cloud push service. Both callbacks are empty, so a failed bind
     * is silent.
     */
    public void bindService() {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).bindDevice(PushServiceFactory.getCloudPushService().getDeviceId()),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public void loginWechat(String code,String openId){
        // Fields of the login request: deviceType is fixed to "android", device holds the phone
        // brand and deviceNumber the phone model.
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        map.put("openId",openId);
        map.put("deviceType","android");
        map.put("device",DeviceUtils.getPhoneBrand());
        map.put("deviceNumber",DeviceUtils.getPhoneModel());
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).loginWechat(map),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {
                        // The response is typed as Object, so a JSON object arrives here as a Map.
                        // It is written back to JSON with Gson and read again as
                        // LoginModel.Response. Any result that is not a Map is dropped with no
                        // view callback.
                        if(o instanceof Map){
                            Gson gson=new Gson();
                            String str = gson.toJson(o);
                            LoginModel.Response response = gson.fromJson(str,LoginModel.Response.class);
                            baseView.loginSucces(response);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Compares the whole message text exactly. Any other message, including
                        // null, goes to onErrorCode.
                        if("需要绑定手机号".equals(msg)){
                            baseView.unPhone();
                        }else {
                            baseView.onErrorCode(msg);
                        }
                    }
                });
    }


    /**
     * The same code is sent both as code and as weiboId. Unlike the WeChat login, the response is
     * typed directly as LoginModel.Response, so no Gson round trip is needed.
     */
    public void loginWeibo(String code){
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        map.put("deviceType","android");
        map.put("device",DeviceUtils.getPhoneBrand());
        map.put("deviceNumber",DeviceUtils.getPhoneModel());
        map.put("weiboId",code);
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).loginWeibo(map),
                new BaseObserver<LoginModel.Response>(baseView) {
                    @Override
                    public void onSuccess(LoginModel.Response loginSuccess) {
                        baseView.loginSucces(loginSuccess);
                    }

                    @Override
                    public void onError(String msg) {
                        if("需要绑定手机号".equals(msg)){
                            baseView.unPhone();
                        }else {
                            baseView.onErrorCode(msg);
                        }
                    }
                });
    }
}
