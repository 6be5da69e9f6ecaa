/*
 * Shows one screen in two modes chosen by the isBind intent extra. With a bound card, it displays
 * the card details passed in the intent and offers unbinding through a confirmation dialog.
 * Otherwise it takes a card number, groups the digits in fours as the user types, and asks
 * BankCardPresenter to look up the bank once 19 digits are present. A successful lookup arrives in
 * onBankCardLoaded, which fills the bank type row and enables the toolbar's right view; clicking
 * that view passes the number and type to VerifiedActivity and closes this screen. Unbinding goes
 * through the presenter and ends in onUnbindSuccess.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.dialog.BottomDialog;
import com.zaldatia.lightchain.base.model.BankCardModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.R2;
import com.zaldatia.lightchain.mine.view.VerifiedActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.helper.UserInfoCache;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.mine.income.presenter.BankCardPresenter;
import app.mine.ui.account.presenter.income.view.BindBankCardView;

/**
 * Desc:绑定银行卡
 **/
public class BindBankCardActivity extends BaseActivityLC<BankCardPresenter> implements BindBankCardView {

    @BindView(R2.id.etBingBankNum)
    public TextView etBingBankNum;
    @BindView(R2.id.etBingBankAddress)
    public TextView etBingBankAddress;
    @BindView(R2.id.etBingBankName)
    public TextView etBingBankName;
    @BindView(R2.id.etBingBankPhone)
    public TextView etBingBankPhone;
    @BindView(R2.id.tvBindBank)
    public TextView tvBindBank;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.etBindBankNum)
    public EditText etBindBankNum;
    @BindView(R2.id.etBindBankType)
    public TextView etBindBankType;
    @BindView(R2.id.llBindBankType)
    public LinearLayout llBindBankType;
    @BindView(R2.id.llBandCard)
    public LinearLayout llBandCard;
    @BindView(R2.id.llBankInfo)
    public LinearLayout llBankInfo;

    /**
     * Text view inside the inflated toolbar right view; its enabled state gates the right-click
     * handler, and only onBankCardLoaded sets it to true.
     */
    public TextView rightViewText;
    /**
     * Last lookup result stored by onBankCardLoaded; null until a lookup succeeds.
     */
    public BankCardModel bankCardModel;
    /**
     * Read from the isBind intent extra, defaulting to false; true selects the view-and-unbind
     * layout in init and the unbind branch of onViewClicked.
     */
    public boolean isBind;
    public String realName;
    /**
     * Set only in view mode, from the serializable CustomerBankCardModel extra.
     */
    public CustomerBankCardModel customerBankCardModel;
    public boolean bankInfoLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bind_bank_card;
    }

    @Override
    public void saveUserInfo(MyHomeModel model) {
        UserInfoCache.saveUserInfo(model);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        isBind = getIntent().getBooleanExtra("isBind", false);
        realName = getIntent().getStringExtra("realName");

        View toolbarView = View.inflate(this, LayoutIds.toolbar_right_view, null);
        rightViewText = toolbarView.findViewById(IdRes2.tvRightView);
        // Starts disabled so the right view does nothing until a bank lookup succeeds.
        rightViewText.setEnabled(false);
        toolbar.addRightView(toolbarView);

        if (isBind) {
            toolbar.setTitle("查看银行卡");
            // View mode requires the caller to supply this extra; the following lines read from
            // the model without checking it.
            customerBankCardModel = (CustomerBankCardModel) getIntent().getExtras().getSerializable("CustomerBankCardModel");
            tvBindBank.setText("解绑银行卡");
            etBingBankNum.setText(customerBankCardModel.getBankCardNumber());
            etBingBankAddress.setText(customerBankCardModel.getBankName());
            etBingBankName.setText(customerBankCardModel.getCustomerName());
            etBingBankPhone.setText(customerBankCardModel.getBankPhone());
            // View mode hides the next-step right view and the number entry area, leaving only the
            // read-only card rows.
            toolbarView.setVisibility(View.GONE);
            llBandCard.setVisibility(View.GONE);
        } else {
            toolbar.setTitle("绑定银行卡");
            // Bind mode prefills the holder name from the realName extra and hides the bound-card
            // info block.
            etBingBankName.setText(realName);
            llBankInfo.setVisibility(View.GONE);
        }

        etBindBankNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        etBindBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 每隔4位输入一个空格
                // 删除空格
                StringBuffer stringBuffer = new StringBuffer(s.toString().replace(" ", ""));
                // Each threshold is one digit past a full group, so a space appears only once a
                // following digit exists. For example, 17 digits 12345678901234567 get spaces at
                // indexes 4, 9, 14 and 19, giving 1234 5678 9012 3456 7. The indexes step by 5
                // because each earlier insert shifts the rest by one. Input longer than 20 digits
                // still gets only four spaces.
                if (stringBuffer.length() >= 17) {
                    stringBuffer.insert(4, " ");
                    stringBuffer.insert(9, " ");
                    stringBuffer.insert(14, " ");
                    stringBuffer.insert(19, " ");
                } else if (stringBuffer.length() >= 13) {
                    stringBuffer.insert(4, " ");
                    stringBuffer.insert(9, " ");
                    stringBuffer.insert(14, " ");
                } else if (stringBuffer.length() >= 9) {
                    stringBuffer.insert(4, " ");
                    stringBuffer.insert(9, " ");
                } else if (stringBuffer.length() >= 5) {
                    stringBuffer.insert(4, " ");
                }
                // setText re-enters this watcher, and this equality check turns that nested call
                // into a no-op, ending the recursion. The cursor is then moved to the end so it
                // stays after the last character.
                if (!etBindBankNum.getText().toString().equals(stringBuffer.toString())) {
                    etBindBankNum.setText(stringBuffer.toString());
                    etBindBankNum.setSelection(stringBuffer.toString().length());
                }

                // A lookup is sent only when at least 19 digits are present and no bank type is
                // shown yet. Every other edit clears the type, hides its row and disables the
                // right view, so a stale bank is not kept next to a changed number.
                if (etBindBankNum.getText().toString().replace(" ", "").length() >= 19 && etBindBankType.getText().toString().length() == 0) {
                    String bankCard = etBindBankNum.getText().toString().replace(" ", "");
                    mPresenter.loadBankCard(bankCard);
                } else {
                    etBindBankType.setText(null);
                    llBindBankType.setVisibility(View.GONE);
                    rightViewText.setEnabled(false);
                }
            }
        });

        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int position) {
                // Clicks before a successful lookup are ignored.
                if (!rightViewText.isEnabled()) {
                    return;
                }
                Intent intent = new Intent(BindBankCardActivity.this, VerifiedActivity.class);
                // The number is sent with its formatting spaces; the type is the combined bank
                // name and card type text set in onBankCardLoaded.
                intent.putExtra("cardNum", etBindBankNum.getText().toString());
                intent.putExtra("cardType", etBindBankType.getText().toString());
                startActivity(intent);
                BindBankCardActivity.this.finish();
            }
        });
        // Requests home data for the cached user id in both modes.
        mPresenter.loadMyHome(UserInfoCache.getUserId());
    }

    @Override
    public void initInjects() {
        // Creates the presenter that init and the click handlers reach through mPresenter.
        mPresenter = new BankCardPresenter(this);
    }

    @OnClick(R2.id.tvBindBank)
    public void onViewClicked() {
        if (isBind) {
            //解绑银行卡
            Dialog unbindBankDialog = new BottomDialog(this);
            TextView tvBottomDialog1 = unbindBankDialog.findViewById(IdRes2.tvBottomDialog1);
            TextView tvBottomDialog2 = unbindBankDialog.findViewById(IdRes2.tvBottomDialog2);
            TextView tvBottomDialog3 = unbindBankDialog.findViewById(IdRes2.tvBottomDialog3);
            TextView tvBottomDialogCancel = unbindBankDialog.findViewById(IdRes2.tvBottomDialogCancel);
            View vBottomDialog1 = unbindBankDialog.findViewById(IdRes2.vBottomDialog1);
            View vBottomDialog2 = unbindBankDialog.findViewById(IdRes2.vBottomDialog2);
            vBottomDialog1.setVisibility(View.INVISIBLE);
            vBottomDialog2.setVisibility(View.INVISIBLE);
            tvBottomDialog1.setText("确定解绑银行卡吗");
            tvBottomDialog2.setText("确定");
            tvBottomDialog3.setVisibility(View.GONE);

            tvBottomDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbindBankDialog.dismiss();
                }
            });
            tvBottomDialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm dismisses the dialog; the screen closes when onUnbindSuccess
                    // calls finish.
                    unbindBankDialog.dismiss();
                    mPresenter.unbindBankCard();

                }
            });
            unbindBankDialog.show();

        } else {
            checkInput();
        }

    }

    @Override
    public void onBankCardLoaded(BankCardModel bankCardModel) {
        this.bankCardModel = bankCardModel;
        // Bank name and card type joined by two spaces; checkInput tests this text, and the right
        // view sends it on.
        etBindBankType.setText(bankCardModel.getBankName() + "  " + bankCardModel.getBankCardTypeStr());
        llBindBankType.setVisibility(View.VISIBLE);
        rightViewText.setEnabled(true);
        bankInfoLoaded = true;
    }

    /**
     * Shows a toast for the first empty field (card number before bank type) and returns false;
     * returns true when both fields hold text.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(etBindBankNum.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(etBindBankType.getText().toString())) {
            ToastUtils.showShort("开户行不可为空");
            return false;
        }
        return true;
    }

    @Override
    public void onUnbindSuccess() {
        // Closes this screen once the presenter reports the unbind as done.
        finish();
        ToastUtils.showShort("解绑成功");
    }
}
