/*
 * Phone-number login screen with an SMS code step and WeChat or Weibo sign-in. Typing the number
 * toggles the clear icon and enables the code button once the text forms a mobile number. Tapping
 * that button validates the number and the agreement box, asks the presenter for a code and starts
 * a 59-second countdown. The presenter's onVCodeSent swaps the phone block for the code block, and
 * a full six-character code triggers loginWithPhone. The activity registers with LoginService in
 * init and unregisters in onDestroy, and onLogin hides the keyboard and closes the screen.
 */
package com.zaldatia.lightchain.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.login.widget.ZpPhoneEditText;
import com.zaldatia.xlibrary.utils.StringUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.wynsbin.vciv.VerificationCodeInputView;

import app.dialog.AccountExitedDialog;
import app.helper.SoftKeyboardWatcher;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import app.login.DrawableRes2;
import app.login.IdRes2;
import app.login.LayoutResources;
import app.login.LoginPairCallback;
import app.login.LoginStringCallback;
import app.login.LoginStrings;
import app.login.onekey.SocialLogin;
import app.login.presenter.LoginPresenter;
import app.login.view.LoginView;

/**
 * Routed at "/login/entrance"; init adds it to LoginService as a LoginStateListener, which is how
 * onLogin and onLogout can reach it.
 */
@Route(path = "/login/entrance")
public class LoginActivity extends BaseActivityLC<LoginPresenter> implements LoginView, LoginStateListener {
    @BindView(R2.id.phone_et)
    public ZpPhoneEditText phoneEt;
    @BindView(R2.id.code_tv)
    public TextView codeTv;
    @BindView(R2.id.phone_info_tv)
    public TextView phoneInfoTv;
    @BindView(R2.id.delete_iv)
    public ImageView deleteIv;
    @BindView(R2.id.code_iv)
    public ImageView codeIV;
    @BindView(R2.id.agree)
    public CheckBox agree;
    @BindView(R2.id.v_code)
    public VerificationCodeInputView vCodeView;
    @BindView(R2.id.code_ll)
    public LinearLayout mCodeLL;
    @BindView(R2.id.phone_ll)
    public LinearLayout mPhoneLL;
    @BindView(R2.id.llSlogen)
    public LinearLayout llSlogen;
    /**
     * Filled from the intent extra by the ARouter injector; "401" opens the account dialog in
     * init, and the value is passed to the presenter's WeChat and Weibo logins.
     */
    @Autowired
    public String loginType;
    @Autowired
    public boolean fromOneKeyLogin = false;
    public final String accountExitedType = "401";
    public final String visitorType = "visitor";

    /**
     * Runs 59 s in 1 s ticks and keeps codeTv disabled throughout. The seconds shown use integer
     * division, so 58400 ms remaining reads "58s".
     */
    public final CountDownTimer codeTimer = new CountDownTimer(59000, 1000) {
        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            String second = String.valueOf((int) (millisUntilFinished / 1000));
            codeTv.setText("重新发送(" + second + "s)");
            codeTv.setEnabled(false);
            codeTv.setTextColor(Color.parseColor("#99F7F7F7"));
        }

        @Override
        public void onFinish() {
            // Restores the resend label and re-enables codeTv when the countdown ends.
            codeTv.setText(getResources().getString(LoginStrings.login_repeat));
            codeTv.setEnabled(true);
            codeTv.setTextColor(Color.parseColor("#F7F7F7"));
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_login;
    }

    /**
     * A null loginType skips the account dialog, because equals is called on the constant rather
     * than on the field.
     */
    @Override
    public void init(Bundle intent) {
        // 账号被挤退
        if (accountExitedType.equals(loginType)) {
            AccountExitedDialog dialog = new AccountExitedDialog(this);
            dialog.show();
        }
        phoneEt.setTextChangedListener(s -> updateInputState(s));
        // 手机号输入框
        phoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Each focus change cancels the running set and starts a new one. On focus, the phone and code blocks slide
            // up by the slogan's height while it fades out; they slide back when focus leaves.
            public AnimatorSet animatorSet = new AnimatorSet();
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus, the clear icon appears only if the field already holds text.
                    if (phoneEt.getText().toString().length() > 0) {
                        deleteIv.setImageResource(DrawableRes2.login_input_closed);
                    }
                    animatorSet.cancel();
                    animatorSet = new AnimatorSet();
                    // The offset is read from llSlogen's height at the moment focus changes, so it
                    // is 0 if the slogan has not been laid out yet.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(mPhoneLL, "translationY", 0, -llSlogen.getHeight())
                            .setDuration(200), ObjectAnimator.ofFloat(mCodeLL, "translationY", 0, -llSlogen.getHeight()).setDuration(200));
                    animatorSet.start();
                    //添加动画
                    AlphaAnimation disappearAnimation = new AlphaAnimation(1.0f, 0.0f);
                    disappearAnimation.setDuration(200);
                    llSlogen.startAnimation(disappearAnimation);
                    llSlogen.setVisibility(View.INVISIBLE);

                } else {
                    // Losing focus always removes the clear icon, whatever the text.
                    deleteIv.setImageBitmap(null);
                    animatorSet.cancel();
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(mPhoneLL, "translationY", -llSlogen.getHeight(), 0)
                            .setDuration(200), ObjectAnimator.ofFloat(mCodeLL, "translationY", -llSlogen.getHeight(), 0).setDuration(200));
                    animatorSet.start();
                    //添加动画
                    AlphaAnimation disappearAnimation = new AlphaAnimation(0.0f, 1.0f);
                    disappearAnimation.setDuration(200);
                    llSlogen.startAnimation(disappearAnimation);
                    llSlogen.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts disabled; only updateInputState enables it, once the number passes isMobileNO.
        codeIV.setEnabled(false);
        new SoftKeyboardWatcher(this).setListener(new SoftKeyboardWatcher.OnKeyboardChangeListener() {
            public final AnimatorSet animatorSet = new AnimatorSet();

            // If the phone field held focus, clearing it fires the focus listener above with
            // hasFocus false. The blocks then slide back and the slogan reappears as soon as the
            // keyboard opens.
            @Override
            public void onKeyboardShown(int height) {
                //当键盘弹起后焦点移走
                phoneEt.clearFocus();
            }

            @Override
            public void onKeyboardHidden(int height) {

            }
        });

        //输入验证码后登录
        vCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String input) {
                Log.d("login", "code=***");
                // Each check shows its own toast on failure. Spaces are stripped from the number,
                // so "123 4567 8901" is sent as "12345678901", together with the code as typed.
                if (isPhoneValid() && isCodeValid(input)) {
                    if (agree.isChecked()) {
                        mPresenter.loginWithPhone("1", phoneEt.getText().toString().trim().replace(" ", ""), input, "");
                    } else {
                        ToastUtils.showShort("请同意《用户协议》与《隐私政策》");
                    }
                }
            }

            @Override
            public void onInput() {

            }
        });

        // Paired with removeListener in onDestroy.
        LoginService.getInstance().addListener(this);
    }

    @Override
    public void initInjects() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // While the code block is showing, back returns to the phone block instead of leaving the
        // screen.
        if (mPhoneLL.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            mPhoneLL.setVisibility(View.VISIBLE);
            mCodeLL.setVisibility(View.GONE);
        }
    }

    /**
     * 监听焦点改变更新输入框状态
     */
    private void updateInputState(String s) {
        if (s.length() != 0) {
            deleteIv.setImageResource(DrawableRes2.login_input_closed);
        } else {
            deleteIv.setImageBitmap(null);
        }
        // The check runs on the text with surrounding whitespace and every space removed; passing
        // enables codeIV and swaps in the enabled image.
        if (StringUtils.isMobileNO(s.trim().replace(" ", ""))) {
            codeIV.setEnabled(true);
            codeIV.setImageResource(DrawableRes2.login_code_btn_enbled);
        } else {
            codeIV.setEnabled(false);
            codeIV.setImageResource(DrawableRes2.login_code_btn_unenbled);
        }
    }

    @OnClick({R2.id.code_iv, R2.id.code_tv, R2.id.weibo_iv, R2.id.delete_iv, R2.id.back, R2.id.wx_iv, R2.id.yinsi_tv, R2.id.xieyi_tv})
    public void onClick(View view) {
        int id = view.getId();
        // Both the code image and the countdown label request a code. The number is checked first,
        // then any previous code is cleared, then the agreement box is checked. Only after that
        // come loading, the request and the countdown, so a refused agreement starts no timer.
        if (id == IdRes2.code_iv || id == IdRes2.code_tv) {
            if (isPhoneValid()) {
                vCodeView.clearCode();

                if (!agree.isChecked()) {
                    ToastUtils.showShort("请同意《用户协议》与《隐私政策》");
                    return;
                }
                showLoading();
                mPresenter.requestVCode(phoneEt.getText().toString().trim().replace(" ", ""));
                //启动定时器
                codeTimer.start();
            }
        } else if (id == IdRes2.delete_iv) {
            phoneEt.setText("");
            deleteIv.setImageBitmap(null);
        } else if (id == IdRes2.back) {
            onBackPressed();
        } else if (id == IdRes2.wx_iv) {
            // Social sign-in, like the code request, is refused with a toast until the agreement
            // box is checked.
            if (!agree.isChecked()) {
                ToastUtils.showShort("请同意《用户协议》与《隐私政策》");
                return;
            }
            SocialLogin.loginWithWechat(this, true, new LoginPairCallback(this));
        } else if (id == IdRes2.weibo_iv) {
            if (!agree.isChecked()) {
                ToastUtils.showShort("请同意《用户协议》与《隐私政策》");
                return;
            }
            SocialLogin.loginWithWeibo(this, true, new LoginStringCallback(this));
        } else if (id == IdRes2.xieyi_tv) {
            // Both document links open the same "/lightchain/webUrl" route and differ only in the
            // "id" extra: "2" here and "1" for yinsi_tv.
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "2").navigation();
        } else if (id == IdRes2.yinsi_tv) {
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "1").navigation();
        }
    }

    /**
     * 校验手机是否合法
     */
    public boolean isPhoneValid() {
        // Only the length is checked, after stripping spaces. "123 4567 890" becomes 10 characters
        // and fails, while any 11 or more pass.
        String phone = phoneEt.getText().toString().trim().replace(" ", "");
        if (phone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Accepts exactly six characters. Empty and short inputs get the same toast and longer ones a
     * different one, so "12345" fails with the first.
     */
    public boolean isCodeValid(String input) {
        if (input.length() == 0) {
            ToastUtils.showShort("输入验证码");
            return false;
        }
        if (input.length() > 6) {
            ToastUtils.showShort("验证码错误");
            return false;
        }
        if (input.length() < 6) {
            ToastUtils.showShort("输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from touching codeTv after the screen is gone; the
        // LoginService listener is removed after super.onDestroy.
        codeTimer.cancel();
        hideLoading();
        super.onDestroy();
        LoginService.getInstance().removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any loading indicator left by a pending code request when the screen leaves the
        // foreground.
        hideLoading();
    }

    @SuppressLint("SetTextI18n")
    public final void showCodeInput() {
        // Shows the number as typed, spaces included.
        phoneInfoTv.setText("已发送验证码至  " + phoneEt.getText().toString());
        mCodeLL.setVisibility(View.VISIBLE);
        //使其输入框获取焦点弹出键盘
        vCodeView.getEtFocus();
        // Hiding the phone block is what makes onBackPressed return to it instead of finishing.
        mPhoneLL.setVisibility(View.GONE);
    }

    @Override
    public void onVCodeSent() {
        // LoginView callback once a code is sent: it clears the loading shown by the request and
        // switches to the code step.
        hideLoading();
        showCodeInput();
    }

    /**
     * Transparent status and navigation bars, with dark status-bar icons over a full-screen
     * layout.
     */
    @Override
    public void setBarColor() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .reset()
                .transparentBar()
                .statusBarDarkFont(true)
                .navigationBarAlpha(0.0f)
                .fullScreen(true)
                .init();
    }

    /**
     * Forwards loginType, both ids and true to the presenter, and always returns null.
     */
    private Void loginWithWechat(String openId, String unionId) {
        mPresenter.loginWithWechat(loginType, openId, unionId, true);
        return null;
    }


    /**
     * 微博登录
     */
    private Void loginWithWeibo(String accessToken) {
        mPresenter.loginWithWeibo(loginType, accessToken, true);
        return null;
    }

    /**
     * Public entry for WeChat authorization results; forwards to the private login method and
     * returns null.
     */
    public Void onWechatAuth(String openId, String unionId) {
        loginWithWechat(openId, unionId);
        return null;
    }

    /**
     * Same as above for Weibo, forwarding the access token.
     */
    public Void onWeiboAuth(String accessToken) {
        loginWithWeibo(accessToken);
        return null;
    }

    @Override
    public void onLogout() {

    }

    /**
     * 关闭键盘后结束页面
     */
    @Override
    public void onLogin() {
        // Focus on the code field is cleared and the keyboard hidden before finishing; without an
        // InputMethodManager the screen still finishes.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            vCodeView.clearFocus();
            imm.hideSoftInputFromWindow(vCodeView.getWindowToken(), 0);
        }
        finish();
    }
}
