/*
 * Screen for binding a bank card or, when opened with isBind true, viewing and unbinding an
 * existing one. init reads the mode and the holder's real name from the Intent and fills the form.
 * In view mode the card data comes from a serialized CustomerBankCardModel extra. The single
 * action button either opens a bottom confirmation dialog whose confirm button asks the presenter
 * to unbind, or validates the form and hands a freshly built DTO to the presenter. The presenter
 * reports success through sendBindDtoSuccess or sendUnbindDtoSuccess, and each of these closes the
 * screen.
 */
package com.zaldatia.lightchain.view.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.bank.CustomerBankCardDTO;
import com.zaldatia.lightchain.dialog.BottomDialog;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.prestener.wallet.BindBankCardPresenter;
import com.zaldatia.lightchain.prestener.wallet.joggle.IBindBank;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends BaseActivity<BindBankCardPresenter> implements IBindBank {
    @BindView(R.id.etBingBankNum)
    EditText etBingBankNum;
    @BindView(R.id.etBingBankAddress)
    EditText etBingBankAddress;
    /**
     * A TextView, not an input. It shows the real name passed in, and setData reuses its text as
     * both bank name and customer name.
     */
    @BindView(R.id.etBingBankName)
    TextView etBingBankName;
    @BindView(R.id.etBingBankPhone)
    EditText etBingBankPhone;
    @BindView(R.id.tvBindBank)
    TextView tvBindBank;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private CustomerBankCardModel customerBankCardModel;

    private CustomerBankCardDTO customerBankCardDTO;

    /**
     * Picks the mode for both init and the action button; it is false when the extra is absent.
     */
    private boolean isBind;

    private String realName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        isBind = getIntent().getBooleanExtra("isBind", false);
        realName = getIntent().getStringExtra("realName");
        if (isBind) {
            toolbar.setTitle("查看银行卡");
            // When isBind is true, both getExtras() and this card extra must be present, since the
            // fields below read from the model directly.
            customerBankCardModel = (CustomerBankCardModel) getIntent().getExtras().getSerializable("CustomerBankCardModel");
            tvBindBank.setText("解绑银行卡");
            etBingBankNum.setText(customerBankCardModel.getBankCardNumber());
            etBingBankAddress.setText(customerBankCardModel.getBankAddress());
            etBingBankName.setText(realName);
            etBingBankPhone.setText(customerBankCardModel.getBankPhone());
        } else {
            toolbar.setTitle("绑定银行卡");
            // For a new binding only the holder name is prefilled; the other fields start empty.
            etBingBankName.setText(realName);
        }
    }

    @Override
    public void initInjects() {
        mPresenter = new BindBankCardPresenter(this);
    }


    @Override
    public void sendBindDtoSuccess() {
        finish();
        ToastUtils.showShort("绑定成功");
    }


    @Override
    public void sendUnbindDtoSuccess() {
        finish();
        ToastUtils.showShort("解绑成功");
    }

    @OnClick(R.id.tvBindBank)
    public void onViewClicked() {
        if (isBind) {
            Dialog dialog = new BottomDialog(BindBankCardActivity.this);
            TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tvBottomDialog1);
            TextView tvDialogConfirm = (TextView) dialog.findViewById(R.id.tvBottomDialog2);
            TextView tvDialogThird = (TextView) dialog.findViewById(R.id.tvBottomDialog3);
            TextView tvDialogCancel = (TextView) dialog.findViewById(R.id.tvBottomDialogCancel);
            View vDivider1 = dialog.findViewById(R.id.vBottomDialog1);
            View vDivider2 = dialog.findViewById(R.id.vBottomDialog2);
            // INVISIBLE, unlike GONE, keeps the dividers' space in the dialog layout. The third
            // option below is removed entirely with GONE.
            vDivider1.setVisibility(View.INVISIBLE);
            vDivider2.setVisibility(View.INVISIBLE);
            tvDialogTitle.setText("确定解绑银行卡吗");
            tvDialogConfirm.setText("确定");
            tvDialogThird.setVisibility(View.GONE);
            tvDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Confirm dismisses the dialog and sends the unbind request.
            tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mPresenter.sendUnbindBankDto();
                }
            });
            dialog.show();
        } else {
            // Nothing is sent if a required field is empty, because checkInfo has already shown
            // the reason.
            if (checkInfo()) {
                mPresenter.sendBindBankDto(setData());
            }
        }

    }


    private boolean checkInfo() {
        // Checks run in order and stop at the first empty field. For example, with number and
        // phone both blank, only the card-number prompt appears. The name field is not checked.
        if (TextUtils.isEmpty(etBingBankNum.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(etBingBankAddress.getText().toString())) {
            ToastUtils.showShort("开户行不可为空");
            return false;
        }
        if (TextUtils.isEmpty(etBingBankPhone.getText().toString())) {
            ToastUtils.showShort("请输入预留手机号码");
            return false;
        }

        return true;
    }

    private CustomerBankCardDTO setData() {
        // Creates a new DTO on each call and also keeps it in the field. The values are the raw
        // text, with no trimming.
        customerBankCardDTO = new CustomerBankCardDTO();
        customerBankCardDTO.setBankAddress(etBingBankAddress.getText().toString());
        customerBankCardDTO.setBankCardNumber(etBingBankNum.getText().toString());
        customerBankCardDTO.setBankName(etBingBankName.getText().toString());
        customerBankCardDTO.setBankPhone(etBingBankPhone.getText().toString());
        customerBankCardDTO.setCustomerName(etBingBankName.getText().toString());
        // The customer id comes from the logged-in user, not from the Intent.
        customerBankCardDTO.setCustomerId(UserUtils.getLoginUser().getId());
        return customerBankCardDTO;
    }
}
