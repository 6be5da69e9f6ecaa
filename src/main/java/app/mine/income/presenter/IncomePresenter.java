/*
 * Fetches the two data sets an income screen needs, the account detail and the bank card, through
 * MyIncomeService. The two loads take no arguments, are independent, and may be called in any
 * order. Each result goes to its own IncomeView method. On failure, both only log the message and
 * leave the view untouched.
 */
package app.mine.income.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.mine.model.api.MyIncomeService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.ui.account.presenter.income.view.IncomeView;

public class IncomePresenter extends BasePresenter<IncomeView> {
    public IncomePresenter(IncomeView baseView) {
        super(baseView);
    }

    /**
     * 查询账户明细
     */
    public void loadAccountDetail() {
        // No id is sent; this request has no parameters, unlike the id-based loads elsewhere.
        initDisposable(HttpServiceManager.getInstance().create(MyIncomeService.class)
                .customAccountDetail(), new BaseObserver<CustomerAccountDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerAccountDetailModel customerAccountDetailModel) {
                baseView.showAccountDetail(customerAccountDetailModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }
        });
    }

    /**
     * 查询银行卡明细
     */
    public void loadBankCardDetail() {
        // Follows the same pattern as loadAccountDetail, with the card result passed to
        // showBankCard.
        initDisposable(HttpServiceManager.getInstance().create(MyIncomeService.class)
                .customerBankCard(), new BaseObserver<CustomerBankCardModel>(baseView) {
            @Override
            public void onSuccess(CustomerBankCardModel customerBankCardModel) {
                baseView.showBankCard(customerBankCardModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }
        });
    }
}
