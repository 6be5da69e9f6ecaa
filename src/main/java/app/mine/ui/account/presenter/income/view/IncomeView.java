package app.mine.ui.account.presenter.income.view;

import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * View of the income screen: account totals and the bound bank card, which arrive separately.
 */
public interface IncomeView extends BaseView {

    void showAccountDetail(CustomerAccountDetailModel accountDetail);

    void showBankCard(CustomerBankCardModel bankCard);
}
