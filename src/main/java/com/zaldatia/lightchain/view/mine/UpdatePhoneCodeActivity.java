/*
 * Screen for entering a verification code sent to the phone number in the "phone" extra, then
 * submitting the phone change. init asks the presenter for a code and starts a countdown that
 * keeps the resend label disabled until it finishes. Tapping the label afterwards requests another
 * code and restarts the countdown. A toolbar "完成" button is enabled only while the code field
 * holds something other than spaces, and clicking it passes the phone number and the typed code to
 * the presenter. changeSuccess closes the screen, and onDestroy cancels the timer.
 */
package com.zaldatia.lightchain.view.mine;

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

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.prestener.UpdatePhoneCodePrestener;
import com.zaldatia.lightchain.prestener.joggle.IUpdatePhoneCode;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.BaseToolbar;

public class UpdatePhoneCodeActivity extends BaseActivity<UpdatePhoneCodePrestener> implements IUpdatePhoneCode {

    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_tv)
    TextView codeTv;

    /**
     * Counts down 59000 ms in 1000 ms steps. It is started in init and again on each tap of
     * codeTv, and onTick disables that tap while the countdown runs.
     */
    private CountDownTimer codeTimer = new CountDownTimer(59000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 30500 ms remaining shows 30.
            String second = String.valueOf((int) (millisUntilFinished / 1000));
            codeTv.setText(second + "秒后重发");
            // Disabled on every tick so codeTv cannot be clicked mid-count, which would request
            // another code and restart the timer.
            codeTv.setEnabled(false);
            codeTv.setTextColor(Color.parseColor("#B5B5B5"));
        }

        @Override
        public void onFinish() {
            // When time runs out, the label shows the R.string.login_repeat text and becomes
            // clickable again.
            codeTv.setText(getResources().getString(R.string.login_repeat));
            codeTv.setEnabled(true);
            codeTv.setTextColor(Color.parseColor("#404040"));
        }
    };


    @Override
    public void init(Bundle savedInstanceState) {
        // The phone number comes only from the launching intent's "phone" extra. It is read again
        // at each use rather than stored in a field.
        mPresenter.takeVcode(getIntent().getStringExtra("phone"));
        codeTimer.start();

        TextView rightTv = new TextView(this);
        // 70 by 32 dp, converted to pixels so the size matches across screen densities.
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(SmartUtil.dp2px(70f), SmartUtil.dp2px(32f));
        rightTv.setLayoutParams(linearLayout);
        rightTv.setText("完成");
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setBackground(getDrawable(R.drawable.bg_f7f7f7_5));
        rightTv.setTextColor(Color.parseColor("#B5B5B5"));
        // Starts disabled because the code field is empty when the screen opens.
        rightTv.setEnabled(false);
        rightTv.setTextSize(14f);
        mToolbar.addRightView(rightTv);
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // Sends the field text as typed, including any spaces. Spaces are ignored only for
                // the enablement check below.
                mPresenter.changePhone(getIntent().getStringExtra("phone"),codeEt.getText().toString());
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
            public void afterTextChanged(Editable s) {
                // Spaces are removed only for the emptiness test, so input made of spaces alone
                // leaves the button disabled.
                StringBuffer sBuffer = new StringBuffer(s.toString().replace(" ", ""));
                String str = sBuffer.toString();
                if (str.length() != 0) {
                    rightTv.setBackground(getDrawable(R.drawable.bg_282828_5));
                    rightTv.setTextColor(getResources().getColor(R.color.white));
                    rightTv.setEnabled(true);
                } else {
                    rightTv.setBackground(getDrawable(R.drawable.bg_f7f7f7_5));
                    rightTv.setTextColor(Color.parseColor("#B5B5B5"));
                    rightTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_code;
    }

    @Override
    public void initInjects() {
        mPresenter = new UpdatePhoneCodePrestener(this);
    }

    /**
     * Nothing to do on success, because the countdown starts when the request is sent, not when it
     * succeeds.
     */
    @Override
    public void takeVcodeSuccess() {

    }

    @Override
    public void changeSuccess() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Cancelled so pending ticks stop updating codeTv once the activity is being destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.code_tv)
    public void onClick() {
        mPresenter.takeVcode(getIntent().getStringExtra("phone"));
        codeTimer.start();
    }
}
