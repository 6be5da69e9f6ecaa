/*
 * Runs the login-related server calls for LoginView: device binding, one-key login, phone code
 * login, WeChat and Weibo login and verification code requests. Each request is registered through
 * initDisposable with a BaseObserver. Successful logins end in handleLoginSuccess, and errors go
 * to the view's onErrorCode. One-key login takes two steps: fetchMobileNumber resolves the phone
 * from the SDK token, then oneKeyLogin signs in with it.
 */
package app.login.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldatia.lightchain.login.model.LoginModel;
import com.zaldatia.lightchain.login.model.api.LoginService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.helper.DeviceInfoUtils;
import app.helper.UserInfoCache;
import app.login.onekey.OneKeyLoginUtils;
import app.login.view.LoginView;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Set while a code request is in flight; both callbacks clear it, so repeat calls in between
     * are ignored.
     */
    public boolean vCodeSending;

    /**
     * Same guard for loginWithPhone.
     */
    public boolean phoneLogging;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void bindDevice() {
        // Without a stored deviceId nothing is sent; bind and unbind results are ignored.
        String deviceId = SPUtils.getInstance().getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                bindDevice(deviceId), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void unbindDevice() {
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                unbindDevice(), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
            }
            @Override
            public void onError(String error) {
            }
        });
    }

    public void fetchMobileNumber(String loginType, String accessCode, String thirdId) {
        // Type "2" is a one-key bind and needs a thirdId from WeChat authorization; without it the
        // user sees a toast and no request is made.
        if ("2".equals(loginType) && TextUtils.isEmpty(thirdId)) {
            ToastUtils.showShort("获取微信信息失败");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("accessCode", accessCode);
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).getMobile(params), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String phone) {
                // The returned phone feeds the second step with the same type, token and thirdId.
                oneKeyLogin(loginType, accessCode, phone, thirdId);
            }

            @Override
            public void onError(String error) {
                baseView.onErrorCode(error);
            }

        });
    }

    public final void oneKeyLogin(String loginType, String accessCode, String phone, String thirdId) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phone);
        params.put("accessCode", accessCode);
        params.put("loginType", loginType);
        // Device model and brand go with the fixed deviceType "android"; thirdId is empty for a
        // plain login.
        params.put("deviceNumber", DeviceInfoUtils.getModel());
        params.put("deviceType", "android");
        params.put("device", DeviceInfoUtils.getBrand());
        params.put("thirdId", thirdId);
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                onKeyLogin(params), new BaseObserver<LoginModel>(baseView) {

            @Override
            public void onSuccess(LoginModel model) {
                handleLoginSuccess(model);

            }


            @Override
            public void onError(String error) {
                baseView.onErrorCode(error);
            }

        });
    }

    /**
     * 手机号登录
     */
    public void loginWithPhone(String phone, String loginCode, String sessionId, String thirdId) {
        // Ignored while an earlier phone login is still pending; the flag is cleared in both
        // callbacks.
        if (phoneLogging) {
            return;
        }
        phoneLogging = true;
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                loginPhone(new LoginModel(Integer.parseInt(phone), loginCode, sessionId, thirdId)), new BaseObserver<LoginModel>(baseView) {
            @Override
            public void onSuccess(LoginModel model) {
                handleLoginSuccess(model);
                phoneLogging = false;
            }

            @Override
            public void onError(String error) {
                baseView.onErrorCode(error);
                phoneLogging = false;
            }
        });
    }

    /**
     * 微信登录
     *
     * @param code    code
     * @param openId 微信ID
     */
    public void loginWithWechat(String loginType, String code, String openId, boolean isBind) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("openId", openId);
        params.put("deviceType", "android");
        params.put("device", DeviceInfoUtils.getBrand());
        params.put("deviceNumber", DeviceInfoUtils.getModel());
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                loginWechat(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onError(String error) {
                // This exact server message switches to the one-key bind page, caching openId in
                // UserInfoCache.cachedUserId first.
                if ("需要绑定手机号".equals(error)) {
                    UserInfoCache.cachedUserId = openId;
                    OneKeyLoginUtils.showBindPage(loginType, isBind);
                } else {
                    baseView.onErrorCode(error);
                }
            }

            @Override
            public void onSuccess(Object o) {
                // The observer is typed Object, so the body is re-serialized with Gson and parsed
                // into LoginModel; fields missing from the JSON keep their defaults.
                Gson gson = new Gson();
                String json = gson.toJson(o);
                LoginModel model = gson.fromJson(json, LoginModel.class);
                handleLoginSuccess(model);
            }
        });
    }

    /**
     * 微博登录
     */
    public void loginWithWeibo(String loginType, String code, boolean isBind) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("deviceType", "android");
        params.put("device", DeviceInfoUtils.getBrand());
        params.put("deviceNumber", DeviceInfoUtils.getModel());
        // The same code is sent as both code and weiboId, and unlike WeChat nothing is cached
        // before the bind page opens.
        params.put("weiboId", code);
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                loginWeibo(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onError(String error) {
                if ("需要绑定手机号".equals(error)) {
                    OneKeyLoginUtils.showBindPage(loginType, isBind);
                } else {
                    baseView.onErrorCode(error);
                }
            }

            @Override
            public void onSuccess(Object o) {
                Gson gson = new Gson();
                String json = gson.toJson(o);
                LoginModel model = gson.fromJson(json, LoginModel.class);
                handleLoginSuccess(model);
            }
        });
    }

    /**
     * 执行登录成功 动作等
     *
     * @param model 登录成功模型
     */
    public final void handleLoginSuccess(LoginModel model) {
        // Fully qualified because the imported LoginService is the API interface; this one is the
        // session service whose hasSession OneKeyLoginUtils checks.
        com.zaldatia.lightchain.base.service.LoginService.getInstance().save(model);
    }

    /**
     * 获取验证码
     */
    public void requestVCode(String phone) {
        if (vCodeSending) {
            return;
        }
        vCodeSending = true;
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).takeVCode(phone), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.onVCodeSent();
                vCodeSending = false;
            }


            @Override
            public void onError(String error) {
                baseView.onErrorCode(error);
                vCodeSending = false;
            }
        }, true);
    }


}
