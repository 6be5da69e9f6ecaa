/*
 * Runs the login screen with three routes: phone plus SMS code, Weibo, and WeChat, each ending in
 * a LoginPrestener request. Phone entry uses the same space-grouping formatter, validation and
 * 59-second resend countdown as BindingPhoneActivity, except that here the code is requested at
 * once. The third-party routes fetch a profile through ShareSDK and copy it into the shared
 * loginModel. That model is handed to BindingPhoneActivity when the presenter calls unPhone or a
 * "10001" EventBus event arrives. loginSucces stores the token and moves on to BindingCodeActivity
 * or MainActivity.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.lightchain.prestener.LoginPrestener;
import com.zaldatia.lightchain.prestener.joggle.ILogin;
import com.zaldatia.lightchain.utils.TextUtil;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.lightchain.view.chain.ContactActivity;
import com.zaldatia.lightchain.widget.dialog.ConfirmDialog;
import com.zaldatia.lightchain.widget.dialog.WebViewDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPrestener> implements ILogin {

    @BindView(R.id.repeat_tv)
    TextView repeatTV;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.delete_iv)
    ImageView deleteIv;

    /**
     * Collects the profile from the most recent Weibo or WeChat callback; it is the object handed
     * to BindingPhoneActivity later.
     */
    LoginModel loginModel = new LoginModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initInjects() {
        mPresenter = new LoginPrestener(this);
        // Set with the presenter; the @Subscribe method login only receives String events while
        // the activity is registered with EventBus.
        isRegisterEventBus = true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Same 3-4-4 grouping as BindingPhoneActivity: "13812345678" is shown as "138 1234 5678",
        // and the guard before setText stops the watcher from re-triggering itself.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0) {
                    deleteIv.setImageResource(R.mipmap.login_icon_delete);
                } else{
                    deleteIv.setImageBitmap(null);
                }
                // 设置分隔
                StringBuffer stringBuffer = new StringBuffer(s.toString().replace(" ", ""));
                if (stringBuffer.length() >= 8) {
                    stringBuffer.insert(3, " ");
                    stringBuffer.insert(8, " ");
                } else if (stringBuffer.length() >= 4) {
                    stringBuffer.insert(3, " ");
                }

                if (!phoneEt.getText().toString().equals(stringBuffer.toString())) {
                    phoneEt.setText(stringBuffer.toString());
                    phoneEt.setSelection(stringBuffer.toString().length());
                }
            }
        });

        // The dialog shows whenever the stored "ISFirstInit" flag is false, which includes when
        // the flag has never been saved.
        if (!SPUtils.getInstance().getBoolean("ISFirstInit")) {
            new WebViewDialog(this).show();
        }

    }

    @OnClick({R.id.login_btn, R.id.code_tv, R.id.repeat_tv, R.id.yinsi_tv, R.id.xieyi_tv, R.id.weibo_iv, R.id.phone_miss_tv, R.id.wx_iv, R.id.delete_iv})
    public void onClick(View view) {
        // The WeChat platform object is looked up on every click, whatever view was tapped.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        switch (view.getId()) {
            case R.id.login_btn:
                if (checkPhone() && checkCode()) {//验证
                    // Login type "1" is stored on the model, but the presenter receives only the
                    // phone and the code.
                    loginModel.setLoginType("1");
                    mPresenter.loginPhone(phoneEt.getText().toString().trim().replace(" ", ""), codeEt.getText().toString());
                }
                break;
            case R.id.code_tv:
                if (checkPhone()) {//验证
                    //发送验证码
                    mPresenter.takeVcode(phoneEt.getText().toString().trim().replace(" ", ""));
                    codeTimer.start();
                }
                break;
            case R.id.repeat_tv:
                new ConfirmDialog(this, "收不到验证码", "1.请检查是否输入正确的手机号码\n2.检查手机是否停机\n3.请使用其他账号", true).show();
                break;
            case R.id.yinsi_tv:
                // WebInfoActivity receives "1" here and "2" for the other link below.
                WebInfoActivity.goActivity(this, "1");
                break;
            case R.id.xieyi_tv:
                WebInfoActivity.goActivity(this, "2");
                break;
            case R.id.weibo_iv://微博登录
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Any saved Weibo authorisation is cleared first so each tap starts a fresh
                // sign-in.
                if (weibo.isAuthValid()) {
                    weibo.removeAccount(true);
                }
                // ShareSDK is given this activity as the context for the authorisation screen.
                ShareSDK.setActivity(this);
                if (weibo.isClientValid()) {
                    // SSOSetting(false) leaves client single sign-on on, and this branch is only
                    // reached when the Weibo client is installed.
                    weibo.SSOSetting(false);
                    weibo.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            platform.getDb().exportData();
                            // The login request goes out with the Weibo id, and the profile fields
                            // below are copied afterwards, ready for a later unPhone handoff.
                            mPresenter.loginWeibo(hashMap.get("id").toString());
                            loginModel.setNickName(hashMap.get("name").toString());
                            // Gender "f" maps to "1"; any other value, including unknown, maps to
                            // "2".
                            loginModel.setSex(hashMap.get("gender").toString().equals("f") ? "1" : "2");
                            loginModel.setHeadImgUrl(hashMap.get("avatar_hd").toString());
                            loginModel.setLoginType("3");
                            loginModel.setDeviceType("2");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            throwable.printStackTrace();
                            // After an error or cancel the authorisation is removed, so the next
                            // attempt starts clean.
                            platform.removeAccount(true);
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            platform.removeAccount(true);
                        }
                    });
                    // Starts authorisation and the user-info request; results come back only
                    // through the listener set above.
                    weibo.showUser(null);
                } else {
                    ToastUtils.showShort("请安装微博");
                }
                break;
            case R.id.wx_iv://微信登录
                if (wechat.isClientValid()) {
                    // The WeChat account is always cleared before authorising, unlike Weibo, which
                    // clears it only when valid.
                    wechat.removeAccount(true);
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            platform.getDb().exportData();
                            loginModel.setHeadImgUrl(hashMap.get("headimgurl").toString());
                            // WeChat's sex value is stored as returned, with no mapping.
                            loginModel.setSex(hashMap.get("sex").toString());
                            loginModel.setNickName(hashMap.get("nickname").toString());
                            loginModel.setThirdId(hashMap.get("openid").toString());
                            loginModel.setDeviceType("2");
                            loginModel.setLoginType("2");
                            // The openid goes both into loginModel as the third-party id and to
                            // the presenter as the second argument, with an empty first argument.
                            mPresenter.loginWechat("", hashMap.get("openid").toString());
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            throwable.printStackTrace();
                            platform.removeAccount(true);
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            platform.removeAccount(true);
                        }
                    });
                    wechat.showUser(null);
                } else {
                    ToastUtils.showShort("请安装微信");
                }
                break;
            case R.id.phone_miss_tv:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.delete_iv:
                phoneEt.setText("");
                break;
        }
    }

    public boolean checkPhone() {
        String phone = phoneEt.getText().toString().trim().replace(" ", "");
        if (phone.length() == 0) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!TextUtil.isMobileNO(phone)) {
            ToastUtils.showShort("手机号错误");
            return false;
        }
        return true;
    }

    public boolean checkCode() {
        String code = codeEt.getText().toString().trim().replace(" ", "");
        if (code.length() == 0) {
            ToastUtils.showShort("输入验证码");
            return false;
        } else if (code.length() > 6) {
            ToastUtils.showShort("验证码错误");
            return false;
        }
        return true;
    }

    @Override
    public void takeVcodeSuccess() {

    }

    /**
     * Identical to BindingPhoneActivity.loginSucces: the token is saved under "TOKEN", then the
     * first-login flag picks the next screen and this one closes.
     */
    @Override
    public void loginSucces(LoginModel.Response response) {
        SPUtils.getInstance().put("TOKEN", response.getToken());
        UserUtils.login(response);
        if (response.isFirstLogin()) {//第一次登录
            startActivity(new Intent(this, BindingCodeActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Called through ILogin; opens BindingPhoneActivity with loginModel as the last third-party
     * callback left it, and this screen stays open.
     */
    @Override
    public void unPhone() {
        //绑定手机
        BindingPhoneActivity.goActivity(this, loginModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(String event) {
        // Only the exact string "10001" reacts; unlike unPhone, this path also finishes the login
        // screen.
        if ("10001".equals(event)) {
            BindingPhoneActivity.goActivity(this, loginModel);
            finish();
        }
    }

    /**
     * Same 59-second countdown as BindingPhoneActivity; with 12000 ms left the button reads
     * "12秒后重发" and stays disabled.
     */
    private CountDownTimer codeTimer = new CountDownTimer(59 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String str = String.valueOf((int) (millisUntilFinished / 1000));
            codeTv.setText(str + "秒后重发");
            codeTv.setEnabled(false);
            codeTv.setTextColor(Color.parseColor("#B5B5B5"));
        }

        @Override
        public void onFinish() {
            codeTv.setText(getResources().getString(R.string.login_repeat));
            codeTv.setEnabled(true);
            codeTv.setTextColor(Color.parseColor("#404040"));
            // The help link appears only if the countdown ends with the code field still empty.
            if (codeEt.getText().length() == 0) {
                repeatTV.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling the timer before teardown stops ticks from reaching views of a destroyed
        // activity.
        codeTimer.cancel();
        super.onDestroy();
    }
}
