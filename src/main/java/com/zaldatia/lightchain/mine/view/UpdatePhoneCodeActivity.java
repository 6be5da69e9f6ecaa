/*
 * Second screen of changing the account phone. On opening it asks the ChangePhonePresenter for a
 * code for the "phone" intent extra, then lets the user type the code and submit it with a toolbar
 * "完成" button. A 59-second CountDownTimer drives the resend label codeTv; it is started in init
 * and by each tap on codeTv, and cancelled in onDestroy. The activity serves as the presenter's
 * ChangePhoneView and closes itself when onChangePhoneSuccess is called back.
 */
package com.zaldatia.lightchain.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import lib.base.utils.DensityUtils;
import app.client.modules.mine.R2;
import app.mine.account.presenter.ChangePhonePresenter;
import app.mine.account.view.ChangePhoneView;
import app.resources.ColorRes2;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.client.modules.mine.StringRes2;

/**
 * 更改手机号码 输入验证码
 */
public class UpdatePhoneCodeActivity extends BaseActivityLC<ChangePhonePresenter> implements ChangePhoneView {
    @BindView(R2.id.code_et)
    public EditText codeEt;
    @BindView(R2.id.code_tv)
    public TextView codeTv;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_update_phone_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The first code request and the countdown start together on entry, so the resend label is
        // locked from the moment the screen appears.
        mPresenter.takeVcode(getIntent().getStringExtra("phone"));
        sendCodeTimer.start();

        // The toolbar button is built in code rather than inflated, and it starts greyed and
        // disabled until the code field holds a non-space character.
        TextView doneTv = new TextView(this);
        doneTv.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(70), DensityUtils.dp2px(32)));
        doneTv.setText("完成");
        doneTv.setGravity(Gravity.CENTER);
        doneTv.setBackground(getDrawable(DrawableIds.bg_f7f7f7_5));
        doneTv.setTextColor(Color.parseColor("#B5B5B5"));
        doneTv.setEnabled(false);
        doneTv.setTextSize(14);
        mToolbar.addRightView(doneTv);
        // Submission reads the same "phone" extra used for the code request, so both calls target
        // the same number; the code is sent exactly as typed.
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int id) {
                mPresenter.changePhone(getIntent().getStringExtra("phone"), codeEt.getText().toString());
            }
        });

        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are removed only to decide the button state: a field holding "  " counts
                // as empty and keeps the button disabled, while " 12" enables it.
                StringBuffer sb = new StringBuffer(editable.toString().replace(" ", ""));
                if (sb.length() != 0) {
                    doneTv.setBackground(getDrawable(DrawableIds.bg_282828_5));
                    doneTv.setTextColor(getResources().getColor(ColorRes2.base_white));
                    doneTv.setEnabled(true);
                } else {
                    doneTv.setBackground(getDrawable(DrawableIds.bg_f7f7f7_5));
                    doneTv.setTextColor(Color.parseColor("#B5B5B5"));
                    doneTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initInjects() {
        mPresenter = new ChangePhonePresenter(this);
    }

    @OnClick(R2.id.code_tv)
    public void onClick() {
        mPresenter.takeVcode(getIntent().getStringExtra("phone"));
        sendCodeTimer.start();
    }

    /**
     * Runs for 59000 ms with a 1000 ms interval; each tick floors the remaining milliseconds to
     * whole seconds, so 42350 ms shows "42秒后重发". The label stays disabled until onFinish restores
     * the resend text and enables it again.
     */
    public CountDownTimer sendCodeTimer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String time = (int) (millisUntilFinished / 1000) + "";
            codeTv.setText(time + "秒后重发");
            codeTv.setEnabled(false);
            codeTv.setTextColor(Color.parseColor("#B5B5B5"));
        }

        @Override
        public void onFinish() {
            codeTv.setText(getResources().getString(StringRes2.login_repeat));
            codeTv.setEnabled(true);
            codeTv.setTextColor(Color.parseColor("#404040"));
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks from reaching codeTv after the screen is gone.
        sendCodeTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void takeVcodeSuccess() {

    }

    @Override
    public void onChangePhoneSuccess() {
        finish();
    }
}
