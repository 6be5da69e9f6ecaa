/*
 * Loads two pieces of account data, the account detail and the bank card, each through its own
 * MyIncomeService call and initDisposable registration, and forwards each result to the matching
 * IMyIncome method. The two methods share no state in this class, so this code needs no order
 * between them and either may be called alone.
 */
package com.zaldatia.lightchain.prestener.wallet;

import android.util.Log;

import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.lightchain.model.api.MyIncomeService;
import com.zaldatia.lightchain.prestener.wallet.joggle.IMyIncome;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MyIncomePresenter extends BasePresenter<IMyIncome> {
    public MyIncomePresenter(IMyIncome iMyIncome) {
        super(iMyIncome);
    }

    /**
     * 获取账户
     */
    public void customAccountDetail(){
        initDisposable(HttpServiceManager.getInstance().create(MyIncomeService.class).customAccountDetail(), new BaseObserver<CustomerAccountDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerAccountDetailModel response) {
                baseView.customerAccountDetail(response);
            }

            @Override
            public void onError(String message) {
                // Failures are logged under tag xxx only, so these overrides give the view no
                // callback for a failed account or card request.
                Log.e("xxx",message);
            }
        });
    }

    /**
     * 获取银行卡
     */
    public void customerBankCard(){
        initDisposable(HttpServiceManager.getInstance().create(MyIncomeService.class).customerBankCard(), new BaseObserver<CustomerBankCardModel>(baseView) {
            @Override
            public void onSuccess(CustomerBankCardModel response) {
                baseView.customerBankCard(response);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx",message);
            }
        });
    }
}
