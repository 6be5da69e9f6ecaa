/*
 * View callbacks for MyIncomePresenter: one receives the account detail model, the other the bank
 * card model, each independently.
 */
package com.zaldatia.lightchain.prestener.wallet.joggle;

import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IMyIncome extends BaseView {
    void customerAccountDetail(CustomerAccountDetailModel response);
    void customerBankCard(CustomerBankCardModel response);
}
