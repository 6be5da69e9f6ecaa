/*
 * Lets the user withdraw part of their available income to the bound bank card. init reads the
 * card model and the available amount from the launching intent and shows them. The submit button
 * checks the typed amount against that figure and against a minimum, then hands a WithdrawBean to
 * the presenter. The presenter's success callback closes the screen.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.model.WithdrawBean;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.LayoutIds;
import app.common.module.mine.R2;
import app.mine.income.presenter.WithdrawPresenter;
import app.mine.ui.account.presenter.income.view.WithdrawView;

public class WithdrawActivity extends BaseActivityLC<WithdrawPresenter> implements WithdrawView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tvBankInfo)
    public TextView tvBankInfo;
    @BindView(R2.id.tvCanWithdraw)
    public TextView tvCanWithdraw;
    @BindView(R2.id.etWithdraw)
    public EditText etWithdraw;
    @BindView(R2.id.tvWithdraw)
    public TextView tvWithdraw;

    public String canWithdraw;
    public WithdrawBean withdrawBean;
    public CustomerBankCardModel bankCard;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_withdraw;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both extras are expected from the income screen. The card must be present, since its
        // number is read right below.
        bankCard = (CustomerBankCardModel) getIntent().getExtras().getSerializable("CustomerBankCardModel");
        canWithdraw = getIntent().getStringExtra("canWithdraw");
        tvCanWithdraw.setText("提现金额（可提现金额¥" + canWithdraw + "）");
        // Numbers longer than four characters are cut to their last four, so 12345678 shows as
        // 5678. Shorter numbers are shown whole.
        if (bankCard.getBankCardNumber().length() > 4) {
            tvBankInfo.setText(bankCard.getBankName() + "（" + bankCard.getBankCardNumber().substring(bankCard.getBankCardNumber().length() - 4) + "）");
        } else {
            tvBankInfo.setText(bankCard.getBankName() + "（" + bankCard.getBankCardNumber() + "）");
        }

    }

    @Override
    public void initInjects() {
        mPresenter = new WithdrawPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Also stores the bean in withdrawBean. The amount is passed on as the raw typed text, not as
     * the parsed number.
     */
    public final WithdrawBean buildWithdrawBean(String inputWithdraw) {
        withdrawBean = new WithdrawBean();
        withdrawBean.setApplyAmount(inputWithdraw);
        return withdrawBean;
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("已成功提交，请留意账户信息");
        finish();
    }

    @OnClick(R2.id.tvWithdraw)
    public void onViewClicked() {
        // Worked case with canWithdraw 350: an input of 500 is over the limit, 80 is under the 100
        // minimum, and 120 is submitted. Text that does not parse, such as abc, lands in the catch
        // and gets the same toast as empty input.
        if (!TextUtils.isEmpty(etWithdraw.getText().toString())) {
            try {
            if (Double.parseDouble(etWithdraw.getText().toString() )> Double.parseDouble(canWithdraw)){
                ToastUtils.showShort("输入金额超过可提现金额");
           }else if (Double.parseDouble(etWithdraw.getText().toString() )< 100){
                ToastUtils.showShort("单笔提现金额不可小于100元");
           }else{
                mPresenter.submitWithdraw(buildWithdrawBean(etWithdraw.getText().toString()));
            }
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入提现金额");
            }
        } else {
            ToastUtils.showShort("请输入提现金额");
        }
    }
}
