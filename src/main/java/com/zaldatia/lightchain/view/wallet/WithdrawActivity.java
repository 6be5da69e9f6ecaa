/*
 * Lets the user request a withdrawal to a bound bank card. init reads the card model and available
 * amount from the Intent extras and shows them. A click on tvWithdraw checks the typed amount and
 * passes a WithdrawBean to the presenter. The presenter reports success through withdrawSuccess,
 * which shows a toast and closes the screen.
 */
package com.zaldatia.lightchain.view.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.mine.model.WithdrawBean;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.prestener.wallet.WithdrawPresenter;
import com.zaldatia.lightchain.prestener.wallet.joggle.IWithdraw;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements IWithdraw {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvBankInfo)
    TextView tvBankInfo;
    @BindView(R.id.tvCanWithdraw)
    TextView tvCanWithdraw;
    @BindView(R.id.etWithdraw)
    EditText etWithdraw;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;

    private CustomerBankCardModel customerBankCardModel;
    private String canWithdraw;
    private WithdrawBean withdrawBean;

    @Override
    public void initInjects() {
        mPresenter = new WithdrawPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The launching screen sets both extras under these keys.
        customerBankCardModel = (CustomerBankCardModel) bundle.getSerializable("CustomerBankCardModel");
        canWithdraw = getIntent().getStringExtra("canWithdraw");
        tvCanWithdraw.setText("提现金额（可提现金额￥" + canWithdraw + "）");
        // Cards longer than four digits show only the last four; for example, "6222020012345678"
        // shows "5678". Shorter numbers are shown whole.
        if (customerBankCardModel.getBankCardNumber().length() > 4) {
            tvBankInfo.setText(customerBankCardModel.getBankAddress() + "（" + customerBankCardModel.getBankCardNumber().substring(customerBankCardModel.getBankCardNumber().length() - 4) + "）");
        } else {
            tvBankInfo.setText(customerBankCardModel.getBankAddress() + "（" + customerBankCardModel.getBankCardNumber() + "）");
        }

    }

    @Override
    public void withdrawSuccess() {
        ToastUtils.showShort("已成功提交，请留意账户信息");
        finish();
    }

    @OnClick(R.id.tvWithdraw)
    public void onViewClicked() {
        // Empty input shows a prompt. Non-numeric input or a missing available amount is caught
        // below, because parseDouble throws NumberFormatException or NullPointerException.
        if (!TextUtils.isEmpty(etWithdraw.getText().toString())) {
            double amount;
            double available;
            try {
                amount = Double.parseDouble(etWithdraw.getText().toString());
                available = Double.parseDouble(canWithdraw);
            } catch (NumberFormatException | NullPointerException e) {
                ToastUtils.showShort("请输入正确的提现金额");
                return;
            }
            // The cap is tested before the 100 minimum. With 250 available, 300 is rejected as too
            // high, 80 as too small, and 150 is sent. With 50 available, 80 fails the cap first.
            if (amount > available) {
                ToastUtils.showShort("输入金额超过可提现金额");
            } else if (amount < 100) {
                ToastUtils.showShort("单笔提现金额不可小于100元");
            } else {
                // The raw text, not the parsed double, goes into the request, so "150.50" is sent
                // exactly as typed.
                mPresenter.sendWithDrawDto(setWithdrawBean(etWithdraw.getText().toString()));
            }
        } else {
            ToastUtils.showShort("请输入提现金额");
        }
    }

    private WithdrawBean setWithdrawBean(String price) {
        withdrawBean = new WithdrawBean();
        withdrawBean.setApplyAmount(price);
        return withdrawBean;
    }
}
