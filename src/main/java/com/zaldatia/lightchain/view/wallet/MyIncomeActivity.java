/*
 * Shows the user's income totals and bound bank card, and opens the withdrawal, card binding and
 * history screens. Each onResume asks the presenter for account detail and bank card data. The
 * presenter answers through customerAccountDetail and customerBankCard, which fill the views and
 * cache the models. onViewClicked reads those cached models to decide whether a withdrawal can
 * start and which extras to pass on. A toolbar button shows and hides a detail panel, and isShow
 * records whether it is showing.
 */
package com.zaldatia.lightchain.view.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.prestener.wallet.MyIncomePresenter;
import com.zaldatia.lightchain.prestener.wallet.joggle.IMyIncome;
import com.zaldatia.lightchain.utils.DensityUtil;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements IMyIncome {

    @BindView(R.id.toolbar)
    Toolbar tbMyIncomeTitle;
    @BindView(R.id.tvIncomeTotal)
    TextView tvIncomeTotal;
    @BindView(R.id.tvIncomeCredit)
    TextView tvIncomeCredit;
    @BindView(R.id.tvIncomeWithdraw)
    TextView tvIncomeWithdraw;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;
    @BindView(R.id.llMyIncomeInfo)
    LinearLayout llMyIncomeInfo;
    @BindView(R.id.llAddBandCard)
    LinearLayout llAddBandCard;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNum)
    TextView tvBankNum;
    @BindView(R.id.tvShowBankInfo)
    TextView tvShowBankInfo;
    @BindView(R.id.llBankCard)
    LinearLayout llBankCard;
    @BindView(R.id.llShowDetail)
    LinearLayout llShowDetail;
    @BindView(R.id.tvDividedHistory)
    TextView tvDividedHistory;

    private Intent intent;
    private String realName;
    /**
     * Tracks whether llShowDetail is visible. The toolbar toggle keeps it in step, and opening a
     * history screen from the panel resets it.
     */
    private boolean isShow;
    /**
     * Both models stay null until their first presenter callback, and the withdraw click checks
     * for that before using them.
     */
    private CustomerBankCardModel customerBankCardModel;
    private CustomerAccountDetailModel customerAccountDetailModel;

    @Override
    public void initInjects() {
        mPresenter = new MyIncomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The right-side image is sized 70 by 32 dp, converted to pixels for this screen's
        // density.
        tbMyIncomeTitle.setTitle("我的收益");
        tbMyIncomeTitle.setRightImage(R.mipmap.icon_more, DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 32));
        tbMyIncomeTitle.setBackgroundResource(R.color.f7f7f7);
        tbMyIncomeTitle.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int position) {
                if (isShow) {
                    llShowDetail.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    llShowDetail.setVisibility(View.VISIBLE);
                    isShow = true;
                }
            }
        });
        // realName is only passed on to the bank card binding screen, and it is null if the caller
        // did not supply it.
        realName = getIntent().getStringExtra("realName");
    }

    @Override
    public void customerAccountDetail(CustomerAccountDetailModel customerAccountDetailModel) {
        this.customerAccountDetailModel = customerAccountDetailModel;
        setData(customerAccountDetailModel);
    }

    @Override
    public void customerBankCard(CustomerBankCardModel customerBankCardModel) {
        this.customerBankCardModel = customerBankCardModel;
        // A model with a null id means no card is bound, so the add-card row replaces the card
        // row.
        if (customerBankCardModel.getId() == null) {
            llBankCard.setVisibility(View.GONE);
            llAddBandCard.setVisibility(View.VISIBLE);
        } else {
            llAddBandCard.setVisibility(View.GONE);
            llBankCard.setVisibility(View.VISIBLE);
            tvBankName.setText(customerBankCardModel.getBankName());
            // Shows only the last four digits. For example, card number 6222020012345678 has
            // length 16, so substring(12) gives "5678".
            tvBankNum.setText("尾号" + customerBankCardModel.getBankCardNumber().substring(customerBankCardModel.getBankCardNumber().length() - 4));
        }
    }

    @OnClick({R.id.tvWithdraw, R.id.llAddBandCard, R.id.tvShowBankInfo, R.id.llShowDetail, R.id.tvDividedHistory, R.id.tvWithdrawRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWithdraw:
                // Returns silently until both presenter callbacks have delivered their models, so
                // an early tap does nothing.
                if (customerBankCardModel == null || customerAccountDetailModel == null) {
                    return;
                }
                // Without a bound card, a toast asks the user to bind one first and no screen
                // opens.
                if (customerBankCardModel.getId() == null) {
                    ToastUtils.showShort("请先绑定银行卡");
                    return;
                }
                intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("isBind", true);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("CustomerBankCardModel", customerBankCardModel);
                intent.putExtras(bundle1);
                // WithdrawActivity reads this extra as the available amount, which it both
                // displays and checks the entered sum against.
                intent.putExtra("canWithdraw", customerAccountDetailModel.getCanWithdraw());
                startActivity(intent);
                break;
            case R.id.llAddBandCard:
                intent = new Intent(this, BindBankCardActivity.class);
                // Unlike the tvShowBankInfo path, this one sends isBind false and no card model.
                intent.putExtra("isBind", false);
                intent.putExtra("realName", realName);
                startActivity(intent);
                break;
            case R.id.tvShowBankInfo:
                intent = new Intent(this, BindBankCardActivity.class);
                intent.putExtra("isBind", true);
                intent.putExtra("realName", realName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CustomerBankCardModel", customerBankCardModel);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tvDividedHistory:
                startActivity(new Intent(this, DividedActivity.class));
                // Opening a history screen from the panel also hides the panel and clears isShow,
                // so the panel is closed on return.
                llShowDetail.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.tvWithdrawRecord:
                startActivity(new Intent(this, WithdrawRecordActivity.class));
                llShowDetail.setVisibility(View.GONE);
                isShow = false;
                break;
        }
    }

    private void setData(CustomerAccountDetailModel customerAccountDetailModel) {
        // Each amount is prefixed with the yuan sign and shown exactly as the model returns it,
        // without formatting.
        tvIncomeTotal.setText("￥" + customerAccountDetailModel.getTotalRevenue());
        tvIncomeCredit.setText("￥" + customerAccountDetailModel.getToBeRecorded());
        tvIncomeWithdraw.setText("￥" + customerAccountDetailModel.getCanWithdraw());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the totals and card state are fetched again whenever the
        // user comes back from another screen.
        mPresenter.customAccountDetail();
        mPresenter.customerBankCard();
    }
}
