/*
 * Shows the user's income totals and bound bank card, and routes to the withdraw, bind-card,
 * dividend and withdraw-record screens. Each onResume asks the presenter for the account detail
 * and the bank card. The presenter answers through showAccountDetail and showBankCard, which cache
 * the models in fields and update the views. onViewClicked reads those cached fields, so its
 * result depends on what the last load delivered. A toolbar icon toggles a detail panel whose
 * state is mirrored in detailShown, and realName comes from the launching intent and is forwarded
 * to the bind-card screen.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.utils.SizeUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.helper.FormatUtils;
import app.common.module.mine.ColorRes;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.common.module.mine.R2;
import app.resources.ResourceIds;
import app.mine.income.presenter.IncomePresenter;
import app.mine.ui.account.presenter.income.view.IncomeView;

/**
 * Registered under this path so the router can open the screen by a path string instead of by
 * class.
 */
@Route(path = "/mine/mine/income")
public class MyIncomeActivity extends BaseActivityLC<IncomePresenter> implements IncomeView {

    @BindView(R2.id.toolbar)
    public Toolbar tbMyIncomeTitle;
    @BindView(R2.id.tvIncomeTotal)
    public TextView tvIncomeTotal;
    @BindView(R2.id.tvIncomeCredit)
    public TextView tvIncomeCredit;
    @BindView(R2.id.tvIncomeWithdraw)
    public TextView tvIncomeWithdraw;
    @BindView(R2.id.tvWithdraw)
    public TextView tvWithdraw;
    @BindView(R2.id.llMyIncomeInfo)
    public LinearLayout llMyIncomeInfo;
    @BindView(R2.id.llAddBandCard)
    public LinearLayout llAddBandCard;
    @BindView(R2.id.tvBankName)
    public TextView tvBankName;
    @BindView(R2.id.tvBankNum)
    public TextView tvBankNum;
    @BindView(R2.id.tvShowBankInfo)
    public TextView tvShowBankInfo;
    @BindView(R2.id.llBankCard)
    public LinearLayout llBankCard;
    @BindView(R2.id.llShowDetail)
    public LinearLayout llShowDetail;
    @BindView(R2.id.tvDividedHistory)
    public TextView tvDividedHistory;
    /**
     * Shared by the withdraw, add-card and bank-info branches of onViewClicked, and each branch
     * overwrites it before use.
     */
    public Intent intent;
    /**
     * Read once in init from the launching intent. It is null when the extra is absent and is
     * passed on unchanged.
     */
    public String realName;
    /**
     * Starts false. Every place that shows or hides llShowDetail also updates this flag, so the
     * toolbar toggle stays in step with the panel.
     */
    public boolean detailShown;

    /**
     * Stays null until the presenter's first callback. The withdraw branch in onViewClicked checks
     * it, and bankCard, before building its intent.
     */
    public CustomerAccountDetailModel accountDetail;
    public CustomerBankCardModel bankCard;

    @Override
    public void showAccountDetail(CustomerAccountDetailModel accountDetail) {
        this.accountDetail = accountDetail;
        showIncome(accountDetail);
    }

    /**
     * Each amount goes through formatDecimal and gets a yuan sign in front. data must be non-null,
     * since its getters are called directly.
     */
    public final void showIncome(CustomerAccountDetailModel data) {
        tvIncomeTotal.setText("¥" + FormatUtils.formatDecimal(data.getTotalRevenue()));
        tvIncomeCredit.setText("¥" + FormatUtils.formatDecimal(data.getToBeRecorded()));
        tvIncomeWithdraw.setText("¥" + FormatUtils.formatDecimal(data.getCanWithdraw()));
    }

    @Override
    public void showBankCard(CustomerBankCardModel bankCard) {
        this.bankCard = bankCard;
        // A card counts as bound only when the model exists and has an id. Otherwise the add-card
        // row replaces the card row.
        if (bankCard != null && bankCard.getId() != null) {
            llAddBandCard.setVisibility(View.GONE);
            llBankCard.setVisibility(View.VISIBLE);
            tvBankName.setText(bankCard.getBankName());
            // Shows only the last four digits. For a 16-digit number such as 6222021234567890,
            // substring(12) yields 7890.
            tvBankNum.setText("尾号" + bankCard.getBankCardNumber().substring(bankCard.getBankCardNumber().length() - 4));
        } else {
            llBankCard.setVisibility(View.GONE);
            llAddBandCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_income;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tbMyIncomeTitle.setTitle("我的收益");
        tbMyIncomeTitle.setBackGroundResource(ColorRes.bg_F7F7F7_202122);
        tbMyIncomeTitle.setRightImage(ResourceIds.icon_more,
                SizeUtils.dp2px(this, 24),
                SizeUtils.dp2px(this, 24));
        // The "more" icon toggles the detail panel and flips the flag
        tbMyIncomeTitle.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int id) {
                if (detailShown) {
                    llShowDetail.setVisibility(View.GONE);
                    detailShown = false;
                } else {
                    llShowDetail.setVisibility(View.VISIBLE);
                    detailShown = true;
                }
            }
        });
        // Only stored here. It is used later, when the bind-card screen is opened.
        realName = getIntent().getStringExtra("realName");
    }

    @Override
    public void initInjects() {
        mPresenter = new IncomePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the totals and card reflect changes made on the withdraw
        // or bind-card screens once the user comes back.
        mPresenter.loadAccountDetail();
        mPresenter.loadBankCardDetail();
    }

    @OnClick({R2.id.tvWithdraw, R2.id.llAddBandCard, R2.id.tvShowBankInfo, R2.id.llShowDetail, R2.id.tvDividedHistory, R2.id.tvWithdrawRecord})
    public void onViewClicked(View view) {
        if (view.getId() == IdRes2.tvWithdraw) {
            // Withdrawal needs a bound card. The card model and the available amount travel to
            // WithdrawActivity as extras, and the screen is not opened if account detail has not
            // arrived yet.
            if (bankCard != null && bankCard.getId() != null) {
                intent = new Intent(MyIncomeActivity.this, WithdrawActivity.class);
                intent.putExtra("isBind", true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CustomerBankCardModel", bankCard);
                intent.putExtras(bundle);
                if (accountDetail == null) {
                    return;
                }
                intent.putExtra("canWithdraw", accountDetail.getCanWithdraw());
            } else {
                ToastUtils.showShort("请先绑定银行卡");
                return;
            }
            startActivity(intent);
        } else if (view.getId() == IdRes2.llAddBandCard) {
            intent = new Intent(MyIncomeActivity.this, BindBankCardActivity.class);
            // isBind tells the bind-card screen whether a card already exists, using the same id
            // test as showBankCard.
            if (bankCard != null && bankCard.getId() != null) {
                intent.putExtra("isBind", true);
            } else {
                intent.putExtra("isBind", false);
            }
            intent.putExtra("realName", realName);
            startActivity(intent);
        } else if (view.getId() == IdRes2.tvShowBankInfo) {
            // Unlike the add-card branch, isBind is always true here, and the cached card model is
            // attached so the next screen can show it.
            intent = new Intent(MyIncomeActivity.this, BindBankCardActivity.class);
            intent.putExtra("isBind", true);
            intent.putExtra("realName", realName);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CustomerBankCardModel", bankCard);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == IdRes2.llShowDetail) {
            // Clicks on the detail panel itself do nothing

        } else if (view.getId() == IdRes2.tvDividedHistory) {
            Intent intent = new Intent(this, DividedActivity.class);
            startActivity(intent);
            // Leaving through a panel entry also hides the panel and clears the flag, so the panel
            // is closed when the user returns.
            llShowDetail.setVisibility(View.GONE);
            detailShown = false;
        } else if (view.getId() == IdRes2.tvWithdrawRecord) {
            Intent intent = new Intent(this, WithdrawRecordActivity.class);
            startActivity(intent);
            llShowDetail.setVisibility(View.GONE);
            detailShown = false;
        }
    }

}
