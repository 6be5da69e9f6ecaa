/*
 * Runs the phone-binding step of login: it takes a LoginModel passed in as JSON, lets the user
 * enter a phone number, verification code and invitation code, and sends the completed model to
 * BindingPhonePrestener. Pressing the code button validates the number and asks the presenter to
 * check it. Only when httpCheckPhoneSuccess comes back is a code requested and the 59-second
 * resend countdown started. A successful login stores the token, then opens either
 * BindingCodeActivity or MainActivity depending on the first-login flag, and closes this screen.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Context;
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

import com.google.gson.Gson;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.lightchain.prestener.BindingPhonePrestener;
import com.zaldatia.lightchain.prestener.joggle.IBindingPhone;
import com.zaldatia.lightchain.utils.TextUtil;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.lightchain.widget.dialog.ConfirmDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

public class BindingPhoneActivity extends BaseActivity<BindingPhonePrestener> implements IBindingPhone {


    /**
     * These fields are assigned by BindingPhoneActivity_ViewBinding, which throws if any of these
     * ids is missing from the layout, so they must stay non-private and match the layout.
     */
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.invitationCode_et)
    EditText invitationCode;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.repeat_tv)
    TextView repeatTV;
    @BindView(R.id.delete_iv)
    ImageView deleteIv;
    /**
     * Replaced in init by the model decoded from the "DATA" extra, then filled with phone,
     * invitation code and code just before login.
     */
    LoginModel loginModel = new LoginModel();

    /**
     * The model travels as JSON under the "DATA" key, and init reads that same key back, so both
     * sides must keep the key in step.
     */
    public static void goActivity(Context context, LoginModel model) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("DATA", new Gson().toJson(model));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initInjects() {
        mPresenter = new BindingPhonePrestener(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Gson rebuilds the caller's LoginModel, keeping whatever it already holds, such as
        // third-party profile fields set in LoginActivity.
        loginModel = new Gson().fromJson(getIntent().getStringExtra("DATA"), LoginModel.class);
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
                // The delete icon shows only while the field has text; clearing it removes the
                // image so the tap target looks empty.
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

                // setText fires this watcher again, but the second pass finds the text already
                // formatted and stops, which prevents endless recursion; the cursor is then moved
                // to the end.
                if (!phoneEt.getText().toString().equals(stringBuffer.toString())) {
                    phoneEt.setText(stringBuffer.toString());
                    phoneEt.setSelection(stringBuffer.toString().length());
                }
            }
        });
    }

    @OnClick({R.id.login_btn, R.id.code_tv, R.id.repeat_tv, R.id.delete_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Both checks must pass before the model is filled; the phone is sent without the
                // display spaces.
                if (checkPhone() && checkCode()) {//验证
                    loginModel.setPhone(phoneEt.getText().toString().trim().replace(" ", ""));
                    loginModel.setInvitationCode(invitationCode.getText().toString());
                    loginModel.setVcode(codeEt.getText().toString());
                    mPresenter.loginPhone(loginModel);
                }
                break;
            case R.id.code_tv:
                // Only the presenter's phone check runs here; the code request and countdown wait
                // for httpCheckPhoneSuccess.
                if (checkPhone()) {//验证
                    mPresenter.checkPhone(phoneEt.getText().toString().trim().replace(" ", ""));
                }
                break;
            case R.id.repeat_tv:
                new ConfirmDialog(this, "收不到验证码", "1.请检查是否输入正确的手机号码\n2.检查手机是否停机\n3.请使用其他账号", true).show();
                break;
            case R.id.delete_iv:
                phoneEt.setText("");
                break;
        }
    }

    public boolean checkPhone() {
        // Removing the formatter's spaces means "138 1234 5678" is validated as "13812345678".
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

    @Override
    public void loginSucces(LoginModel.Response response) {
        SPUtils.getInstance().put("TOKEN", response.getToken());
        UserUtils.login(response);
        // Chooses the next screen from the server's first-login flag; finish removes this screen
        // so Back does not return to it.
        if (response.isFirstLogin()) {//第一次登录
            startActivity(new Intent(this, BindingCodeActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Called back after the phone check succeeds, so a code is only requested for a number that
     * passed the server check.
     */
    @Override
    public void httpCheckPhoneSuccess() {
        //发送验证码
        mPresenter.takeVcode(phoneEt.getText().toString().trim().replace(" ", ""));
        codeTimer.start();
    }

    /**
     * Runs 59 seconds in 1-second ticks; with 30500 ms left the button reads "30秒后重发" and stays
     * disabled until onFinish re-enables it.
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
            // The "can't receive code" link appears only if the countdown ends while the code
            // field is still empty.
            if (codeEt.getText().length() == 0) {
                repeatTV.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling first stops any pending tick from updating views after the activity is
        // destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }
}
