/*
 * Handles phone verification and login: request a code, check a number, log in with a LoginModel,
 * and register this device's push id. After a successful login, bindService is started first and
 * then the LoginModel.Response goes to the view. Code and login errors are logged and sent to
 * onErrorCode, while check-phone errors go to showErrorMsg.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IBindingPhone;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 绑定手机号
 */
public class BindingPhonePrestener extends BasePresenter<IBindingPhone> {

    public BindingPhonePrestener(IBindingPhone iBindingPhone) {
        super(iBindingPhone);
    }


    /**
     * 获取验证码
     */
    public void takeVcode(String phone) {

        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {

                baseView.takeVcodeSuccess();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
                baseView.onErrorCode(msg);
            }
        };

        initDisposable(HttpServiceManager.getInstance().create(MineService.class).takeVcode(phone),
                baseObserver);
    }


    /**
     * 登录
     *
     * @param loginModel
     */
    public void loginPhone(LoginModel loginModel) {

        BaseObserver<LoginModel.Response> baseObserver = new BaseObserver<LoginModel.Response>(baseView) {
            @Override
            public void onSuccess(LoginModel.Response loginModel) {
                // bindService only starts a separate request. loginSucces is called right away and
                // does not wait for the binding's result.
                bindService();
                baseView.loginSucces(loginModel);
            }

            @Override
            public void onError(String msg) {

                Log.e("xxx", msg);
                baseView.onErrorCode(msg);
            }
        };
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).loginPhone(loginModel),
                baseObserver);
    }

    /**
     * 绑定阿里云服务id
     */
    public void bindService() {
        // The device binding reports nothing to the view on either outcome, so a binding failure
        // does not affect the login flow.
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(String msg) {

            }
        };

        // The device id is read from the push SDK's CloudPushService at the moment of the call.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).bindDevice(PushServiceFactory.getCloudPushService().getDeviceId()),
                baseObserver);
    }

    /**
     * Asks the server to check the number. Success calls httpCheckPhoneSuccess with no data, and
     * failure sends the message to showErrorMsg.
     */
    public void checkPhone(String phone) {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.httpCheckPhoneSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        };

        initDisposable(HttpServiceManager.getInstance().create(MineService.class).checkPhone(phone),
                baseObserver);
    }
}
