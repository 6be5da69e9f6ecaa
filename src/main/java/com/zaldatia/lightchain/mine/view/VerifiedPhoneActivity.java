/*
 * Second step of binding a bank card. It receives the CustomerBankCardDTO that VerifiedActivity
 * built, shows the phone from it masked, and lets the user request a code and submit it. The
 * toolbar "提交" button puts the entered code into the DTO and calls
 * VerPersonPresenter.bankCardBind; bankCardBindSuccess stops the 60-second resend timer, shows a
 * toast and finishes. The timer starts only when tvSendCode is tapped, and onClick also serves
 * tvTips, which opens a VerDialog for the same phone.
 */
package com.zaldatia.lightchain.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.model.bank.CustomerBankCardDTO;
import com.zaldatia.lightchain.base.model.bank.IVerPerson;
import com.zaldatia.lightchain.base.model.bank.VerPersonPresenter;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.view.dialog.VerDialog;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.client.modules.mine.R2;
import app.resources.ColorRes2;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.client.modules.mine.StringRes2;

/**
 * 验证手机号码，需要调用发送验证码的接口
 */
public class VerifiedPhoneActivity extends BaseActivityLC<VerPersonPresenter> implements IVerPerson {


    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tvVerPhone)
    public TextView tvVerPhone;
    @BindView(R2.id.tvVer1)
    public TextView tvVer1;
    @BindView(R2.id.etVer)
    public EditText etVer;
    @BindView(R2.id.tvSendCode)
    public TextView tvSendCode;
    @BindView(R2.id.tvTips)
    public TextView tvTips;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_verified_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras must hold the DTO under "CustomerBankCardDTO"; VerifiedActivity has already
        // removed the spaces from its phone.
        CustomerBankCardDTO bankCardDto = (CustomerBankCardDTO) getIntent().getExtras().getSerializable("CustomerBankCardDTO");
        // The mask keeps characters 0-2 and 7-10, so "12345678901" shows as "123****8901"; this
        // needs a phone of at least 11 characters.
        String mblPhone = bankCardDto.getPhoneNum().substring(0, 3) + "****" + bankCardDto.getPhoneNum().substring(7, 11);
        phoneNum = bankCardDto.getPhoneNum();
        this.bankCardDto = bankCardDto;

        tvVerPhone.setText(mblPhone);


        toolbar.setBackgroundResource(ColorRes2.bind_bank_bg);
        toolbar.setTitle("验证手机");
        View rightView = View.inflate(this, LayoutIds.toolbar_right_view, null);
        TextView rightButton = rightView.findViewById(IdRes2.tvRightView);
        rightButton.setText("提交");
        rightButton.setEnabled(true);
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int id) {
                // Only an empty field is refused. Any non-empty text is stored as the code, and
                // the whole DTO, card and personal data included, goes to bankCardBind.
                if (etVer.getText().toString().length() > 0) {
                    bankCardDto.setSmsCode(etVer.getText().toString());
                    mPresenter.bankCardBind(bankCardDto);
                } else {
                    ToastUtils.showShort("请填写验证码");
                }
            }
        });
        toolbar.addRightView(rightView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops the timer from writing to tvSendCode after the screen is gone.
        sendCodeTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initInjects() {
        mPresenter = new VerPersonPresenter(this);
    }

    @Override
    public void bankCardBindSuccess() {
        sendCodeTimer.cancel();
        ToastUtils.showShort("绑定成功");
        finish();
    }

    @Override
    public void verifyBankSuccess() {

    }

    @Override
    public void takeVcodeSuccess() {

    }

    public CustomerBankCardDTO bankCardDto;
    public String phoneNum;
    /**
     * Runs for 60000 ms, ticking every 1000 ms; each tick floors the remaining time to whole
     * seconds, so 42350 ms shows "42秒后重发". The label stays disabled until onFinish restores the
     * resend text.
     */
    public CountDownTimer sendCodeTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String time = (int) (millisUntilFinished / 1000) + "";
            tvSendCode.setText(time + "秒后重发");
            tvSendCode.setEnabled(false);
            tvSendCode.setTextColor(Color.parseColor("#B5B5B5"));
        }

        @Override
        public void onFinish() {
            tvSendCode.setText(getResources().getString(StringRes2.login_repeat));
            tvSendCode.setEnabled(true);
            tvSendCode.setTextColor(Color.parseColor("#404040"));
        }
    };

    @OnClick({R2.id.tvSendCode,R2.id.tvTips})
    public void onClick(View view) {
        int i = view.getId();
        // Views are told apart by id because one method serves both bound views.
        if (i == IdRes2.tvSendCode) {
            mPresenter.takeVcode(phoneNum);
            sendCodeTimer.start();

        } else if (i == IdRes2.tvTips) {
            VerDialog verDialog = new VerDialog(this);
            verDialog.setPhoneTip(phoneNum);
            verDialog.show();

        }
    }
}
