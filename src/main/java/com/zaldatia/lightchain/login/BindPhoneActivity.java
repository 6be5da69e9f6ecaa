/*
 * Screen for binding a phone number with a verification code, reached through the router path
 * below. On the phone panel a request for a code starts a 59-second countdown, and the presenter's
 * onVCodeSent switches to the code panel. A complete code is then sent with the phone to
 * loginWithPhone. The activity listens to LoginService and closes on onLogin, and it also closes
 * when EventBus posts the string "10001". Back first returns from the code panel to the phone
 * panel.
 */
package com.zaldatia.lightchain.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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

import app.helper.SoftKeyboardWatcher;
import app.helper.UserInfoCache;
import app.login.DrawableRes2;
import app.login.IdRes2;
import app.login.LayoutResources;
import app.login.LoginStrings;
import app.login.presenter.LoginPresenter;
import app.login.view.LoginView;

import com.zaldatia.lightchain.base.service.LoginStateListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/bindphone")
public class BindPhoneActivity extends BaseActivityLC<LoginPresenter> implements LoginView, LoginStateListener {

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

    @Autowired
    public String loginType;

    @Autowired
    public boolean fromOneKeyBind = false;

    /**
     * Runs 59 s with 1 s ticks. While it runs, the resend label is disabled and dimmed; onFinish
     * enables it again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long l) {
            // Whole seconds left, rounded down: a tick with 58,960 ms left shows 重新发送(58s).
            int s = (int) (l / 1000);
            codeTv.setText("重新发送(" + s + "s)");
            codeTv.setEnabled(false);
            // Same color as in onFinish but with alpha 0x99, so the disabled label looks faded.
            codeTv.setTextColor(Color.parseColor("#99F7F7F7"));
        }

        @Override
        public void onFinish() {
            codeTv.setText(getResources().getString(LoginStrings.login_repeat));
            codeTv.setEnabled(true);
            codeTv.setTextColor(Color.parseColor("#F7F7F7"));
        }
    };

    /**
     * Called on each text change. The clear icon shows only for non-empty text, and the code
     * button is enabled only when the text, trimmed and with its spaces removed, passes
     * StringUtils.isMobileNO.
     */
    private void updatePhoneInput(String mobile) {
        if (mobile.length() != 0) {
            deleteIv.setImageResource(DrawableRes2.login_input_closed);
        } else {
            deleteIv.setImageBitmap(null);
        }
        if (StringUtils.isMobileNO(mobile.trim().replace(" ", ""))) {
            codeIV.setEnabled(true);
            codeIV.setImageResource(DrawableRes2.login_code_btn_enbled);

        } else {
            codeIV.setEnabled(false);
            codeIV.setImageResource(DrawableRes2.login_code_btn_unenbled);
        }
    }

    /**
     * The clear icon follows focus: it shows on gaining focus if there is text and goes away on
     * losing focus.
     */
    private void onPhoneFocusChanged(View focused, boolean hasFocus) {
        if (hasFocus) {
            String s = phoneEt.getText().toString();
            if (s.length() > 0) {
                deleteIv.setImageResource(DrawableRes2.login_input_closed);
            }
        } else {
            deleteIv.setImageBitmap(null);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_bind_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        phoneEt.setTextChangedListener(this::updatePhoneInput);
        phoneEt.setOnFocusChangeListener(this::onPhoneFocusChanged);
        // When the keyboard shows, both panels slide down from the slogan's height above to their
        // rest position and the slogan appears. When it hides, they slide up by that height and
        // the slogan turns INVISIBLE, which keeps its layout space.
        new SoftKeyboardWatcher(this).setListener(new SoftKeyboardWatcher.OnKeyboardChangeListener() {

            private AnimatorSet animatorSet = new AnimatorSet();

            @Override
            public void onKeyboardShown(int height) {
                // Cancelling the previous set first keeps an earlier slide from fighting the new
                // one when the keyboard toggles quickly.
                animatorSet.cancel();
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(mPhoneLL, "translationY", -llSlogen.getHeight(), 0).setDuration(100),
                        ObjectAnimator.ofFloat(mCodeLL, "translationY", -llSlogen.getHeight(), 0).setDuration(100)
                );
                animatorSet.start();
                llSlogen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                animatorSet.cancel();
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(mPhoneLL, "translationY", 0, -llSlogen.getHeight()).setDuration(100),
                        ObjectAnimator.ofFloat(mCodeLL, "translationY", 0, -llSlogen.getHeight()).setDuration(100)
                );
                animatorSet.start();
                llSlogen.setVisibility(View.INVISIBLE);
            }
        });
        vCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String content) {
                //验证是否符合规则，符合连接服务器请求，不符合提示错误

                if (!isValidPhone() || !isValidCode(content)) {
                    return;
                }
                // The phone goes out trimmed and without spaces, the same form used when
                // requesting the code.
                mPresenter.loginWithPhone("2",phoneEt.getText().toString().trim().replace(" ", ""),content, UserInfoCache.cachedUserId);
            }
        });

        // Paired with removeListener in onDestroy.
        LoginService.getInstance().addListener(this);
    }

    @Override
    public void initInjects() {
        mPresenter = new LoginPresenter(this);
        isRegisterEventBus = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(String event) {
        // Any other string posted on the bus is ignored.
        if ("10001".equals(event)) {
            finish();
        }
    }

    @Override
    public void onVCodeSent() {
        showCodeInput();
    }

    public final void showCodeInput() {
        // The field's raw text, spaces included, is what is shown.
        String phone = phoneEt.getText().toString();
        phoneInfoTv.setText("已发送验证码至" + "  " + phone);
        mCodeLL.setVisibility(View.VISIBLE);
        mPhoneLL.setVisibility(View.GONE);
        vCodeView.getEtFocus();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only from the phone panel. From the code panel it switches back
        // to the phone panel instead.
        if (mPhoneLL.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            mPhoneLL.setVisibility(View.VISIBLE);
            mCodeLL.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.code_iv, R2.id.code_tv, R2.id.delete_iv, R2.id.back, R2.id.xieyi_tv, R2.id.yinsi_tv})
    public void onClick(View view) {
        if (view.getId() == IdRes2.code_iv || view.getId() == IdRes2.code_tv) {
            if (isValidPhone()) {
                // The code field is cleared so the new code starts from empty.
                vCodeView.clearCode();
                mPresenter.requestVCode(phoneEt.getText().toString().trim().replace(" ", ""));
                // The countdown starts when the request is made, not when onVCodeSent arrives.
                countDownTimer.start();
            }
        } else if (view.getId() == IdRes2.delete_iv) {
            phoneEt.setText("");
        } else if (view.getId() == IdRes2.back) {
            onBackPressed();
        } else if (view.getId() == IdRes2.xieyi_tv) {
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "2").navigation();
        } else if (view.getId() == IdRes2.yinsi_tv) {
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "1").navigation();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so no tick touches the views after destruction.
        countDownTimer.cancel();
        super.onDestroy();
        LoginService.getInstance().removeListener(this);
    }

    /**
     * Only a length of exactly 6 passes. "12345" gets 输入验证码, "1234567" gets 验证码错误, and the
     * characters themselves are not checked here.
     */
    public boolean isValidCode(String string) {
        if (string.length() == 0) {
            ToastUtils.showShort("输入验证码");
            return false;
        } else if (string.length() > 6) {
            ToastUtils.showShort("验证码错误");
            return false;
        } else if (string.length() < 6) {
            ToastUtils.showShort("输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onLogin() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input service is missing, the activity finishes without clearing focus.
        if (imm != null) {
            vCodeView.clearFocus();
            imm.hideSoftInputFromWindow(vCodeView.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void onLogout() {

    }

   /**
    * Only emptiness is checked, after trimming and removing spaces, so "  " fails with a toast.
    */
   public boolean isValidPhone() {
        String phone = phoneEt.getText().toString().trim().replace(" ", "");
        if (phone.length() == 0) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        return true;
    }

    @Override
    public void setBarColor() {
        ImmersionBar.with(BindPhoneActivity.this).reset().transparentBar()
                .statusBarDarkFont(true)
                .navigationBarColor("#000000")
                .fullScreen(true)
                .init();
    }
}
